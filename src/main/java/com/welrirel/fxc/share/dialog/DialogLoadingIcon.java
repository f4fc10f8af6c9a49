/*
 * Loading popup with its own layout, no background blur and a tinted backdrop. Its key listener
 * consumes every key, so back cannot close it and it must be dismissed by code.
 */
package com.welrirel.fxc.share.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;
import com.welrirel.fxc.mod.dialog.R;

public class DialogLoadingIcon extends FxcPopupDialog {
    public DialogLoadingIcon(Context context) {
        super(context);
        setBlurBackgroundEnable(false);
        setKeyEventListener(new BasePopupWindow.KeyEventListener() {
            @Override
            public boolean onKey(KeyEvent event) {
                // Returning true marks each key event handled.
                return true;
            }
        });
        // The string is #AARRGGBB, so the backdrop is black at partial alpha.
        setBackgroundColor(Color.parseColor("#66000000"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.inner_layout_dialog_loading_icon);
    }

    /**
     * Takes a string resource id. It does nothing if the layout gives no content view.
     */
    public void setMessage(int content) {
        if (textViewContent != null) {
            textViewContent.setText(content);
        }
    }
}

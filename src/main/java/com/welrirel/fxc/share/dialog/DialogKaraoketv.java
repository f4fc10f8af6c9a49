/*
 * Fixed-message popup sized by a dimension resource, with a visible title and content and a single
 * back button that only dismisses.
 */
package com.welrirel.fxc.share.dialog;

import android.content.Context;
import android.view.View;

import com.welrirel.fxc.mod.dialog.R;

public class DialogKaraoketv extends FxcPopupDialog {
    public DialogKaraoketv(Context context) {
        // Passes an explicit width instead of the default size the one-argument constructor uses.
        super(context, context.getResources().getDimensionPixelSize(R.dimen.dialog_no_icon_status_width));
        if (textViewTitle != null) {
            textViewTitle.setText(context.getResources().getString(R.string.dialog_karaoke_title));
            textViewTitle.setVisibility(View.VISIBLE);
        }
        if (textViewContent != null) {
            textViewContent.setText(context.getResources().getString(R.string.dialog_karaoke));
            textViewContent.setVisibility(View.VISIBLE);
        }
        setButtonOne(context.getText(R.string.error_b_back).toString(),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}

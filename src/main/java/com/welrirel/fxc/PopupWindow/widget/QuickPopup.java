package com.welrirel.fxc.PopupWindow.widget;

import android.content.Context;

import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;

/**
 * A popup made in one go, whose clicks go to OnQuickPopupClickListenerWrapper.
 */
public abstract class QuickPopup extends BasePopupWindow {

    public QuickPopup(Context context) {
        super(context);
    }
}

package com.welrirel.fxc.PopupWindow.widget;

import android.view.View;

/**
 * describe: The Parent class of Listener that the Quick Popup uses to process some controls
 * ***/
public abstract class OnQuickPopupClickListenerWrapper implements View.OnClickListener {

    QuickPopup mQuickPopup;

    @Override
    @Deprecated
    public void onClick(View view) {
        // Passes the stored mQuickPopup along; subclasses implement the two-argument form, which
        // receives null if the field was never set.
        onClick(mQuickPopup, view);
    }
    
	public abstract void onClick(QuickPopup quickPopup, View view);

}

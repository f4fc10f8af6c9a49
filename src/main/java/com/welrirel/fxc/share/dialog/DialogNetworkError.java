/*
 * Network-error popup with an error icon, a title chosen by kids mode, hidden content and one
 * button. Clicking opens network settings by a route picked from the device manufacturer, then
 * dismisses.
 */
package com.welrirel.fxc.share.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.mod.dialog.R;
import com.welrirel.platform.impl.app.HisiAppImpl;

public class DialogNetworkError extends FxcPopupDialog {

    /**
     * The listener field is initialized before this body runs, so setButtonOne receives a built
     * listener.
     */
    public DialogNetworkError(Context context) {
        super(context);
        getStatusIcon().setImageResource(R.drawable.fxc_icon_error);
        getStatusIcon().setVisibility(View.VISIBLE);
        if (textViewTitle != null) {
            if (FxcDefine.isKidsMode) {
                textViewTitle.setText(R.string.kids_internet_error);
            } else {
                textViewTitle.setText(R.string.internet_error);
            }
            textViewTitle.setVisibility(View.VISIBLE);
        }
        if (textViewContent != null) {
            textViewContent.setVisibility(View.GONE);
        }
        setButtonOne(context.getText(R.string.setting_network).toString(), listener);
    }

    protected View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first manufacturer reads the board chip property. Two listed chips go to the TV
            // API, and other chips use the platform settings launcher.
            if (FxcDefine.getInstance(getContext()).getManufacturer() == FxcDefine.Manufacturer.serd) {
                try {
                    // The second argument is the value returned when the property is unset, so
                    // equals never runs on null.
                    String chip = SystemPropUtil.getprop("ro.board.chip.name", "zentaria");
                    if (chip.equals("mtkt30h") || chip.equals("mtk9638")) {
                        // If the TV API is null nothing opens, but the dialog still dismisses.
                        if(null != getTvAPI()){
                            getTvAPI().launchNetworkSetting();
                        }
                    }else{
                        new HisiAppImpl().launchSettings(getContext(), "action_setting_network");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (FxcDefine.getInstance(getContext()).getManufacturer() == FxcDefine.Manufacturer.skyworth) {
                try {
                    // The second manufacturer opens the network operator settings screen. NEW_TASK
                    // is needed to start from a non-Activity context.
                    Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Generic network settings action for other manufacturers. A missing handler
                    // is caught and printed.
                    Intent intent = new Intent("android.settings.NETWORK_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Runs after every branch, so the button always closes the dialog once an exception is
            // caught.
            dismiss();
        }
    };
}

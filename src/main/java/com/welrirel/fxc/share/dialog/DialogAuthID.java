/*
 * Popup for authentication-ID errors, where the error code given at construction picks the title,
 * the body text and the single button's label. One shared click listener serves every code. For
 * the overtime code it first tries to open network settings by a route chosen from the device
 * manufacturer, then dismisses. For the other codes it only dismisses. The code is stored in
 * authidType after the texts are set, and the listener reads it only when the button is clicked.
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

public class DialogAuthID extends FxcPopupDialog {
    /**
     * Values accepted by the switch in setDisplayText. Any other code sets no text and never calls
     * setButtonOne.
     */
    public static final int AUTHID_FAIL = 0;
    public static final int AUTHID_OVERTIME = 1;
    public static final int AUTHID_ERROR = 2;

    protected int authidType;

    /**
     * Field initializers run once super(context) returns, so listener is already built when
     * setDisplayText passes it to setButtonOne.
     */
    public DialogAuthID(Context context, int errorcode) {
        super(context);
        setDisplayText(context, errorcode);
        this.authidType = errorcode;
    }

    protected View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (authidType == AUTHID_OVERTIME) {
                // In the first manufacturer branch, the chip property is read with a fallback
                // default. Two listed chips use the TV API when it is non-null, and other chips
                // use the platform settings launcher. Any exception is caught, so dismiss() is
                // still reached.
                if (FxcDefine.getInstance(getContext()).getManufacturer() == FxcDefine.Manufacturer.serd) {
                    try {
                        String chip = SystemPropUtil.getprop("ro.board.chip.name", "zentaria");
                        if (chip.equals("mtkt30h") || chip.equals("mtk9638")) {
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
                        Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Intent intent = new Intent("android.settings.NETWORK_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached for every code, so each path of the button ends by closing the dialog.
            dismiss();
        }
    };

    private void setDisplayText(Context context, int errorcode) {
        switch (errorcode) {
            case AUTHID_FAIL:
                // Sites "1", "2", "3" and "5" each pick their own failure title. Any other value
                // falls to the last string, and so does null, since equals is called on the
                // literal.
                String site = FxcDefine.getSite();
                if (textViewTitle != null) {
                    if("1".equals(site)) {
                        textViewTitle.setText(R.string.authid_error_msg_fail_cibn);
                    } else if("2".equals(site)){
                        textViewTitle.setText(R.string.authid_error_msg_fail_bestv);
                    } else if("3".equals(site)){
                        textViewTitle.setText(R.string.authid_error_msg_fail_newtv);
                    } else if("5".equals(site)){
                        textViewTitle.setText(R.string.authid_error_msg_fail_mgtv);
                    } else {
                        textViewTitle.setText(R.string.authid_error_msg_fail_gitv);
                    }
                    // Only the fail case forces the title visible. The overtime case sets text
                    // without touching visibility.
                    textViewTitle.setVisibility(View.VISIBLE);
                }
                if (textViewContent != null) {
                    textViewContent.setText(context.getResources().getString(R.string.authid_error_msg_phone));
                    textViewContent.setVisibility(View.VISIBLE);
                }
                setButtonOne(context.getText(R.string.error_b_back).toString(), listener);
                break;
            case AUTHID_OVERTIME:
                if (textViewTitle != null) {
                    textViewTitle.setText(R.string.authid_error_titile_overtime);
                }
                if (textViewContent != null) {
                    // Three strings joined by newlines, so the body shows as three lines.
                    textViewContent.setText(context.getResources().getString(R.string.authid_error_content_overtime) + "\n" +
                            context.getResources().getString(R.string.authid_error_content2_overtime) + "\n" +
                            context.getResources().getString(R.string.authid_error_advice_overtime));
                }
                setButtonOne(context.getText(R.string.setting_network).toString(), listener);
                break;
            case AUTHID_ERROR:
                if (textViewTitle != null) {
                    // The error case shows no title, only the two-line body.
                    textViewTitle.setVisibility(View.GONE);
                }
                if (textViewContent != null) {
                    textViewContent.setText(context.getResources().getString(R.string.authid_error_msg_toast_error) + "\n" +
                            context.getResources().getString(R.string.authid_error_msg_phone_1));
                }
                setButtonOne(context.getText(R.string.error_b_back_1).toString(), listener);
                break;
        }

    }
}

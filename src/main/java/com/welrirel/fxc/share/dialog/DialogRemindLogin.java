/*
 * Login-prompt popup with an account icon, a title, hidden content and one button that launches
 * the login action and then dismisses.
 */
package com.welrirel.fxc.share.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrirel.fxc.mod.dialog.R;

public class DialogRemindLogin extends FxcPopupDialog {

    public DialogRemindLogin(Context context) {
        super(context);
        getStatusIcon().setImageResource(R.drawable.img_account);
        getStatusIcon().setVisibility(View.VISIBLE);
        if (textViewTitle != null) {
            textViewTitle.setText(R.string.fxc_sharp_rightnowlogin_txt);
        }
        if (textViewContent != null) {
            textViewContent.setVisibility(View.GONE);
        }
        setButtonOne(context.getText(R.string.fxc_sharp_rightnowlogin).toString(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Implicit action intent carrying dlg_login=true. NEW_TASK allows starting from a
                // non-Activity context, and any launch exception is printed, so dismiss() below
                // still runs.
                Intent intent = new Intent("com.welrirel.fxc.intent.action.account.Login");
                intent.putExtra("dlg_login", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
    }
}

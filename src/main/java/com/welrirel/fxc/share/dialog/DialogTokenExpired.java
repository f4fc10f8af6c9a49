/*
 * Shows a popup saying the login has expired, with one button that starts the login screen through
 * an implicit intent action and then closes the popup. Callers can add an avatar URL and a display
 * name through setData. The popup inflates its own inner layout in place of the base popup layout.
 */
package com.welrirel.fxc.share.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrirel.fxc.mod.dialog.R;

/**
 * dialog for login token expired
 */
public class DialogTokenExpired extends FxcPopupDialog{

    public DialogTokenExpired(Context context) {
        super(context);
        if (textViewContent != null) {
            textViewContent.setText(getContext().getResources().getString(R.string.login_expired_msg));
        }
        setButtonOne(getContext().getResources().getString(R.string.fxc_sharp_rightnowlogin),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is implicit. NEW_TASK is needed because the popup's context need not
                // be an activity, and SINGLE_TOP reuses a login screen that is already on top.
                Intent intent = new Intent("com.welrirel.fxc.intent.action.account.Login");
                intent.putExtra("dlg_login", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);  
                // If no activity handles the action, the exception is printed and the popup still
                // dismisses below.
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
    }

    public void setData(String url, String name) {
        if (!TextUtils.isEmpty(url) && 0 == url.indexOf("http")) {
            Context ctx = getContext();
            if (ctx != null) {
                Glide.with(ctx)
                        .load(url)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.img_userpic_large_login))//loading default drawable
                        .thumbnail(0.1f)
                        .into(statusIcon);
            }

        }
        if (textViewTitle != null) {
            textViewTitle.setText(name);
        }
    }

    @Override
    public View onCreateContentView() {

        setMinHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_icon_status_width));
        return createPopupById(R.layout.inner_layout_dialog_token_expired);
    }
}

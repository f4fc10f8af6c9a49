/*
 * Confirmation popup with a trash-can icon, the single-record delete prompt as its title and the
 * body text hidden. Its Sure and Cancel buttons both only dismiss it, so no deletion happens
 * inside this class.
 */
package com.welrirel.fxc.recordcollect.dialog;

import android.content.Context;
import android.view.View;

import com.welrirel.fxc.recordcollect.R;
import com.welrirel.fxc.share.dialog.FxcPopupDialog;

/*
*   DeletedAllDialog： delete confirmation dialog
*/

public class DeletedAllDialog extends FxcPopupDialog {

    public DeletedAllDialog(Context context) {
        super(context);

        getStatusIcon().setImageResource(R.drawable.icon_dialog_trashcan);
        statusIcon.setVisibility(View.VISIBLE);
        // The title carries the message, so the content text view is set to GONE, which drops it
        // from the layout instead of leaving an empty gap.
        textViewContent.setVisibility(View.GONE);


        if (textViewTitle != null) {        //提示訊息
            textViewTitle.setText(context.getResources().getString(R.string.Delete_Single_Record));
            textViewTitle.setVisibility(View.VISIBLE);
        }
        setButtonOne(context.getText(R.string.Sure).toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        setButtonTwo(context.getText(R.string.Cancel).toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

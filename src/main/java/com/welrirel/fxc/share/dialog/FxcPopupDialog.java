/*
 * Popup dialog built on BasePopupWindow, with a title, message, status icon, custom panel and up
 * to two buttons looked up in onViewCreated. Showing registers a receiver that closes the popup on
 * the home or recent-apps key. It also binds the TV AIDL service again for a popup whose
 * single-Context constructor had bound it before. Dismissing unregisters the receiver and unbinds.
 * withDuration, setCancelable and setCanceledOnTouchOutside accept their calls and do nothing.
 */
package com.welrirel.fxc.share.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.core.aidl.TvAPI;
import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;
import com.welrirel.fxc.PopupWindow.util.animation.AlphaConfig;
import com.welrirel.fxc.PopupWindow.util.animation.AnimationHelper;
import com.welrirel.fxc.PopupWindow.util.animation.ScaleConfig;
import com.welrirel.fxc.mod.dialog.R;

public class FxcPopupDialog extends BasePopupWindow {

    protected Button buttonOne,buttonTwo;
    protected TextView textViewTitle,textViewContent;
    protected ImageView statusIcon;
    protected FrameLayout customPanel,mainPanel;
    protected LinearLayout defaultPanel,buttonPanel;
    protected TvAPI tvAPI;
    
    
    public TvAPI getTvAPI() {
		return tvAPI;
	}

	public void setTvAPI(TvAPI tvAPI) {
		this.tvAPI = tvAPI;
	}

	/**
     * reg receiver for home key
     */
    protected BroadcastReceiver pressHomeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other reason, or a missing reason extra, is ignored.
            if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if ("homekey".equals(reason)) {
                        dismiss();
                    } else if ("recentapps".equals(reason)) {
                        dismiss();
                    }
                }
            }
        }
    };

    /**
     * This is the only constructor that tries to bind. The others leave conn null, and
     * showPopupWindow binds only when conn is set, so those popups never get a tvAPI from this
     * class.
     */
    public FxcPopupDialog(Context context) {
        super(context);
        connectSerdAIDLServer();
    }

    public FxcPopupDialog(Context context, int popupWidth) {
        super(context);
        setWidth(popupWidth);
    }

    public FxcPopupDialog(Context context, int popupWidth, int popupHeight) {
        super(context, popupWidth, popupHeight);
    }

    public FxcPopupDialog(Fragment fragment) {
        super(fragment);
    }

    public FxcPopupDialog(Fragment fragment, int popupWidth, int popupHeight) {
        super(fragment, popupWidth, popupHeight);
    }

    public FxcPopupDialog(Dialog dialog) {
        super(dialog);
    }

    public FxcPopupDialog(Dialog dialog, int popupWidth, int popupHeight) {
        super(dialog, popupWidth, popupHeight);
    }

    @Override
    public View onCreateContentView() {
        setMinHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_mini_height));
        return createPopupById(R.layout.fxc_popup_dialg);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        buttonOne = contentView.findViewById(R.id.fxc_id_dialog_buttonOne);
        buttonTwo = contentView.findViewById(R.id.fxc_id_dialog_buttonTwo);
        mainPanel = contentView.findViewById(R.id.fxc_id_dialog_mainPanel);
        customPanel = contentView.findViewById(R.id.fxc_id_dialog_customPanel);
        defaultPanel = contentView.findViewById(R.id.fxc_id_dialog_defaultPanel);
        buttonPanel = contentView.findViewById(R.id.fxc_id_dialog_buttonPanel);
        textViewTitle = contentView.findViewById(R.id.fxc_id_dialog_title);
        textViewContent = contentView.findViewById(R.id.fxc_id_dialog_content);
        statusIcon = contentView.findViewById(R.id.fxc_id_dialog_status_icon);
        setOutSideDismiss(false);
        setBlurBackgroundEnable(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .withScale(new ScaleConfig().scale(1.2f,1f))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .withScale(new ScaleConfig().scale(1.1f,1f))
                .toDismiss();
    }

    @Override
    public void showPopupWindow() {
        // Focus goes to the first button before showing, so key navigation starts there.
        if (buttonOne != null) {
            buttonOne.requestFocusFromTouch();
        }
        super.showPopupWindow();
        //Filter for ACTION_CLOSE_SYSTEM_DIALOGS
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The receiver is registered on every show and unregistered in dismiss. A second show
        // without a dismiss registers it again.
        getContext().registerReceiver(pressHomeKeyReceiver, filter);
        // conn is kept after unbind, so a non-null conn with connBound false marks a popup that
        // was bound before and has been dismissed since.
        if (conn != null && !connBound) {
            connectSerdAIDLServer();
        }
    }

    public ImageView getStatusIcon() {
        return statusIcon;
    }

    public void setStatusIcon(ImageView imageView) {
        this.statusIcon = imageView;

    }

    public void show() {
        showPopupWindow();
    }

    /**
     * Inflating with a null root drops the XML root's layout params, so MATCH_PARENT width and
     * WRAP_CONTENT height are given here. Earlier custom views are removed and the default panel
     * is hidden.
     */
    public void setCustomPanel(int layout) {
        if (customPanel != null) {
            customPanel.removeAllViews();
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT
                    , FrameLayout.LayoutParams.WRAP_CONTENT);
            View customView = LayoutInflater.from(getContext()).inflate(layout,null);
            customPanel.addView(customView,frameLayoutParams);
            customPanel.setVisibility(View.VISIBLE);

            if (defaultPanel != null) {
                defaultPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns false when the button views were not found, for example before onViewCreated has
     * assigned them. Otherwise it also shows the button panel.
     */
    public boolean setButtonOne(String text, View.OnClickListener onClickListener) {
        if ((buttonPanel == null) || (buttonOne == null)) {
            return false;
        } else {
            buttonOne.setText(text);
            buttonOne.setOnClickListener(onClickListener);
            buttonPanel.setVisibility(View.VISIBLE);
            buttonOne.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Keeps the button's current text and only replaces the listener and visibility.
     */
    public boolean setButtonOne(View.OnClickListener onClickListener) {
        if ((buttonPanel == null) || (buttonOne == null)) {
            return false;
        } else {
            buttonOne.setOnClickListener(onClickListener);
            buttonPanel.setVisibility(View.VISIBLE);
            buttonOne.setVisibility(View.VISIBLE);
            return true;
        }
    }

    public boolean setButtonTwo(String text, View.OnClickListener onClickListener) {
        if ((buttonPanel == null) || (buttonTwo == null)) {
            return false;
        } else {
            buttonTwo.setText(text);
            buttonTwo.setOnClickListener(onClickListener);
            buttonPanel.setVisibility(View.VISIBLE);
            buttonTwo.setVisibility(View.VISIBLE);
            return true;
        }
    }

    public boolean setButtonTwo(View.OnClickListener onClickListener) {
        if ((buttonPanel == null) || (buttonTwo == null)) {
            return false;
        } else {
            buttonTwo.setOnClickListener(onClickListener);
            buttonPanel.setVisibility(View.VISIBLE);
            buttonTwo.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Also makes the title view visible, even when str is null or empty.
     */
    public void setTitleString(String str) {
        if (textViewTitle != null) {
            textViewTitle.setText(str);
            textViewTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setMsgString(String str) {
        if (textViewContent != null) {
            textViewContent.setText(str);
            textViewContent.setVisibility(View.VISIBLE);
        }
    }

    public void cancel() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Unregistering throws IllegalArgumentException when no receiver is registered, for
        // example on a second dismiss. The exception is swallowed so that the unbind still runs.
        super.dismiss();
        try {
            getContext().unregisterReceiver(pressHomeKeyReceiver);
        } catch (IllegalArgumentException ignore) {
            //ignore exception "receiver not registered"
        }
        try {
	        unbindSerdAIDLServer();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    
    /**
     * Accepts the call and does nothing, as do setCancelable and setCanceledOnTouchOutside below.
     */
    public void withDuration(long milliseconds) {
        //nothing to do
    }

    public void setCancelable(boolean b) {
        //nothing to do
    }

    public void setCanceledOnTouchOutside(boolean b) {
        //nothing to do
    }
    
    /**
     * conn survives an unbind, while connBound tells whether a bind is currently held.
     */
    private ServiceConnection conn;
    private boolean connBound;
    private void connectSerdAIDLServer(){
		
		String ro_board_chip_name = SystemPropUtil.getprop("ro.board.chip.name","zentaria");
		if(ro_board_chip_name.equals("mtkt30h") || ro_board_chip_name.equals("mtk9638")){
			// Binding is skipped while tvAPI is set. connBound becomes true as soon as bindService
			// is called, whatever it returns. tvAPI arrives later in onServiceConnected and,
			// unlike in FxcDialog, is cleared on disconnect.
			if(tvAPI == null){
				conn = new ServiceConnection() {
					
					@Override
					public void onServiceDisconnected(ComponentName name) {
						LogUtil.v("onServiceDisconnected ---------- ");
						tvAPI = null;
					}
					
					@Override
					public void onServiceConnected(ComponentName name, IBinder service) {
						LogUtil.v("onServiceConnected===========");
						tvAPI = TvAPI.Stub.asInterface(service);
					}
				};
				
				Intent tempIntent = new Intent();
				tempIntent.setComponent(new ComponentName("com.welrirel.core", "com.welrirel.core.service.TvAPIService"));
				getContext().bindService(tempIntent, conn,Context.BIND_AUTO_CREATE);
				connBound = true;
			}
		}
        
	}
	
	private void unbindSerdAIDLServer(){
		// Runs only while a bind is held. conn is left set so that showPopupWindow can bind again.
		if(conn!=null && connBound){
			getContext().unbindService(conn);
			connBound = false;
			tvAPI = null;
		}
	}

}

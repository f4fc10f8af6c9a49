/*
 * Builds a full-screen system alert dialog from the fxc_dialog layout. Its title, message, icon,
 * divider, two buttons and custom panel are set through chained with/set calls, which return the
 * dialog cast to whatever subtype the caller chooses. Each instance binds to a TV service over
 * AIDL when created and again on show, on matching boards only, and unbinds on every dismiss. As a
 * result tvAPI is usable only between a completed connection and the next dismiss. A shared
 * instance comes from getInstance, which replaces it whenever a different context is passed.
 */
package com.welrirel.fxc.share.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.core.aidl.TvAPI;
import com.welrirel.fxc.mod.dialog.R;
import com.welrirel.fxc.share.dialog.utils.ColorUtils;

public class FxcDialog extends Dialog implements DialogInterface {

    /**
     * Shared dialog handed out by getInstance, tied to the context kept in tmpContext.
     */
    private static FxcDialog instance;

    protected static int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    protected View mDialogView;
    protected RelativeLayout mRelativeLayoutView;
    protected LinearLayout mLinearLayoutView, mLinearLayoutTopView, mLinearLayoutMsgView;
    protected FrameLayout mFrameLayoutCustomView;
    protected TextView mTitle, mMessage;

    protected ImageView mIcon;
    protected View mDivider;
    protected Button mButton1, mButton2;

	/**
	 * These are #AARRGGBB strings read by Color.parseColor in toDefault.
	 */
	protected final String defTextColor = "#FFFFFFFF";
    protected final String defDividerColor = "#11000000";	
	protected final String defMsgColor = "#FFFFFFFF";
	protected final String defDialogColor = "#FFBBDEFB";
	
	protected int mDuration = -1;
	/**
	 * Read by the tap handler on the main layout. Both isCancelable setters write it, so the last
	 * call decides.
	 */
	protected boolean isCancelable = true;
	protected Context mContext;

	/**
	 * Filled asynchronously in onServiceConnected, so it is null right after construction.
	 * unbindSerdAIDLServer clears it again.
	 */
	protected TvAPI tvAPI;
	
	/**
	 * Non-null from a bind attempt until the next unbind. show uses null here to decide whether to
	 * bind again.
	 */
	private ServiceConnection conn;
	
	public TvAPI getTvAPI() {
		return tvAPI;
	}

	public void setTvAPI(TvAPI tvAPI) {
		this.tvAPI = tvAPI;
	}

	
	protected static Context tmpContext;
	/**
	 * Double-checked locking: a new dialog is built when none exists or the context differs by
	 * equals, and the old dialog's service is unbound first. On the first call instance is null,
	 * so tmpContext is never dereferenced. tmpContext is then updated on every call, outside the
	 * lock.
	 */
	public static FxcDialog getInstance(Context context){
		if(instance == null || !tmpContext.equals(context)){
			synchronized (FxcDialog.class) {
				if(instance == null || !tmpContext.equals(context)){
				 if(instance != null)
					 instance.unbindSerdAIDLServer();
				 instance = new FxcDialog(context, R.style.dialog_untran);
				}
			}
		}
		tmpContext = context;
		return instance;
	}
	
	public FxcDialog(Context context) {
		this(context, R.style.FxcDialog);
	}

    /**
     * Constructing the dialog builds its views and starts a bind, so a dialog that is created and
     * never dismissed keeps its service binding.
     */
    public FxcDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        // TYPE_SYSTEM_ALERT lets the window appear without an activity token. The platform
        // requires the system alert window permission for this type.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        init(context);
        connectSerdAIDLServer();
    }

    protected void init(Context context) {
        mDialogView = View.inflate(context, R.layout.fxc_dialog, null);
        mLinearLayoutView = mDialogView.findViewById(R.id.parentPanel);
        mRelativeLayoutView = mDialogView.findViewById(R.id.main);
        mLinearLayoutTopView = mDialogView.findViewById(R.id.topPanel);
        mLinearLayoutMsgView = mDialogView.findViewById(R.id.contentPanel);
        mFrameLayoutCustomView = mDialogView.findViewById(R.id.customPanel);
        mTitle = mDialogView.findViewById(R.id.alertTitle);
        mMessage = mDialogView.findViewById(R.id.message);
        mIcon = mDialogView.findViewById(R.id.icon);
        mDivider = mDialogView.findViewById(R.id.titleDivider);
        mButton1 = mDialogView.findViewById(R.id.button1);
        mButton2 = mDialogView.findViewById(R.id.button2);
        // Views are looked up here in the constructor path, so every with/set method may run
        // before the dialog is shown.
        setContentView(mDialogView);

        // parentPanel is made visible again on each show.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                   mLinearLayoutView.setVisibility(View.VISIBLE);
            }
        });

        if (mRelativeLayoutView != null) {
            // With the window stretched to MATCH_PARENT in onCreate, this handler is the dialog's
            // own tap-to-close path. It closes only while isCancelable is true.
            mRelativeLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCancelable) {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretching the window to full screen lets the layout place the panel itself instead of
        // using the default dialog size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public void toDefault() {
        if (mTitle != null) {
            mTitle.setTextColor(Color.parseColor(defTextColor));
        }
        if (mDivider != null) {
            mDivider.setBackgroundColor(Color.parseColor(defDividerColor));
        }
        if (mMessage != null) {
            mMessage.setTextColor(Color.parseColor(defMsgColor));
        }
        if (mLinearLayoutView != null) {
            mLinearLayoutView.setBackgroundColor(Color.parseColor(defDialogColor));
        }
    }
	
    /**
     * Each setCustomView overload keeps at most one child in the custom panel, removing any
     * earlier view first. The unchecked cast to T fails at the caller if T is not this dialog's
     * class.
     */
    public <T extends FxcDialog> T setCustomView(int resId, Context context) {
        View customView = View.inflate(context, resId, null);
        if (mFrameLayoutCustomView.getChildCount() > 0) {
            mFrameLayoutCustomView.removeAllViews();
        }
        mFrameLayoutCustomView.addView(customView);
        mFrameLayoutCustomView.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public <T extends FxcDialog> T setCustomView(View customView, Context context) {
        if (mFrameLayoutCustomView.getChildCount() > 0) {
            mFrameLayoutCustomView.removeAllViews();
        }
        mFrameLayoutCustomView.addView(customView);
        mFrameLayoutCustomView.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public <T extends FxcDialog> T setCustomView(View customView, ViewGroup.LayoutParams layoutParams) {
        if (mFrameLayoutCustomView.getChildCount() > 0) {
            mFrameLayoutCustomView.removeAllViews();
        }
        mFrameLayoutCustomView.addView(customView, layoutParams);
        mFrameLayoutCustomView.setVisibility(View.VISIBLE);
        return (T) this;
    }
    @Override
    public void show() {
        // dismiss clears conn, so a dialog shown again after a dismissal binds anew.
        if (conn == null)
            connectSerdAIDLServer();
        super.show();
    }
    @Override
    public void dismiss() {
        // Buttons are hidden after closing, so a reused dialog shows no button until
        // withButton1Text or withButton2Text runs again. If super.dismiss throws because the
        // window is not attached, the hide steps are skipped, but the unbind below still runs.
        try {
            super.dismiss();
			if(mButton1!=null)
            	mButton1.setVisibility(View.GONE);
			if(mButton2!=null)
            	mButton2.setVisibility(View.GONE);
            
        } catch (IllegalArgumentException ignore) {
            //ignore exception "not attached to window manager"
        }
        
        try {
	        unbindSerdAIDLServer();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /**
     * Hides the view for a null obj and shows it otherwise. A null view is allowed and does
     * nothing.
     */
    protected void toggleView(View view, Object obj) {
        if (obj == null) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * setTextColor reads the argument as a color value, not as a resource ID.
     */
    public <T extends FxcDialog> T withMessageColor(int textResId) {
        if (mMessage != null) {
            mMessage.setTextColor(textResId);
        }
        return (T) this;
    }
	
	public <T extends FxcDialog> T withDividerColor(String colorString) {
        mDivider.setBackgroundColor(Color.parseColor(colorString));
        return (T) this;
    }
    
    public <T extends FxcDialog> T withDividerColor(int resId) {
        mDivider.setBackgroundColor(resId);
        return (T) this;
    }
	
	/**
	 * A null title hides the whole top panel.
	 */
	public <T extends FxcDialog> T withTitle(CharSequence title) {
		toggleView(mLinearLayoutTopView, title);
		mTitle.setText(title);
		return (T) this;
	}

	public <T extends FxcDialog> T withTitleColor(String colorString) {
        mTitle.setTextColor(Color.parseColor(colorString));
        return (T) this;
    }
    
    public <T extends FxcDialog> T withTitleColor(int textResId) {
        mTitle.setTextColor(textResId);
        return (T) this;
    }
	
	/**
	 * The int is boxed for toggleView and so is never null. The panel therefore always ends up
	 * visible.
	 */
	public <T extends FxcDialog> T withMessage(int textResId) {
        toggleView(mLinearLayoutMsgView, textResId);
        mMessage.setText(textResId);
		mLinearLayoutMsgView.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public <T extends FxcDialog> T withMessage(CharSequence msg) {
        toggleView(mLinearLayoutMsgView, msg);
        mMessage.setText(msg);
		mLinearLayoutMsgView.setVisibility(View.VISIBLE);
        return (T) this;
    }

    public <T extends FxcDialog> T withMessageColor(String colorString) {
        mMessage.setTextColor(Color.parseColor(colorString));
        return (T) this;
    }
    
    /**
     * Tints the panel's current background drawable through a color filter instead of replacing
     * it.
     */
    public <T extends FxcDialog> T withDialogColor(String colorString) {
        mLinearLayoutView.getBackground().setColorFilter(ColorUtils.getColorFilter(Color.parseColor(colorString)));
        return (T) this;
    }
    
    public <T extends FxcDialog> T withDialogColor(int resId) {
        mLinearLayoutView.getBackground().setColorFilter(ColorUtils.getColorFilter(resId));
        return (T) this;
    }

    public <T extends FxcDialog> T withIcon(int resId) {
        mIcon.setImageResource(resId);
        return (T) this;
    }
    
    public <T extends FxcDialog> T withIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
        return (T) this;
    }
	
	/**
	 * The value is only stored here.
	 */
	public <T extends FxcDialog> T withDuration(int duration) {
        mDuration = duration;
        return (T) this;
    }
    
    public <T extends FxcDialog> T withButtonDrawable(int resId) {
        mButton1.setBackgroundResource(resId);
        mButton2.setBackgroundResource(resId);
        return (T) this;
    }
	
	/**
	 * Setting the text also shows the button, which undoes the hiding done by dismiss.
	 */
	public <T extends FxcDialog> T withButton1Text(CharSequence text) {
		mButton1.setVisibility(View.VISIBLE);
        mButton1.setText(text);
        return (T) this;
    }

    public <T extends FxcDialog> T withButton2Text(CharSequence text) {
        mButton2.setVisibility(View.VISIBLE);
        mButton2.setText(text);
        return (T) this;
    }
    
    public <T extends FxcDialog> T setButton1Click(View.OnClickListener click) {
        mButton1.setOnClickListener(click);
        return (T) this;
    }
    
    public <T extends FxcDialog> T setButton2Click(View.OnClickListener click) {
        mButton2.setOnClickListener(click);
        return (T) this;
    }
	
	/**
	 * Writes the same flag as isCancelable(boolean) and also passes it to the Dialog's own
	 * touch-outside setting.
	 */
	public <T extends FxcDialog> T isCancelableOnTouchOutside(boolean cancelable) {
        isCancelable = cancelable;		
        setCanceledOnTouchOutside(isCancelable);
        return (T) this;
    }

    public <T extends FxcDialog> T isCancelable(boolean cancelable) {
        isCancelable = cancelable;
        setCancelable(isCancelable);
        return (T) this;
    }

    /**
     * The cast assumes main uses FrameLayout params. Gravity is forced to CENTER so that a
     * narrower width stays centered.
     */
    public <T extends FxcDialog> T setMainLayoutWidth(int width){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRelativeLayoutView.getLayoutParams();
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
            lp.width = width;
            mRelativeLayoutView.setLayoutParams(lp);
        }
        return (T) this;
    }

    /**
     * The cast requires parentPanel to use RelativeLayout params. No gravity is set here.
     */
    public <T extends FxcDialog> T setPanelLayoutWidth(int width){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLinearLayoutView.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            mLinearLayoutView.setLayoutParams(lp);
        }
        return (T) this;
    }
    
    public <T extends FxcDialog> T setMainLayoutWidthHeight(int width, int height){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRelativeLayoutView.getLayoutParams();
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
            lp.width = width;
            lp.height = height;
            mRelativeLayoutView.setLayoutParams(lp);
        }
        return (T) this;
    }
    
	/**
	 * The bind completes asynchronously, and tvAPI is filled only when onServiceConnected runs.
	 * onServiceDisconnected only logs and leaves tvAPI unchanged.
	 */
	private void connectSerdAIDLServer(){
		
		// Binds only on the two listed chip names. A missing property reads as "zentaria", so conn
		// and tvAPI stay null there.
		String ro_board_chip_name = SystemPropUtil.getprop("ro.board.chip.name","zentaria");
		if(ro_board_chip_name.equals("mtkt30h") || ro_board_chip_name.equals("mtk9638")){
			conn = new ServiceConnection() {
				
				@Override
				public void onServiceDisconnected(ComponentName name) {
					LogUtil.v("onServiceDisconnected ---------- ");
				}
				
				@Override
				public void onServiceConnected(ComponentName name, IBinder service) {
					LogUtil.v("onServiceConnected===========");
					tvAPI = TvAPI.Stub.asInterface(service);
				}
			};
			
			Intent tempIntent = new Intent();
			// The component is explicit, so only that package's service is bound. BIND_AUTO_CREATE
			// starts the service if it is not running.
			tempIntent.setComponent(new ComponentName("com.welrirel.core", "com.welrirel.core.service.TvAPIService"));
			mContext.bindService(tempIntent, conn,Context.BIND_AUTO_CREATE);
		}
	}
	
	private void unbindSerdAIDLServer(){
		// Runs only when a bind was attempted. conn and tvAPI are cleared afterwards.
		if(conn!=null) {
			mContext.unbindService(conn);
			conn = null;
			tvAPI = null;
		}
	}
	
}

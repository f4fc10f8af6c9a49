package com.welrirel.fxc.PopupWindow.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.welrirel.fxc.PopupWindow.R;

/**
 * A popup over the whole screen of its activity: a background mask with the content view in its
 * middle. The subclass gives the content in onCreateContentView, which runs in the constructor
 * followed by onViewCreated, and may give show and dismiss animations. Keys go first to the
 * KeyEventListener; Back then dismisses, and a touch outside the content does too unless
 * setOutSideDismiss(false).
 */
public abstract class BasePopupWindow {
    private static final String TAG = "BasePopupWindow";
    private static final int DEFAULT_MASK_COLOR = Color.parseColor("#8f000000");

    private final Context mContext;
    private final Dialog mDialog;
    private final FrameLayout mRoot;
    private View mContentView;
    private KeyEventListener mKeyEventListener;
    private boolean mOutSideDismiss = true;
    private boolean mDismissing = false;

    /** Sees each key before the popup; returning true keeps it from the popup. */
    public interface KeyEventListener {
        boolean onKey(KeyEvent event);
    }

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mRoot.setId(R.id.base_popup_content_root);
        mRoot.setBackgroundColor(DEFAULT_MASK_COLOR);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutSideDismiss) {
                    dismiss();
                }
            }
        });
        // Clickable views turn focusable by default: only the content's buttons are to take the remote's focus.
        mRoot.setFocusable(false);
        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mDialog.setContentView(mRoot, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (mKeyEventListener != null && mKeyEventListener.onKey(event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mContentView.setFocusable(false);
        mContentView.setMinimumHeight(mRoot.getMinimumHeight());
        mRoot.addView(mContentView, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        onViewCreated(mContentView);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.getContext());
    }

    public BasePopupWindow(Fragment fragment, int width, int height) {
        this(fragment.getContext(), width, height);
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog.getContext());
    }

    public BasePopupWindow(Dialog dialog, int width, int height) {
        this(dialog.getContext(), width, height);
    }

    /** The content of the popup, made once in the constructor. */
    public abstract View onCreateContentView();

    /** Called once the content view is made, still within the constructor. */
    public void onViewCreated(@NonNull View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setWidth(int width) {
        mContentView.getLayoutParams().width = width;
        mContentView.requestLayout();
    }

    /** Called from onCreateContentView, it holds for the content about to be made. */
    public void setMinHeight(int minHeight) {
        mRoot.setMinimumHeight(minHeight);
        if (mContentView != null) {
            mContentView.setMinimumHeight(minHeight);
        }
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
    }

    /** This popup draws no blur behind it, so there is nothing to turn on or off. */
    public void setBlurBackgroundEnable(boolean blurBackgroundEnable) {
    }

    public void setKeyEventListener(KeyEventListener keyEventListener) {
        mKeyEventListener = keyEventListener;
    }

    /** The colour of the mask over the screen around the content. */
    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /** Shows the popup over its activity; without one there is nowhere to show it. */
    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        if (findActivity(mContext) == null) {
            Log.e(TAG, mContext.getString(R.string.basepopup_error_non_act_context));
            return;
        }
        mDismissing = false;
        mDialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /** Dismisses the popup once its dismiss animation, if any, has run. */
    public void dismiss() {
        if (!isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mDialog.dismiss();
            return;
        }
        mDismissing = true;
        mContentView.startAnimation(animation);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mDismissing = false;
                mDialog.dismiss();
            }
        }, animation.getDuration());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

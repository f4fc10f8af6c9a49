/*
 * Shows toasts near the bottom of the screen, each holding an optional icon to the left of up to
 * two lines of text. Most makeText overloads funnel into the five- or six-argument method. That
 * method posts to the UI thread, lazily creates the shared static mToast from the application
 * context, maps the duration with toToastDuration, sets the view built by initView, then shows it.
 * cancelToast cancels and forgets mToast, so the next call creates a new one. makeSpannableText
 * instead builds a separate Toast on each call. It relies on initView having just replaced the
 * static mMsg, so it can overwrite that view's text with spans.
 */
package com.zentaria.lib.log;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentaria.lib.multiplex.HandlerUtils;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.widget.view.DrawableUtils;

public class FxcToast {
    /**
     * Set by each initView call; makeSpannableText reads it right after initView to put in the
     * spanned text.
     */
    private static TextView mMsg;
    /**
     * A single Toast shared by the makeText paths; each call replaces its view, duration and
     * gravity and shows it again, instead of stacking a new toast.
     */
    private static Toast mToast;
    public static final int LENGTH_SHORT = 1000;// 毫秒
    public static final int LENGTH_MIDDLE = 2000;// 毫秒
    public static final int LENGTH_LONG = 3000;// 毫秒

    private FxcToast() {
    }

    /**
     * Does nothing when no toast exists. Clearing the field makes the next makeText call create a
     * new Toast, because a cancelled one is not reused.
     */
    public static void cancelToast(){
        if(null != mToast){
            mToast.cancel();
            mToast = null;
        }
    }

    /**
     * The bottom offset is 78 + showBottomMargin pixels, for example 78 + 40 = 118. This overload
     * creates the toast with the application context.
     */
    public static FxcToast makeText(final Context context, final int iconID,
                                    final CharSequence message, final int duration,
                                    final boolean showIcon, final int showBottomMargin) {

        FxcToast result = new FxcToast();
        try {
            HandlerUtils.runUITask(new Runnable() {

                @Override
                public void run() {
                    // Created on first use, or after cancelToast, always from the application
                    // context rather than the passed context.
                    if (mToast == null) {
                        LogUtil.v("mtoast == null");
                        mToast = new Toast(context.getApplicationContext());
                    }

                    // duration is mapped to the platform's short or long flag.
                    mToast.setDuration(toToastDuration(duration));

                    mToast.setView(initView(context.getApplicationContext(), iconID, message, showIcon));
                    mToast.setGravity(Gravity.BOTTOM, 0,
                            78 + showBottomMargin);
                    mToast.show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same flow as the overload above, but with a fixed bottom offset of 124 instead of 78 plus a
     * margin.
     */
    public static FxcToast makeText(final Context context, final int iconID,
                                    final CharSequence message, final int duration, final boolean showIcon) {
        FxcToast result = new FxcToast();
        try {
            HandlerUtils.runUITask(new Runnable() {

                @Override
                public void run() {
                    if (mToast == null) {
                        LogUtil.v("mtoast == null");
                        mToast = new Toast(context.getApplicationContext());
                    }
                    mToast.setDuration(toToastDuration(duration));
                    mToast.setView(initView(context.getApplicationContext(), iconID, message, showIcon));
                    mToast.setGravity(Gravity.BOTTOM, 0, 124);
                    mToast.show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps the caller's value to the platform's two flags. For example, 3000 or more gives LONG,
     * and Toast.LENGTH_LONG (1) also gives LONG. 1000, 2000 or Toast.LENGTH_SHORT (0) all give
     * SHORT.
     */
    private static int toToastDuration(int duration) {
        return (duration == Toast.LENGTH_LONG || duration >= LENGTH_LONG)
                ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    /**
     * 封装视图，这是底部Toast视图，若要调整底部窗口样式建议从此入手
     */
    private static RelativeLayout initView(Context context, int iconID,
                                           CharSequence message, boolean showIcon) {
        RelativeLayout root = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // The bottom margin is scaled from 51; the toast's own offset comes from the gravity call
        // in makeText.
        lp.bottomMargin = ScreenParameter.calculationSize(51);
        root.setLayoutParams(lp);

        // The background is built by DrawableUtils from two colors and two sizes, scaled from 12
        // and 2. Unlike the top toast, this call is not wrapped in a try block, so a failure here
        // propagates.
        root.setBackgroundDrawable(DrawableUtils.getGradientDrawable(
                context, "#f80a0a0a",
                ScreenParameter.calculationSize(12), "#40b4b4b4", ScreenParameter.calculationSize(2)));

        ImageView mIcon = new ImageView(context);
        // A generated id is needed so the text view can be placed RIGHT_OF the icon.
        mIcon.setId(View.generateViewId());
        RelativeLayout.LayoutParams mImgLp = new RelativeLayout.LayoutParams(
                ScreenParameter.calculationSize(45), ScreenParameter.calculationSize(45));
        mImgLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The icon is always added so the text has an anchor; when hidden it is set to GONE and
        // takes no space.
        root.addView(mIcon, mImgLp);
        // Both conditions must hold. Callers that pass 0 or -1 as the icon get no icon even when
        // showIcon is true.
        if (showIcon && iconID > 0){
            mIcon.setImageResource(iconID);
        }else {
            mIcon.setVisibility(View.GONE);
        }


        RelativeLayout.LayoutParams mTxtLp;
        mMsg = new TextView(context);
        mTxtLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTxtLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        mTxtLp.addRule(RelativeLayout.RIGHT_OF, mIcon.getId());
        mTxtLp.setMargins(0, 0, 0, 0);
        mMsg.setPadding(ScreenParameter.calculationSize(24), ScreenParameter.calculationSize(21),
                ScreenParameter.calculationSize(24), ScreenParameter.calculationSize(21));
        // The 732 width cap is in raw pixels and is not scaled, unlike the padding; with the
        // two-line limit, longer text is cut off.
        mMsg.setMaxWidth(732);
        mMsg.setMaxLines(2);
        mMsg.setTextColor(Color.parseColor("#eeeeee"));
        mMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mMsg.setText(message);
        root.addView(mMsg, mTxtLp);
        root.setVisibility(View.VISIBLE);

        return root;
    }

    /**
     * Resolves the string resource and shows it with the given icon, which appears only if iconId
     * is positive.
     */
    public static FxcToast makeText(Context context, int iconId, int message,
                                   int duration) {
        return makeText(context, iconId, context.getString(message), duration, true);
    }

    /**
     * Resolves the string resource and shows it without an icon.
     */
    public static FxcToast makeText(Context context, int message,
                                   int duration) {
        return makeText(context, 0, context.getString(message), duration, false);
    }

    public static FxcToast makeText(Context context, CharSequence message,
                                   int duration) {
        return makeText(context, 0, message, duration, false);
    }

    /**
     * Shows only the icon with empty text; the icon appears only when iconId is positive.
     */
    public static FxcToast makeText(Context context, int iconId,
                                   int duration, boolean showDefaultLoadIcon) {
        return makeText(context, iconId, "", duration, true);
    }

    /**
     * Uses LENGTH_LONG, which toToastDuration maps to the platform's long flag.
     */
    public static FxcToast makeText(Context context, CharSequence message) {
        return makeText(context, 0, message, LENGTH_LONG, false);
    }

    public static FxcToast makeText(Context context, CharSequence message, boolean bshowIcon) {
        return makeText(context, 0, message, LENGTH_LONG, bshowIcon);
    }

    public static FxcToast makeText(Context context, int message, boolean bshowIcon) {
        // Passes -1 as the icon, so no icon is drawn even when bshowIcon is true.
        return makeText(context, -1, context.getResources().getString(message), LENGTH_LONG, bshowIcon);
    }

    /**
     * Icon-only toast with the long duration.
     */
    public static FxcToast makeText(Context context, int iconId) {
        return makeText(context, iconId, "", LENGTH_LONG, true);
    }

    public static FxcToast makeText(Context context,
                                   final String message,
                                   final int duration,
                                   final boolean showIcon) {
        // Passes 0 as the icon, so showIcon has no visible effect here.
        return makeText(context, 0, message, duration, showIcon);
    }

    public static FxcToast makeSpannableText(final Context context,
                                            SpannableStringBuilder message,
                                            boolean bShowIcon,
                                            int duration ,
                                            int iconId) {
       // Only reorders the arguments to match the private overload.
       return makeSpannableText(context, message,  duration, bShowIcon, iconId) ;

    }

    public static FxcToast makeSpannableText(final Context context,
                                             SpannableStringBuilder message,
                                             boolean bShowIcon,
                                             int duration) {
        return makeSpannableText(context, message,  duration, bShowIcon, 0) ;

    }

    public static FxcToast makeSpannableText(final Context context,
                                             SpannableStringBuilder message,
                                             boolean bShowIcon) {
        return makeSpannableText(context, message,  LENGTH_LONG, bShowIcon, 0) ;

    }

    public static FxcToast makeSpannableText(final Context context,
                                             SpannableStringBuilder message) {
        return makeSpannableText(context, message,  LENGTH_LONG, false, 0) ;

    }

    /**
     * Runs on the calling thread without runUITask and uses its own new Toast rather than mToast,
     * so cancelToast does not reach it. initView is given empty text, and mMsg must be read after
     * that call because initView replaces it with the new view's text.
     */
    private static FxcToast makeSpannableText(final Context context,
                                             final SpannableStringBuilder message , final int duration ,
                                             boolean bShowIcon , int iconId) {
                FxcToast result = new FxcToast();
                Toast mtoast;
                mtoast = new Toast(context.getApplicationContext());

                mtoast.setDuration(toToastDuration(duration));

                mtoast.setView(initView(context.getApplicationContext(), iconId, "", bShowIcon));
                mMsg.setText(message, TextView.BufferType.SPANNABLE);
                mtoast.show();
        return result;

    }

    /**
     * Has no effect; toasts are shown inside makeText and makeSpannableText.
     */
    public void show() {

    }


}

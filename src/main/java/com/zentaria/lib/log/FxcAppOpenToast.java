/*
 * Shows a one-off toast pinned to the top center of the screen, drawn as a gradient card holding
 * up to two lines of text. makeText posts a task through HandlerUtils.runUITask and returns at
 * once. That task builds a fresh Toast, positions it and takes its view from initView. initView
 * stores the new text view in the static mMsg and refills the static coloredStringsList, so both
 * are shared by every call and hold only the latest message. The returned instance carries no
 * state, and the toast is shown from inside makeText.
 */
package com.zentaria.lib.log;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentaria.lib.multiplex.HandlerUtils;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.widget.colorstrings.ColoredString;
import com.zentaria.lib.widget.colorstrings.StringPainter;
import com.zentaria.lib.widget.view.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class FxcAppOpenToast {
    /**
     * Replaced on every initView call, so it only ever points at the text view of the most
     * recently built toast.
     */
    private static TextView mMsg;
    public static final int LENGTH_SHORT = 1000;// 毫秒
    public static final int LENGTH_MIDDLE = 2000;// 毫秒
    public static final int LENGTH_LONG = 3000;// 毫秒

    /**
     * Shared scratch list of colored text segments, reused across calls; it is cleared before each
     * fill so it never holds more than the three segments of the latest message.
     */
    private static List<ColoredString> coloredStringsList = new ArrayList<ColoredString>();

    private FxcAppOpenToast() {
    }

    /**
     * Returns before anything is shown, because the toast is built and displayed later on the UI
     * thread. An exception thrown while posting is printed and not passed to the caller.
     */
    public static FxcAppOpenToast makeText(final Context context,
                                           final CharSequence message, final int duration,
                                           final boolean showIcon, final boolean showPkgNameAndAdtext) {

        FxcAppOpenToast result = new FxcAppOpenToast();
        try {
            HandlerUtils.runUITask(new Runnable() {

                @Override
                public void run() {
                    Toast mtoast = new Toast(context);

                    mtoast.setDuration(Toast.LENGTH_LONG);

                    // The vertical offset is scaled from 51 through
                    // ScreenParameter.calculationSize, the same value initView uses for the root's
                    // top margin.
                    mtoast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                            ScreenParameter.calculationSize(51));
                    mtoast.setView(initView(context, message, showIcon, showPkgNameAndAdtext));
                    mtoast.show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 封装视图，这是顶部弹窗里的视图，若要调整顶部窗口样式建议从此入手
     */
    private static RelativeLayout initView(Context context,
                                           CharSequence message, boolean showIcon,
                                           final boolean showPkgNameAndAdtext) {
        RelativeLayout root = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        lp.topMargin = ScreenParameter.calculationSize(51);
        root.setLayoutParams(lp);

        try {
            // The background is built by DrawableUtils from the two gradient colors, a size scaled
            // from 12 and a top-to-bottom orientation string. If building it throws, the error is
            // printed and the card simply has no background.
            root.setBackgroundDrawable(DrawableUtils.getGradientDrawable(
                    context, Color.TRANSPARENT, "#58a4f7", "#6f4ef8",
                    ScreenParameter.calculationSize(12), "TOP_BOTTOM"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelativeLayout.LayoutParams mTxtLp;
        mMsg = new TextView(context);
        mTxtLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTxtLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        mTxtLp.setMargins(0, 0, 0, 0);
        mMsg.setPadding(ScreenParameter.calculationSize(54), ScreenParameter.calculationSize(27),
                ScreenParameter.calculationSize(54), ScreenParameter.calculationSize(27));
        // The width cap of 792 is in raw pixels and is not passed through calculationSize, unlike
        // the padding above. Together with the two-line cap, longer text is cut off.
        mMsg.setMaxWidth(792);
        mMsg.setMaxLines(2);
            // When true, the message is placed between two fixed phrases, shown in "#ffc815" while
            // the phrases are in "#EEEEEE". Appending "" turns a null message into the literal
            // text "null".
            if (showPkgNameAndAdtext){
                coloredStringsList.clear();
                coloredStringsList.add(new ColoredString(Color.parseColor("#EEEEEE"), "内容来源于"));
                coloredStringsList.add(new ColoredString(Color.parseColor("#ffc815"), message + ""));
                coloredStringsList.add(new ColoredString(Color.parseColor("#EEEEEE"), "，请稍后"));
                SpannableStringBuilder html = StringPainter.getColoredText(coloredStringsList);
                mMsg.setText(html, TextView.BufferType.SPANNABLE);
            }else {
                // Plain mode uses a single color for the whole text and keeps the message exactly
                // as passed.
                mMsg.setTextColor(Color.parseColor("#eeeeee"));
                mMsg.setText(message);
            }
        mMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mMsg.setVisibility(View.VISIBLE);
        root.addView(mMsg, mTxtLp);
        root.setVisibility(View.VISIBLE);

        return root;
    }


    /**
     * Delegates with showIcon set to false; all other arguments pass through unchanged.
     */
    public static FxcAppOpenToast makeText(final Context context,
                                           CharSequence adtext,
                                           final int duration, final boolean showPkgNameAndAdtext) {
        return makeText(context, adtext, duration, false, showPkgNameAndAdtext);
    }

    /**
     * Has no effect; the toast is already shown by makeText.
     */
    public void show() {

    }


}

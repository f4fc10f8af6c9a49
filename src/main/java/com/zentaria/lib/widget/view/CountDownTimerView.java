/*
 * Rounded box showing a countdown as hours, minutes and seconds in three TextViews separated by
 * colons. The constructor builds the whole view tree. setCountDownTimeStamp and each attach call
 * updateText, which either shows zeros in all three fields or starts a CountDownTimer that
 * recomputes the remaining seconds on every tick; detaching cancels that timer. The target is in
 * seconds since the epoch, and hours are never folded into days.
 */
package com.zentaria.lib.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaria.lib.tools.ScreenParameter;

public class CountDownTimerView extends RelativeLayout {
    private TextView countDownTimeHour;
    private TextView countDownTimeSec;
    private TextView countDownTimeMin;
    private CountDownTimer countDownTimer;
    private long countDownTimeStamp;
    private LinearLayout listLayout;
    /**
     * Digit count the hour field was last sized for; starts at 2 to match the initial width.
     */
    private int hourStringLength = 2;

    public long getCountDownTimeStamp() {
        return countDownTimeStamp;
    }

    /**
     * Restarts the display at once, replacing any timer already running.
     */
    public void setCountDownTimeStamp(long countDownTimeStamp) {
        this.countDownTimeStamp = countDownTimeStamp;
        updateText();
    }

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A newly built view normally has no layout params yet, so it gets wrap-content width and
        // a scaled height of 36 as a default.
        if (getLayoutParams() == null) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenParameter.calculationSize(36));
            setLayoutParams(layoutParams);
        }

        int radius = ScreenParameter.calculationSize(5);
        int color = Color.parseColor("#4A4A4A");
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        setBackground(shape);

        // Horizontal row centred in the box, holding hour, colon, minute, colon, second in that
        // order.
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(listLayout, lp);

        countDownTimeHour = new TextView(context);
        countDownTimeHour.setPadding(ScreenParameter.calculationSize(6), 0, ScreenParameter.calculationSize(6), 0);
        initTextColorSize(countDownTimeHour);

        listLayout.addView(countDownTimeHour, new LinearLayout.LayoutParams(ScreenParameter.calculationSize(42), ViewGroup.LayoutParams.MATCH_PARENT));

        TextView text = new TextView(context);
        initTextColorSize(text);
        text.setText(":");
        // lp1 is shared by both colon views and lp3 by minute and second, so editing one instance
        // resizes both views.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ScreenParameter.calculationSize(7), ViewGroup.LayoutParams.MATCH_PARENT);
        listLayout.addView(text, lp1);

        countDownTimeMin = new TextView(context);
        initTextColorSize(countDownTimeMin);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ScreenParameter.calculationSize(36), ViewGroup.LayoutParams.MATCH_PARENT);
        listLayout.addView(countDownTimeMin, lp3);

        TextView text1 = new TextView(context);
        initTextColorSize(text1);
        text1.setText(":");
        listLayout.addView(text1, lp1);

        countDownTimeSec = new TextView(context);
        initTextColorSize(countDownTimeSec);

        listLayout.addView(countDownTimeSec, lp3);
    }

    private void initTextColorSize(TextView view) {
        view.setTextSize(18);
        view.setTextColor(Color.parseColor("#FFFFFF"));
        view.setGravity(Gravity.CENTER);
        view.setText("00");
    }

    private void updateText() {
        if (countDownTimeHour == null || countDownTimeMin == null || countDownTimeSec == null) {
            return;
        }

        // A zero, negative or past target shows all zeros and starts no timer.
        if (countDownTimeStamp <= 0 || countDownTimeStamp <= (System.currentTimeMillis() / 1000L)) {
            countDownTimeHour.setText("00");
            countDownTimeMin.setText("00");
            countDownTimeSec.setText("00");
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs 24 hours with a tick every 333 ms; onFinish starts another run while time remained
        // at the last tick.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 333) {
            int thisTime;

            @Override
            public void onTick(long millisUntilFinished) {
                thisTime = (int) (countDownTimeStamp - System.currentTimeMillis() / 1000L);
                if (thisTime > 0) {
                    // Hours are not capped at 24: for thisTime = 93784, hour = 26, minute = (93784
                    // % 3600) / 60 = 3 and second = 4, shown as 26:03:04.
                    int hour = thisTime / (60 * 60),
                            minute = ((thisTime % (60 * 60)) / 60),
                            second = thisTime % 60;

                    // Widen the hour field when the number of hour digits changes
                    String hourString = String.format("%1$02d", hour);
                    // At 100 hours or more the hour string grows to three digits. The width then
                    // becomes 21 per digit, 63 in that case, set directly rather than through
                    // ScreenParameter.calculationSize.
                    if (hourStringLength != hourString.length()) {
                        hourStringLength = hourString.length();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) countDownTimeHour.getLayoutParams();
                        layoutParams.width = hourString.length() * 21;
                        countDownTimeHour.setLayoutParams(layoutParams);
                    }

                    countDownTimeSec.setText(String.format("%1$02d", second));
                    countDownTimeMin.setText(String.format("%1$02d", minute));
                    countDownTimeHour.setText(String.format("%1$02d", hour));
                } else {
                    // Once time runs out the fields stay at zero, and this run keeps ticking until
                    // its 24 hours end.
                    countDownTimeHour.setText("00");
                    countDownTimeMin.setText("00");
                    countDownTimeSec.setText("00");
                }
            }

            @Override
            public void onFinish() {
                // After a tick at or below zero, no new run starts.
                if (thisTime > 0) {
                    updateText();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing to a detached view; the next attach builds a new
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

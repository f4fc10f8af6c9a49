/*
 * TextView that shows a two-colour caption and time for an event: a warm-up line with the start
 * time before the event begins, a live countdown while it runs, and a closing line with the end
 * time after it. Timestamps are in seconds since the epoch and are compared against
 * System.currentTimeMillis() / 1000. Attaching to a window calls updateText, which either renders
 * the end line once or starts a CountDownTimer whose ticks re-read the fields and rebuild the
 * text; detaching cancels the timer. Colour strings must be ones Color.parseColor accepts, since
 * they are parsed on every render.
 */
package com.zentaria.lib.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;
import com.zentaria.lib.widget.colorstrings.ColoredString;
import com.zentaria.lib.widget.colorstrings.StringPainter;

import java.util.ArrayList;
import java.util.List;

public class CountDownTimerTextView extends TextView {
    /**
     * Reused buffer of coloured segments; each render clears it and refills it before handing it
     * to StringPainter.
     */
    private List<ColoredString> coloredStringsList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private String captionColorString = "#EEEEEE";
    private String timerTextColorString = "#FFD409";
    private String backgroundColorString = "#D12625";
    private String captionStartString;
    private String captionEndString;
    private long startOnTimestamp;
    private long countDownTimestamp;
    /**
     * Only set through setTimerColorString, which also copies the value into timerTextColorString,
     * the field actually used for drawing; null until then.
     */
    private String timerColorString;
    private String timeFormatString = "yyyy年M月d日 HH:mm";
    private String captionWarmUpString = "Start on";

    /**
     * Stores all captions, colours and timestamps and applies the background colour at once, but
     * does not restart the countdown. A running timer picks up the new values on its next tick;
     * otherwise they show on the next attach.
     */
    public void setInitData(long startOnTimestamp, long countDownTimestamp, String captionStartString,
                            String captionEndString, String captionColorString, String timerTextColorString,
                            String backgroundColorString, String captionWarmUpString) {

        this.startOnTimestamp = startOnTimestamp;
        this.countDownTimestamp = countDownTimestamp;
        this.captionStartString = captionStartString;
        this.captionEndString = captionEndString;
        this.captionColorString = captionColorString;
        this.timerTextColorString = timerTextColorString;
        this.backgroundColorString = backgroundColorString;
        this.captionWarmUpString = captionWarmUpString;

        setBackgroundColor(Color.parseColor(this.backgroundColorString));
    }

    public String getCaptionStartString() {
        return captionStartString;
    }

    public void setCaptionStartString(String captionStartString) {
        this.captionStartString = captionStartString;
    }

    public String getCaptionEndString() {
        return captionEndString;
    }

    public void setCaptionEndString(String captionEndString) {
        this.captionEndString = captionEndString;
    }

    public String getCaptionColorString() {
        return captionColorString;
    }

    public void setCaptionColorString(String captionColorString) {
        this.captionColorString = captionColorString;
    }

    public String getTimerColorString() {
        return timerColorString;
    }

    public void setTimerColorString(String timerColorString) {
        this.timerColorString = timerColorString;
        this.timerTextColorString = timerColorString;
    }

    public long getCountDownTimestamp() {
        return countDownTimestamp;
    }

    public void setCountDownTimestamp(long countDownTimestamp) {
        this.countDownTimestamp = countDownTimestamp;
    }

    public String getTimeFormatString() {
        return timeFormatString;
    }

    public String getCaptionWarmUpString() {
        return captionWarmUpString;
    }

    public void setCaptionWarmUpString(String captionWarmUpString) {
        this.captionWarmUpString = captionWarmUpString;
    }

    /**
     * A null or empty format is ignored, keeping the previous one.
     */
    public void setTimeFormatString(String timeFormatString) {
        if (!TextUtils.isEmpty(timeFormatString)) {
            this.timeFormatString = timeFormatString;
        }
    }

    public CountDownTimerTextView(Context context) {
        this(context, null);
    }

    public CountDownTimerTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the end caption, two spaces, then countDownTimestamp formatted with timeFormatString.
     */
    private void eventEndText() {
        coloredStringsList.clear();
        coloredStringsList.add(new ColoredString(Color.parseColor(captionColorString), captionEndString + "  "));
        coloredStringsList.add(new ColoredString(Color.parseColor(timerTextColorString), FxcTools.DateFormat(timeFormatString, countDownTimestamp)));
        setText(StringPainter.getColoredText(coloredStringsList), BufferType.SPANNABLE);
    }

    /**
     * Each half is added only when its inputs are present, and the date also needs
     * startOnTimestamp > 0. If neither half qualifies, setText is skipped and the previous text
     * stays on screen.
     */
    private void eventWarmUpText() {
        coloredStringsList.clear();
        if (!TextUtils.isEmpty(captionColorString) && !TextUtils.isEmpty(captionWarmUpString)) {
            coloredStringsList.add(new ColoredString(Color.parseColor(captionColorString), captionWarmUpString + "  "));
        } else {
            LogUtil.v("maybe captionColorString=" + captionColorString + " is nulll or captionWarmUpString=" + captionWarmUpString + " is null");
        }
        if (!TextUtils.isEmpty(timerTextColorString) && !TextUtils.isEmpty(timeFormatString) && startOnTimestamp > 0) {
            coloredStringsList.add(new ColoredString(Color.parseColor(timerTextColorString), FxcTools.DateFormat(timeFormatString, startOnTimestamp)));
        } else {
            LogUtil.v("maybe timerTextColorString=" + timerTextColorString + " is nulll or timeFormatString=" + timeFormatString + " is null or startOnTimestamp=" + startOnTimestamp + " less than 0");
        }
        if (coloredStringsList.size() > 0) {
            setText(StringPainter.getColoredText(coloredStringsList), BufferType.SPANNABLE);
        }
    }

    private void updateText() {
        // A countdown end of zero, negative or already past gets the static end line and no timer.
        if (countDownTimestamp <= 0 || countDownTimestamp <= (System.currentTimeMillis() / 1000L)) {
            eventEndText();
            return;
        }

        // Cancelling first keeps a repeated attach from leaving two timers writing to the same
        // view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs for 24 hours with a tick every 500 ms; onFinish chains a fresh run, so longer
        // countdowns continue across several runs.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 500) {
            int thisTime;

            @Override
            public void onTick(long millisUntilFinished) {
                // Before the start time, the warm-up line is shown instead of a countdown.
                if (startOnTimestamp > 0 && startOnTimestamp > (System.currentTimeMillis() / 1000L)) {
                    eventWarmUpText();
                } else {
                    // Remaining whole seconds until countDownTimestamp; onFinish reads the value
                    // left by the last tick.
                    thisTime = (int) (countDownTimestamp - System.currentTimeMillis() / 1000L);
                    if (thisTime > 0) {
                        // For thisTime = 93784: day = 1, hour = 7384 / 3600 = 2, minute = (93784 %
                        // 3600) / 60 = 184 / 60 = 3, second = 4.
                        int day = thisTime / (60 * 60 * 24),
                                hour = (thisTime - day * (60 * 60 * 24)) / (60 * 60),
                                minute = ((thisTime % (60 * 60)) / (60)),
                                second = (thisTime % 60);

                        coloredStringsList.clear();
                        coloredStringsList.add(new ColoredString(Color.parseColor(captionColorString), captionStartString + "  "));

                        // The widest form shows days, e.g. 1天 02:03:04 for 93784 s. With no full
                        // day but at least one hour it is 01:02:05 for 3725 s. Below an hour only
                        // MM:SS shows, e.g. 00:59.
                        if (day >= 1) {
                            coloredStringsList.add(new ColoredString(Color.parseColor(timerTextColorString),
                                    day + "天 " + String.format("%1$02d", hour) + ":"
                                            + String.format("%1$02d", minute) + ":"
                                            + String.format("%1$02d", second)));
                        } else if (hour >= 1) {
                            coloredStringsList.add(new ColoredString(Color.parseColor(timerTextColorString),
                                    String.format("%1$02d", hour) + ":"
                                            + String.format("%1$02d", minute) + ":"
                                            + String.format("%1$02d", second)));
                        } else {
                            coloredStringsList.add(new ColoredString(Color.parseColor(timerTextColorString),
                                    String.format("%1$02d", minute) + ":"
                                            + String.format("%1$02d", second)));
                        }
                        SpannableStringBuilder coloredText = StringPainter.getColoredText(coloredStringsList);
                        setText(coloredText, BufferType.SPANNABLE);
                    } else {
                        // Once the end passes during a run, the timer keeps ticking and rewrites
                        // the end line each tick until the run's 24 hours expire.
                        eventEndText();
                    }
                }
            }

            @Override
            public void onFinish() {
                // thisTime holds the value from the last tick. A new run starts if the
                // countdown was still positive then, or if the end time is still ahead.
                if (thisTime > 0 || countDownTimestamp > (System.currentTimeMillis() / 1000L)) {
                    // updateText cancels this already finished timer and, if the end is now past,
                    // shows the end line rather than starting another run.
                    updateText();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the display from the current field values.
        updateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from updating a detached view; nulling lets the next attach start
        // clean.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

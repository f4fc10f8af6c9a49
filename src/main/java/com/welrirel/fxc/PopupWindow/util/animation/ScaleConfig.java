package com.welrirel.fxc.PopupWindow.util.animation;

/**
 * A scale about the view's centre, from one size to another (1 is the view's own size).
 */
public class ScaleConfig {
    float from = 1f;
    float to = 1f;

    public ScaleConfig scale(float from, float to) {
        this.from = from;
        this.to = to;
        return this;
    }
}

package com.welrirel.fxc.PopupWindow.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Builds a popup's show or dismiss animation from a fade and a scale, run together.
 */
public class AnimationHelper {
    private static final long DURATION = 300;

    private AlphaConfig alpha;
    private ScaleConfig scale;

    public static AnimationHelper asAnimation() {
        return new AnimationHelper();
    }

    public AnimationHelper withAlpha(AlphaConfig alpha) {
        this.alpha = alpha;
        return this;
    }

    public AnimationHelper withScale(ScaleConfig scale) {
        this.scale = scale;
        return this;
    }

    public Animation toShow() {
        return build();
    }

    public Animation toDismiss() {
        return build();
    }

    private Animation build() {
        AnimationSet set = new AnimationSet(true);
        if (alpha != null) {
            set.addAnimation(new AlphaAnimation(alpha.from, alpha.to));
        }
        if (scale != null) {
            set.addAnimation(new ScaleAnimation(scale.from, scale.to, scale.from, scale.to,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        }
        set.setDuration(DURATION);
        set.setFillAfter(true);
        return set;
    }
}

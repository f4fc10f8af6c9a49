package com.welrirel.fxc.sharelib.widget;

import android.content.res.TypedArray;

import com.welrirel.fxc.sharelib.R;

/**
 * How a BlockFrame's shimmer looks. The work is com.facebook.shimmer's; the builders here read its
 * settings from the BlockFrame_shimmer_* attributes of a tile's layout.
 */
public class Shimmer {
    final com.facebook.shimmer.Shimmer shimmer;

    private Shimmer(com.facebook.shimmer.Shimmer shimmer) {
        this.shimmer = shimmer;
    }

    public abstract static class Builder<T extends Builder<T>> {
        final com.facebook.shimmer.Shimmer.Builder<?> builder;

        Builder(com.facebook.shimmer.Shimmer.Builder<?> builder) {
            this.builder = builder;
        }

        @SuppressWarnings("unchecked")
        public T consumeAttributes(TypedArray a) {
            if (a.hasValue(R.styleable.BlockFrame_shimmer_clip_to_children)) {
                builder.setClipToChildren(a.getBoolean(R.styleable.BlockFrame_shimmer_clip_to_children, false));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_auto_start)) {
                builder.setAutoStart(a.getBoolean(R.styleable.BlockFrame_shimmer_auto_start, true));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_base_alpha)) {
                builder.setBaseAlpha(a.getFloat(R.styleable.BlockFrame_shimmer_base_alpha, 0.3f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_highlight_alpha)) {
                builder.setHighlightAlpha(a.getFloat(R.styleable.BlockFrame_shimmer_highlight_alpha, 1f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_duration)) {
                builder.setDuration(a.getInt(R.styleable.BlockFrame_shimmer_duration, 1000));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_repeat_count)) {
                builder.setRepeatCount(a.getInt(R.styleable.BlockFrame_shimmer_repeat_count, -1));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_repeat_delay)) {
                builder.setRepeatDelay(a.getInt(R.styleable.BlockFrame_shimmer_repeat_delay, 0));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_repeat_mode)) {
                builder.setRepeatMode(a.getInt(R.styleable.BlockFrame_shimmer_repeat_mode, 1));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_direction)) {
                builder.setDirection(a.getInt(R.styleable.BlockFrame_shimmer_direction, 0));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_shape)) {
                builder.setShape(a.getInt(R.styleable.BlockFrame_shimmer_shape, 0));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_dropoff)) {
                builder.setDropoff(a.getFloat(R.styleable.BlockFrame_shimmer_dropoff, 0.5f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_fixed_width)) {
                builder.setFixedWidth(a.getDimensionPixelSize(R.styleable.BlockFrame_shimmer_fixed_width, 0));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_fixed_height)) {
                builder.setFixedHeight(a.getDimensionPixelSize(R.styleable.BlockFrame_shimmer_fixed_height, 0));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_intensity)) {
                builder.setIntensity(a.getFloat(R.styleable.BlockFrame_shimmer_intensity, 0f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_width_ratio)) {
                builder.setWidthRatio(a.getFloat(R.styleable.BlockFrame_shimmer_width_ratio, 1f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_height_ratio)) {
                builder.setHeightRatio(a.getFloat(R.styleable.BlockFrame_shimmer_height_ratio, 1f));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_tilt)) {
                builder.setTilt(a.getFloat(R.styleable.BlockFrame_shimmer_tilt, 20f));
            }
            return (T) this;
        }

        public Shimmer build() {
            return new Shimmer(builder.build());
        }
    }

    /** A shimmer that lightens the tile's own pixels. */
    public static class AlphaHighlightBuilder extends Builder<AlphaHighlightBuilder> {
        public AlphaHighlightBuilder() {
            super(new com.facebook.shimmer.Shimmer.AlphaHighlightBuilder());
        }
    }

    /** A shimmer drawn in its own colours over the tile. */
    public static class ColorHighlightBuilder extends Builder<ColorHighlightBuilder> {
        public ColorHighlightBuilder() {
            super(new com.facebook.shimmer.Shimmer.ColorHighlightBuilder());
        }

        @Override
        public ColorHighlightBuilder consumeAttributes(TypedArray a) {
            com.facebook.shimmer.Shimmer.ColorHighlightBuilder colors = (com.facebook.shimmer.Shimmer.ColorHighlightBuilder) builder;
            if (a.hasValue(R.styleable.BlockFrame_shimmer_base_color)) {
                colors.setBaseColor(a.getColor(R.styleable.BlockFrame_shimmer_base_color, 0x4cffffff));
            }
            if (a.hasValue(R.styleable.BlockFrame_shimmer_highlight_color)) {
                colors.setHighlightColor(a.getColor(R.styleable.BlockFrame_shimmer_highlight_color, 0xffffffff));
            }
            return super.consumeAttributes(a);
        }
    }
}

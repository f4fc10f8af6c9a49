/*
 * Carries the settings of one image animation step as Gson reads them from JSON: an image, start
 * and end positions and scales, timing, repeat settings and size, all ints except the image
 * string. The class only stores values; it neither runs nor validates an animation, so whatever
 * reads it decides what the codes in effect, repeatMode and staticAnim mean. No field has @Expose,
 * so a Gson instance set to keep only exposed fields would leave every field at its default of 0
 * or null.
 */
package com.welrirel.fxc.lib.cms.api.parser.model;

import com.google.gson.annotations.SerializedName;

public class AnimListItem {
    /**
     * This is the only non-int field, and it is null when the key is absent.
     */
    @SerializedName("img")
    private String img;
    /* 起点位置x轴位置 */
    @SerializedName("sLeft")
    private int sLeft;
    /* 重复模式 */
    @SerializedName("repeatMode")
    private int repeatMode;
    /* 起点位置缩放比例 */
    @SerializedName("sScale")
    private int sScale;
    /* 动画时间 */
    @SerializedName("duration")
    private int duration;
    /* 动画延迟时间 */
    @SerializedName("delay")
    private int delay;
    /* 起点位置y轴位置 */
    @SerializedName("sTop")
    private int sTop;
    /* 动画效果 */
    @SerializedName("effect")
    private int effect;
    /* 重复次数 */
    @SerializedName("repeat")
    private int repeat;
    /* 图片宽度 */
    @SerializedName("width")
    private int width;
    /* 静态动画效果 */
    @SerializedName("staticAnim")
    private int staticAnim;
    /* 终点位置缩放比例 */
    @SerializedName("eScale")
    private int eScale;
    /* 帧间隔 */
    @SerializedName("overFrame")
    private int overFrame;
    /* 图片高度 */
    @SerializedName("height")
    private int height;
    /* 终点位置x轴位置 */
    @SerializedName("eLeft")
    private int eLeft;
    /* 终点位置y轴位置 */
    @SerializedName("eTop")
    private int eTop;

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setSLeft(int sLeft) {
        this.sLeft = sLeft;
    }

    public int getSLeft() {
        return sLeft;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * Both scale fields are ints, so a fractional scale such as 1.5 cannot be held; Gson rejects a
     * fractional JSON number for an int field instead of rounding it.
     */
    public void setSScale(int sScale) {
        this.sScale = sScale;
    }

    public int getSScale() {
        return sScale;
    }

    /**
     * Duration and delay are plain ints with no unit conversion or range check, so a negative
     * value is stored unchanged.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }

    public void setSTop(int sTop) {
        this.sTop = sTop;
    }

    public int getSTop() {
        return sTop;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public int getEffect() {
        return effect;
    }

    /**
     * The value is stored as given, and no code here relates repeat to repeatMode; 0 is also what
     * a missing key leaves.
     */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setStaticAnim(int staticAnim) {
        this.staticAnim = staticAnim;
    }

    public int getStaticAnim() {
        return staticAnim;
    }

    public void setEScale(int eScale) {
        this.eScale = eScale;
    }

    public int getEScale() {
        return eScale;
    }

    public void setOverFrame(int overFrame) {
        this.overFrame = overFrame;
    }

    public int getOverFrame() {
        return overFrame;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setELeft(int eLeft) {
        this.eLeft = eLeft;
    }

    public int getELeft() {
        return eLeft;
    }

    public void setETop(int eTop) {
        this.eTop = eTop;
    }

    public int getETop() {
        return eTop;
    }

    /**
     * Builds a one-line dump in field declaration order and quotes every value, numbers included.
     * For example, img null and sLeft 10 give AnimListItem{img = 'null',sLeft = '10',...}.
     */
    @Override
    public String toString() {
        return
                "AnimListItem{" +
                        "img = '" + img + '\'' +
                        ",sLeft = '" + sLeft + '\'' +
                        ",repeatMode = '" + repeatMode + '\'' +
                        ",sScale = '" + sScale + '\'' +
                        ",duration = '" + duration + '\'' +
                        ",delay = '" + delay + '\'' +
                        ",sTop = '" + sTop + '\'' +
                        ",effect = '" + effect + '\'' +
                        ",repeat = '" + repeat + '\'' +
                        ",width = '" + width + '\'' +
                        ",staticAnim = '" + staticAnim + '\'' +
                        ",eScale = '" + eScale + '\'' +
                        ",overFrame = '" + overFrame + '\'' +
                        ",height = '" + height + '\'' +
                        ",eLeft = '" + eLeft + '\'' +
                        ",eTop = '" + eTop + '\'' +
                        "}";
    }
}

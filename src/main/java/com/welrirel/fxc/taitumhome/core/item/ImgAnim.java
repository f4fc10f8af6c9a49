/*
 * Describes one animated image: its image string, size, start and end offsets from the screen's
 * top and left edges, start and end scale, an extra effect name, timing (delay, duration, repeat
 * count and mode) and several frame flags. Instances come from one of two constructors or from a
 * Parcel, and are then adjusted through setters. writeToParcel and the Parcel constructor share a
 * fixed field order that must stay in step. equals and hashCode cover every field, including the
 * transient sequence number, and clone gives a field-by-field copy.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 特效类，用于记录图片动画的字段及其值。
 */

public class ImgAnim implements Serializable, Cloneable, Parcelable {
    //限制裁剪类型
    private boolean overFrame = true;
    //重复模式，默认为2
    private int repeatMode = 2;
    /**
     * Set only through setDelay or a Parcel; both public constructors leave it at 0.
     */
    private int delay;//出现延迟
    private float startScale;//开始缩放比例
    private float endScale;//结束时缩放比例
    private String effect;//同时使用的效果
    private int duration;//持续时间
    private int repeat;//重复次数
    private int width;//图片宽度
    private int height;//图片高度
    private int startTop;//开始出现时距离屏幕上部边缘的距离
    private int startLeft;//开始出现时距离屏幕左部边缘的距离
    private int endTop;//结束时距离屏幕上部边缘的距离
    private int endLeft;//结束时距离屏幕左部边缘的距离
    private boolean staticAnim;//是否为静态动画
    /**
     * Neither public constructor sets it; only setBackgroundFrame or a Parcel changes it from
     * false.
     */
    private boolean backgroundFrame = false;
    /**
     * Like backgroundFrame, this stays false unless setFullScreenFrame or a Parcel sets it.
     */
    private boolean fullScreenFrame;
    private String imgStr;//图片Str
    /**
     * Transient, so Java serialization drops it and it reads back as 0, yet the Parcel carries it
     * and equals/hashCode compare it.
     */
    private transient int SEQ;//序号

    /**
     * Field initializers run before this body, so the Parcel's values overwrite the defaults for
     * overFrame, repeatMode and backgroundFrame.
     */
    protected ImgAnim(Parcel in) {
        // Reads three flag bytes, SEQ, ten more ints, two floats, two strings and then
        // backgroundFrame. This must match writeToParcel exactly, or every later field would be
        // read from the wrong offset.
        staticAnim = in.readByte() != 0;
        overFrame = in.readByte() != 0;
        fullScreenFrame = in.readByte() != 0;
        SEQ = in.readInt();
        width = in.readInt();
        height = in.readInt();
        startTop = in.readInt();
        startLeft = in.readInt();
        endTop = in.readInt();
        endLeft = in.readInt();
        duration = in.readInt();
        repeat = in.readInt();
        repeatMode = in.readInt();
        delay = in.readInt();
        startScale = in.readFloat();
        endScale = in.readFloat();
        effect = in.readString();
        imgStr = in.readString();
        // backgroundFrame sits last, after the strings rather than with the other flags, and must
        // stay last on both sides.
        backgroundFrame = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ImgAnim> CREATOR = new Creator<ImgAnim>() {
        @Override
        public ImgAnim createFromParcel(Parcel in) {
            return new ImgAnim(in);
        }

        @Override
        public ImgAnim[] newArray(int size) {
            return new ImgAnim[size];
        }
    };

    @Override
    public ImgAnim clone() throws CloneNotSupportedException {
        // super.clone copies each field; all fields are primitives or immutable Strings, so the
        // copy holds no mutable object shared with the original.
        return (ImgAnim) super.clone();
    }

    public ImgAnim(String imgStr, int width, int height, int startTop, int startLeft, int endTop, int endLeft, float startScale, float endScale, String effect, int duration, int repeat) {
        // repeatMode stays 2 and overFrame stays true. staticAnim, delay and both frame flags keep
        // their false or 0 defaults.
        this.imgStr = imgStr;
        this.width = width;
        this.height = height;
        this.startTop = startTop;
        this.startLeft = startLeft;
        this.endTop = endTop;
        this.endLeft = endLeft;
        this.startScale = startScale;
        this.endScale = endScale;
        this.effect = effect;
        this.duration = duration;
        this.repeat = repeat;
    }

    public ImgAnim(String imgStr, int width, int height, int startTop, int startLeft, int endTop, int endLeft, float startScale, float endScale, String effect, int duration, int repeat, int repeatMode, boolean staticAnim, boolean overFrame) {
        // Adds repeatMode, staticAnim and overFrame to the shorter form; delay, backgroundFrame
        // and fullScreenFrame still keep their defaults.
        this.imgStr = imgStr;
        this.width = width;
        this.height = height;
        this.startTop = startTop;
        this.startLeft = startLeft;
        this.endTop = endTop;
        this.endLeft = endLeft;
        this.startScale = startScale;
        this.endScale = endScale;
        this.effect = effect;
        this.duration = duration;
        this.repeat = repeat;
        this.repeatMode = repeatMode;
        this.staticAnim = staticAnim;
        this.overFrame = overFrame;
    }

    public boolean isBackgroundFrame() {
        return backgroundFrame;
    }

    public void setBackgroundFrame(boolean backgroundFrame) {
        this.backgroundFrame = backgroundFrame;
    }


    /**
     * 清空内存
     */
    public void ClearMemory() {
        // Replaces both strings instead of nulling them, so the getters still return non-null
        // values afterwards; all other fields keep their values.
        imgStr = "";
        effect = "";
    }

    /**
     * 设置序号
     *
     * @param SEQ int
     */
    public void setSEQ(int SEQ) {
        // Only the Parcel constructor sets SEQ on creation, so it stays 0 until this is called.
        this.SEQ = SEQ;
    }

    /**
     * 获取序号
     *
     * @return int
     */
    public int getSEQ() {
        return SEQ;
    }

    /**
     * 获取图片
     *
     * @return String
     */
    public String getImgStr() {
        return imgStr;
    }

    /**
     * 设置图片
     *
     * @param imgStr String
     */
    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    /**
     * 获取宽度
     *
     * @return int
     */
    public int getWidth() {
        return width;
    }

    /**
     * 设置宽度
     *
     * @param width int
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 获取高度
     *
     * @return int
     */
    public int getHeight() {
        return height;
    }

    /**
     * 设置高度
     *
     * @param height int
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置开始距离屏幕上部边缘距离
     *
     * @param startTop int
     */
    public void setStartTop(int startTop) {
        this.startTop = startTop;
    }

    /**
     * 设置开始距离屏幕左部边缘距离
     *
     * @param startLeft int
     */
    public void setStartLeft(int startLeft) {
        this.startLeft = startLeft;
    }

    /**
     * 设置结束时距离屏幕上部边缘距离
     *
     * @param endTop int
     */
    public void setEndTop(int endTop) {
        this.endTop = endTop;
    }

    /**
     * 设置结束时距离屏幕左部边缘距离
     *
     * @param endLeft int
     */
    public void setEndLeft(int endLeft) {
        this.endLeft = endLeft;
    }

    /**
     * 设置开始缩放比例
     *
     * @param scale float
     */
    public void setStartScale(float scale) {
        this.startScale = scale;
    }

    /**
     * 设置结束缩放比例
     *
     * @param scale float
     */
    public void setEndScale(float scale) {
        this.endScale = scale;
    }

    /**
     * 获取开始距离屏幕上部边缘距离
     *
     * @return int
     */
    public int getStartTop() {
        return startTop;
    }

    /**
     * 获取开始距离屏幕左部边缘距离
     *
     * @return int
     */
    public int getStartLeft() {
        return startLeft;
    }

    /**
     * 获取结束时距离屏幕上部边缘距离
     *
     * @return int
     */
    public int getEndTop() {
        return endTop;
    }

    /**
     * 获取结束时距离屏幕左部边缘距离
     *
     * @return int
     */
    public int getEndLeft() {
        return endLeft;
    }

    /**
     * 获取开始缩放比例
     *
     * @return float
     */
    public float getStartScale() {
        return startScale;
    }

    /**
     * 获取结束缩放比例
     *
     * @return float
     */
    public float getEndScale() {
        return endScale;
    }

    /**
     * 获取特效
     *
     * @return String
     */
    public String getEffect() {
        return effect;
    }

    /**
     * 设置特效
     *
     * @param effect String
     */
    public void setEffect(String effect) {
        this.effect = effect;
    }

    /**
     * 获取持续时间
     *
     * @return int 持续时间
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 设置持续时间
     *
     * @param duration int
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置重复次数
     *
     * @param repeat int
     */
    public void setRepeat(int repeat) {
        this.repeat=repeat;
    }

    /**
     * 获取重复次数
     *
     * @return int
     */
    public int getRepeat() {
        return repeat;
    }

    /**
     * 设置重复模式
     *
     * @param repeatMode int
     */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /**
     * 获取重复模式
     *
     * @return int
     */
    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * 设置是否为静态动画
     *
     * @param staticAnim boolean
     */
    public void setStaticAnim(boolean staticAnim) {
        this.staticAnim = staticAnim;
    }

    /**
     * 获取是否为静态动画
     *
     * @return boolean
     */
    public boolean isStaticAnim() {
        return staticAnim;
    }

    /**
     * 设置是否裁剪层
     *
     * @param limitType boolean
     */
    public void setOverFrame(boolean limitType) {
        // Writes overFrame, which starts true before any call.
        this.overFrame = limitType;
    }

    /**
     * 获取是否裁剪层
     */
    public boolean isOverFrame() {
        return overFrame;
    }

    /**
     * 设置动作延迟
     *
     * @param delay int
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * 获取动作延迟
     *
     * @return int
     */
    public int getDelay() {
        return delay;
    }

    /**
     * 设置全屏图片
     *
     * @param fullScreenFrame boolean
     */
    public void setFullScreenFrame(boolean fullScreenFrame) {
        this.fullScreenFrame = fullScreenFrame;
    }

    /**
     * 是否为全屏图片
     *
     * @return boolean
     */
    public boolean isFullScreenFrame() {
        return fullScreenFrame;
    }

    @Override
    public int describeContents() {
        // The Parcel holds only primitives and strings, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout the Parcel constructor reads back; a new field must go in
        // at the same position on both sides.
        dest.writeByte((byte) (staticAnim ? 1 : 0));
        dest.writeByte((byte) (overFrame ? 1 : 0));
        dest.writeByte((byte) (fullScreenFrame ? 1 : 0));
        dest.writeInt(SEQ);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(startTop);
        dest.writeInt(startLeft);
        dest.writeInt(endTop);
        dest.writeInt(endLeft);
        dest.writeInt(duration);
        dest.writeInt(repeat);
        dest.writeInt(repeatMode);
        dest.writeInt(delay);
        dest.writeFloat(startScale);
        dest.writeFloat(endScale);
        // writeString accepts null and readString returns it as null, so a null effect or image
        // string survives the trip.
        dest.writeString(effect);
        dest.writeString(imgStr);
        dest.writeByte((byte) (backgroundFrame ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImgAnim)) return false;

        ImgAnim imgAnim = (ImgAnim) o;

        if (staticAnim != imgAnim.staticAnim) return false;
        if (overFrame != imgAnim.overFrame) return false;
        if (fullScreenFrame != imgAnim.fullScreenFrame) return false;
        // SEQ is compared even though Java serialization drops it, so an object and its
        // deserialized copy differ whenever SEQ was nonzero.
        if (SEQ != imgAnim.SEQ) return false;
        if (width != imgAnim.width) return false;
        if (height != imgAnim.height) return false;
        if (startTop != imgAnim.startTop) return false;
        if (startLeft != imgAnim.startLeft) return false;
        if (endTop != imgAnim.endTop) return false;
        if (endLeft != imgAnim.endLeft) return false;
        if (duration != imgAnim.duration) return false;
        if (repeat != imgAnim.repeat) return false;
        if (repeatMode != imgAnim.repeatMode) return false;
        if (delay != imgAnim.delay) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator.
        if (Float.compare(imgAnim.startScale, startScale) != 0) return false;
        if (Float.compare(imgAnim.endScale, endScale) != 0) return false;
        if (backgroundFrame != imgAnim.backgroundFrame) return false;
        if (effect != null ? !effect.equals(imgAnim.effect) : imgAnim.effect != null) return false;
        return imgStr != null ? imgStr.equals(imgAnim.imgStr) : imgAnim.imgStr == null;
    }

    @Override
    public int hashCode() {
        // Folds the same nineteen fields that equals checks, each step multiplying by 31, so equal
        // objects always hash alike.
        int result = (staticAnim ? 1 : 0);
        result = 31 * result + (overFrame ? 1 : 0);
        result = 31 * result + (fullScreenFrame ? 1 : 0);
        result = 31 * result + SEQ;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + startTop;
        result = 31 * result + startLeft;
        result = 31 * result + endTop;
        result = 31 * result + endLeft;
        result = 31 * result + duration;
        result = 31 * result + repeat;
        result = 31 * result + repeatMode;
        result = 31 * result + delay;
        // -0.0f == +0.0f is true, so both zeros hash to 0 while equals tells them apart, which the
        // hashCode contract allows. Any other value, NaN included, hashes by its floatToIntBits
        // bits; for example, 1.0f gives 1065353216.
        result = 31 * result + (startScale != +0.0f ? Float.floatToIntBits(startScale) : 0);
        result = 31 * result + (endScale != +0.0f ? Float.floatToIntBits(endScale) : 0);
        result = 31 * result + (effect != null ? effect.hashCode() : 0);
        result = 31 * result + (imgStr != null ? imgStr.hashCode() : 0);
        // backgroundFrame is folded last, as in the Parcel; reordering these lines changes every
        // hash value but not which objects are equal.
        result = 31 * result + (backgroundFrame ? 1 : 0);
        return result;
    }
}

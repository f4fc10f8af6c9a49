/*
 * Draws a poster tile by painting straight onto the canvas rather than through child views.
 * dispatchDraw paints, in a fixed order, an optional screen-dimming spotlight, a background,
 * overlay views, a caption strip, the poster, the focus frame, corner text badges, a flag, a
 * medal, a shimmer and a menu icon, then the real children, and can repeat the focus frame on top.
 * Which parts appear depends on the bits in statusFlag and on which drawables have been set.
 * Caption and subtitle text are measured again on every draw. When the view is focused and the
 * text is too wide, it is wrapped with a StaticLayout whose height stretches the caption strip,
 * and that stretch (overOutHeight) sizes the focus frame and shimmer in the same pass. Flag and
 * medal images reach the frame through a DrawFlagListener callback, and a flag or medal can claim
 * a corner and switch off that corner's text badge.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentaria.lib.tools.FxcTools;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.sharelib.R;
import com.welrirel.fxc.sharelib.widget.flag.FlagDefine;
import com.welrirel.fxc.sharelib.widget.flag.FlagListItem;
import com.welrirel.fxc.sharelib.widget.flag.FlagManager;
import com.welrirel.fxc.sharelib.widget.flag.FlagModuleItem;
import com.welrirel.fxc.sharelib.widget.listener.DrawFlagListener;

import java.util.ArrayList;
import java.util.List;

public class BlockFrame extends RelativeLayout {

  /**
   * Bit values for statusFlag, combined with addStatusFlag and removeStatusFlag; each draw method
   * tests its own bit on every frame, so a change shows on the next invalidate.
   */
  public static final int SHOW_FOCUS = 1;

  public static final int SHOW_OUTSIDE_TITLE = 2;

  public static final int SHOW_CIRCLE_POSTER = 4;

  public static final int SHOW_CIRCLE_TITLE = 8;

  public static final int SHOW_BACKGROUND_ANIM = 0x10;

  public static final int SHOW_APP_FLAG = 0x20;

  public static final int SHOW_OUTSIDE_TITLE_POSTER = 0x40;

  public static final int SHOW_SPOTLIGHT_BG = 0x80;

  /**
   * Values held by disableCorner. disableCellByCorner assigns one of them instead of OR-ing them
   * together, so only one corner is off at a time and a later flag or medal replaces the earlier
   * choice.
   */
  public static final int CORNER_LEFT_TOP = 1;
  public static final int CORNER_RIGHT_TOP = 2;
  public static final int CORNER_LEFT_BOTTOM = 4;
  public static final int CORNER_RIGHT_BOTTOM = 8;

  /**
   * Mostly opaque black that drawSpotlightFrame spreads over the whole screen area around a
   * focused tile.
   */
  private static final int SPOT_BK_COLOR = 0xe5000000;

  /**
   * getTextWidth subtracts this many pixels from the view width before any caption or subtitle is
   * measured or wrapped.
   */
  public static final int TEXT_PADDING = 6;

  /**
   * Read once when the class loads, with "1" as the default. It only decides the fallback for the
   * shimmer_enable attribute when the XML leaves that attribute out: "1" means shimmer on, and any
   * other value means off.
   */
  private static final boolean isNeedShimmerMode = SystemPropUtil
                                                     .getprop("persist.sys.fxc.shimmermode", "1")
                                                     .equals("1");

  protected Drawable imgBackgroundDrawable;

  /**
   * dispatchDraw draws the shimmer only when this flag, selectShimmer and a non-null drawable all
   * hold and SHOW_BACKGROUND_ANIM is clear. When the frame is built without attributes this stays
   * true, but no ShimmerDrawable exists.
   */
  private boolean mShowShimmer = true;

  public int marginTopGap = 0;

  protected int imgGapTop;

  protected int imgGapLeft;

  protected int imgGapRight;

  protected int imgGapBottom;

  protected Drawable drawableMedal;

  protected List<String> overBackgroundUrl;

  protected List<View> overBackgroundView;

  protected Drawable focusDrawable;

  protected Drawable drawablePostImage;

  protected FxcTextDrawable drawableEpisode;

  protected FxcTextDrawable drawableVideoTime;

  protected FxcTextDrawable drawableScore;

  protected Drawable drawableFlag;

  protected Drawable drawableDefaultFocus;

  protected Drawable drawableCustomSelected;

  protected Drawable drawableCustomNormal;

  protected ShimmerDrawable mShimmerDrawable;

  protected FxcTextDrawable drawableOtherMedal;

  /**
   * Distance the focus frame reaches beyond each edge. It stays -1 when the frame is built without
   * attributes, which pulls the frame 1 px inside the view: for a 200×300 view the rect becomes
   * (1,1,199,299).
   */
  protected int gapSize = -1;

  /**
   * Added to the strip's centre y so a single centred line sits near the middle of the strip.
   * setCaption sets it to a quarter of the font's recommended line spacing.
   */
  private int captionBaseLineY;

  protected Rect focusRect;

  protected Rect rectBackground;

  protected Rect rectEpisode;

  protected Rect rectFlag;

  protected Rect rectPoster;

  protected Rect rectScore;

  protected Rect rectMenu;

  protected Rect rectMenuIcon;

  protected Rect rectVideoTime;

  protected Rect rectCaption;

  /**
   * Only SHOW_FOCUS is on by default, so the focus frame is drawn unless that bit is removed.
   */
  protected int statusFlag = SHOW_FOCUS;

  /**
   * 0 means no corner is taken. Once set, the matching text badge setter returns early and the
   * matching draw method skips the badge.
   */
  private int disableCorner = 0;

  /**
   * Static, so it counts calls to unbindDrawables across every instance, not per frame.
   */
  private static int unbindCounter = 0;

  protected ImageView gifImage;

  /**
   * How far the focused caption strip reaches below the view's bottom edge. The caption drawing
   * recomputes it each frame before drawFocusFrame adds it to the frame's height, and it is also
   * added to the shimmer bounds.
   */
  protected int overOutHeight = 0;

  protected FrameLayout animFrame;

  /**
   * Static caches, filled by the first instance created and reused by all later ones; the
   * spotlight uses them as the screen size.
   */
  protected static int screenWidth = 0;

  protected static int screenHeight = 0;

  protected Rect rectMedal;

  protected Drawable drawableMenuIcon;

  protected Rect rectSubtitle;

  protected String subtitle = "";

  protected String subtitleText = "";

  /**
   * Built by the field initialiser, which runs before init. Besides giving a default paint, it
   * also sets subtitleFocusColor's default, and because subtitleFocusColor has no initialiser of
   * its own, that value is not overwritten afterwards.
   */
  protected TextPaint subtitlePaint = createDefaultSubtitlePaint(20);

  /**
   * A quarter of the default subtitle font's recommended line spacing; setSubtitle recomputes it
   * for the new paint.
   */
  private int subtitleBaseLineY = (subtitlePaint.getFontMetricsInt(null) / 4);

  private int subtitleSize = 20;

  protected int subtitleFocusColor;

  protected boolean drawFocusFrameOnTop;

  private boolean mShowMenuIcon = true;

  /**
   * Height of the strip at the bottom of the view that holds the caption. The poster, the corner
   * badges and the menu icon are placed above it. setCircleTitle sets it to 60 or 0, and
   * setMergeHeight sets it to any value.
   */
  protected int mergeHeight;

  protected FlagDefine flagDefine;

  protected FlagDefine medalDefine;

  protected boolean drawSpotLightBg;

  private ColorDrawable spotDrawable;

  /**
   * Wrapped layout of the focused caption or subtitle; null means the text is drawn as a single
   * line. Each Measure call clears it first, so within a frame the last measure call decides which
   * layout is used.
   */
  protected StaticLayout staticLayout = null;

  protected int captionFocusColor;

  protected int captionNormalColor;

  protected TextPaint captionPaint;

  /**
   * Mirrors the selected state, but only while mShowShimmer was true when setSelected ran; it
   * gates drawing the shimmer in dispatchDraw.
   */
  protected boolean selectShimmer;

  protected String caption;

  protected String captionText;

  /**
   * Line limit for the wrapped focused caption, and for the subtitle when no caption line is shown
   * above it.
   */
  private int captionMaxLine = 3;

  private int captionSize = 20;

  private boolean isShowCaption = true;

  private boolean isShowSubtitle = true;

  /**
   * One-argument and two-argument constructors both end here with defStyle 0, so init always runs
   * once per instance.
   */
  public BlockFrame(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlockFrame(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  /**
   * Runs after the field initialisers. setWillNotDraw(true) makes the view skip onDraw, but
   * dispatchDraw still runs on every frame, and that is where all the painting happens.
   */
  protected void init(Context context, AttributeSet attrs) {
    setChildrenDrawingOrderEnabled(true);
    setWillNotDraw(true);

    flagDefine = null;

    // Only the first instance queries the screen size; later instances keep the cached values,
    // even if they get a different Context.
    if (screenWidth == 0) {
      screenWidth = ScreenParameter.getScreenWidth(context);
    }
    if (screenHeight == 0) {
      screenHeight = ScreenParameter.getScreenHeight(context);
    }

    // XML attributes, when present, override the defaults for the focus frame, the default poster,
    // the gaps and the shimmer. The TypedArray is recycled in finally, even if reading an
    // attribute throws.
    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(
          attrs, R.styleable.BlockFrame, 0, 0);

      try {
        focusDrawable = a.getDrawable(R.styleable.BlockFrame_focusFrame);
        drawablePostImage = a.getDrawable(R.styleable.BlockFrame_defaultImg);
        // The default gap is 39 design units scaled by ScreenParameter; this default applies only
        // on the attribute path.
        gapSize = a.getDimensionPixelSize(R.styleable.BlockFrame_gapSize,
            ScreenParameter.calculationSize(39));
        imgGapTop = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapTop, 0);
        imgGapLeft = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapLeft, 0);
        imgGapRight = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapRight, 0);
        imgGapBottom = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapBottom, 0);
        imgBackgroundDrawable = a.getDrawable(R.styleable.BlockFrame_imgBg);
        drawFocusFrameOnTop = a.getBoolean(R.styleable.BlockFrame_drawFocusframeOnTop, false);

        // The system property only decides the default used when shimmer_enable is absent; an
        // explicit attribute value always wins.
        if (isNeedShimmerMode) {
          mShowShimmer = a.getBoolean(R.styleable.BlockFrame_shimmer_enable, true);
        } else {
          mShowShimmer = a.getBoolean(R.styleable.BlockFrame_shimmer_enable, false);
        }

        if (mShowShimmer) {
          // The drawable gets this view as its callback so that its animation can invalidate the
          // view. verifyDrawable accepts those invalidations only while the view is focused.
          mShimmerDrawable = new ShimmerDrawable(this);
          mShimmerDrawable.setCallback(this);
          // Check to see if the user wanted a color filtered or alpha filtered shimmer
          Shimmer.Builder builder;
          // A colour highlight is used only when shimmer_colored is present and true; otherwise
          // the alpha highlight is used. The builder is handed the same TypedArray, so build must
          // happen before the recycle in the finally block.
          if (a.hasValue(R.styleable.BlockFrame_shimmer_colored) &&
                  a.getBoolean(R.styleable.BlockFrame_shimmer_colored, false)) {
            builder = new Shimmer.ColorHighlightBuilder();
          } else {
            builder = new Shimmer.AlphaHighlightBuilder();
          }
          setShimmer(builder
                  .consumeAttributes(a)
                  .build());
        }
      } finally {
        a.recycle();
      }
    } else {
      // Here mShimmerDrawable is still null, so setShimmer only resets the layer type and this
      // Shimmer is kept nowhere.
      setShimmer(new Shimmer.AlphaHighlightBuilder().build());
    }

    // Fallbacks so that drawFocusFrame and drawPostImage always have something to draw, whether or
    // not attributes were given.
    if (focusDrawable == null) {
      focusDrawable = context.getResources().getDrawable(R.drawable.shape_image_box);
    }

    if (drawablePostImage == null) {
      drawablePostImage = getContext().getResources()
          .getDrawable(R.drawable.img_poster_default);
    }
  }

  /**
   * Creates the shimmer drawable if it is missing, for example on a frame built without
   * attributes, and always returns true. It does not apply a Shimmer configuration; call
   * setShimmer afterwards for that.
   */
  protected boolean reNewShimmerDrawable() {

    if (mShimmerDrawable == null) {
      mShimmerDrawable = new ShimmerDrawable(this);
      mShimmerDrawable.setCallback(this);
    }
    return true;
  }

  public BlockFrame(Context context) {
    this(context, null);
  }

  public int getStatusFlag() {
    return statusFlag;
  }

  /**
   * Replaces every bit, including SHOW_FOCUS, so pass SHOW_FOCUS again if the focus frame should
   * still appear.
   */
  public void setStatusFlag(int statusFlag) {
    this.statusFlag = statusFlag;
  }

  public void addStatusFlag(int flag) {
    this.statusFlag |= flag;
  }

  public void removeStatusFlag(int flag) {
    this.statusFlag &= ~flag;
  }

  /**
   * Takes effect on the next draw, and only while the view is focused; an unfocused draw clears
   * the flag again through removeSpot.
   */
  public void setShowSpotlightBg(boolean drawSpotLightBg) {
    this.drawSpotLightBg = drawSpotLightBg;
  }

  /**
   * 撤销主页上高亮显示的背景
   */
  public void removeSpot() {
    // Clearing the flag means the spotlight stays off until setShowSpotlightBg(true) is called
    // again, even if the view regains focus.
    drawSpotLightBg = false;
    unbindDrawable(spotDrawable);
  }

  /**
   * Created on the first call and reused afterwards. Its -1 layout params mean MATCH_PARENT in
   * both directions. It is added as the last child, so it draws above earlier children. All
   * children paint after the canvas-drawn parts in dispatchDraw, so it covers them too.
   */
  public FrameLayout getAnimFrame() {
    if (animFrame == null) {
      animFrame = new FrameLayout(getContext());
      animFrame.setId(R.id.fxc_id_anim_layout);
      addView(animFrame, new LayoutParams(-1, -1));
      animFrame.setBackgroundResource(R.drawable.img_anim_mask);
    }
    return animFrame;
  }

  /**
   * Created on the first call and inserted at index 0, so children added later draw above it. With
   * an outside title, its bottom margin keeps the caption strip uncovered. mergeHeight is read
   * only when the view is created, so set it before the first call.
   */
  public ImageView getGifImage() {
    if (gifImage == null) {
      gifImage = new ImageView(getContext());
      if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
        LayoutParams gifParams = new LayoutParams(-1, -1);
        gifParams.bottomMargin = mergeHeight;
        addView(gifImage, 0, gifParams);
      } else {
        addView(gifImage, 0, new LayoutParams(-1, -1));
      }
    }
    return gifImage;
  }

  /**
   * 是否需要在block底部添加底部
   * 
   * @param show
   */
  public void setOutSldieTitle(boolean show) {
    // The default caption focus background is loaded only once, on the first show. Turning the
    // title off clears the bit but keeps that drawable.
    if (show) {
      addStatusFlag(SHOW_OUTSIDE_TITLE);
      if (drawableDefaultFocus == null) {
        drawableDefaultFocus = getContext().getResources()
            .getDrawable(R.drawable.shape_bg_focus_caption);
      }
    } else {
      removeStatusFlag(SHOW_OUTSIDE_TITLE);
    }
  }

  public void setDrawableDefaultFocus(Drawable drawableDefaultFocus) {
    this.drawableDefaultFocus = drawableDefaultFocus;
  }

  public void setDrawableCustomSelected(Drawable drawableCustomSelected) {
    this.drawableCustomSelected = drawableCustomSelected;
  }

  public void setDrawableCustomNormal(Drawable drawableCustomNormal) {
    this.drawableCustomNormal = drawableCustomNormal;
  }

  public int getMergeHeight() {
    return mergeHeight;
  }

  public void setMergeHeight(int mergeHeight) {
    this.mergeHeight = mergeHeight;
  }

  /**
   * Turning the circle title on reserves 60 px for the title. Turning it off sets mergeHeight to
   * 0, even if a different height was set through setMergeHeight.
   */
  public void setCircleTitle(boolean show) {
    if (show) {
      addStatusFlag(SHOW_CIRCLE_TITLE);
      mergeHeight = 60;
    } else {
      mergeHeight = 0;
      removeStatusFlag(SHOW_CIRCLE_TITLE);
    }
  }

  /**
   * Turning this on creates the gif image, which setDrawablePostImage then writes into. While this
   * bit is set, dispatchDraw does not draw the shimmer.
   */
  public void setShowBackgroundAnim(boolean show) {
    if (show) {
      addStatusFlag(SHOW_BACKGROUND_ANIM);
      getGifImage();
    } else {
      removeStatusFlag(SHOW_BACKGROUND_ANIM);
    }
  }

  public void setFocusDrawable(Drawable drawable) {
    focusDrawable = drawable;
  }

  public void setGapSize(int size) {
    gapSize = size;
  }

  /**
   * Detaches this view as the callback of every drawable it holds and releases the drawables of
   * the anim frame, the gif image and the overlay views. Both overlay lists are cleared, so
   * callers must refill them before the tile is shown again. onDetachedFromWindow calls this.
   */
  public void unbindDrawables() {
    unbindDrawable(focusDrawable);
    unbindDrawable(drawableEpisode);
    unbindDrawable(drawableVideoTime);
    unbindDrawable(drawableScore);
    unbindDrawable(drawableFlag);
    unbindDrawable(drawableDefaultFocus);
    unbindDrawable(drawableCustomSelected);
    unbindDrawable(drawableCustomNormal);
    unbindDrawable(drawablePostImage);
    unbindDrawable(imgBackgroundDrawable);
    unbindDrawable(spotDrawable);
    unbindDrawable(drawableMedal);

    if (animFrame != null) {
      FxcTools.unbindDrawables(animFrame);
    }
    if (gifImage != null) {
      FxcTools.unbindDrawables(gifImage);
    }
    if (overBackgroundView != null && overBackgroundView.size() > 0) {
      for (int i = 0; i < overBackgroundView.size(); i++) {
        FxcTools.unbindDrawables(overBackgroundView.get(i));
      }
      overBackgroundView.clear();
    }
    if (overBackgroundUrl != null && overBackgroundUrl.size() > 0) {
      overBackgroundUrl.clear();
    }

    unbindDrawable(drawableMenuIcon);

    // The count is shared across all instances and must exceed 128, so the 129th call overall
    // starts a minimum-priority thread that asks the runtime for a garbage collection, and the
    // count then starts again from 0.
    unbindCounter++;
    if (unbindCounter > 128) {
      Thread gc = new Thread(new Runnable() {
        @Override
        public void run() {
          Runtime.getRuntime().gc();
        }
      });
      gc.setPriority(Thread.MIN_PRIORITY);
      gc.start();
      unbindCounter = 0;
    }
  }

  /**
   * Does nothing for null. Clearing the callback stops the drawable from asking this view to
   * redraw; the field still holds the drawable, and the draw methods can still paint it.
   */
  protected void unbindDrawable(Drawable d) {
    if (d != null) {
      d.setCallback(null);
    }
  }

  /**
   * The draw methods recreate these rects lazily on the next frame. rectMenuIcon is not reset
   * here, so it keeps the position it got on its first draw.
   */
  protected void releaseRects() {
    focusRect = null;
    rectFlag = null;
    rectScore = null;
    rectPoster = null;
    rectEpisode = null;
    rectCaption = null;
    rectVideoTime = null;
    rectBackground = null;
    rectMedal = null;
    rectSubtitle = null;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Dropping the layout, the callbacks and the rects together makes the next draw after a
    // reattach measure and place everything again from scratch.
    staticLayout = null;
    unbindDrawables();
    releaseRects();
  }

  public void setDrawablePostImage(Drawable drawable) {

    // While the background animation is on, the image goes into the gif ImageView instead, and
    // drawablePostImage keeps its previous value. gifImage must already exist at that point, which
    // setShowBackgroundAnim(true) ensures.
    if ((this.statusFlag & SHOW_BACKGROUND_ANIM) == SHOW_BACKGROUND_ANIM) {
      gifImage.setImageDrawable(drawable);
      return;
    }

    this.drawablePostImage = drawable;

    invalidate();
  }

  /**
   * Paints a dim layer over the whole screen around this view while it is focused. Canvas
   * coordinates are local to the view, so the view's screen position is subtracted from the
   * bounds.
   */
  protected void drawSpotlightFrame(Canvas canvas) {
    if (drawSpotLightBg) {
      canvas.save();

      if (isFocused()) {
        // A new ColorDrawable is made on every focused frame, so spotDrawable always refers to the
        // one drawn most recently, and that is the one removeSpot and unbindDrawables release.
        spotDrawable = new ColorDrawable();
        // 获取相对于整个屏幕的坐标
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Example: a view at screen position (100,50) on a 1920×1080 screen gets bounds
        // (-100,-50,1820,1030), which covers the full screen.
        spotDrawable.setBounds(-location[0], -location[1], screenWidth - location[0],
            screenHeight - location[1]);
        spotDrawable.setColor(SPOT_BK_COLOR);
        spotDrawable.draw(canvas);

      } else {

        removeSpot();
      }

      canvas.restore();
    }
  }

  /**
   * 绘制widget的focus状态下的描边
   * 
   * @param canvas
   */
  protected void drawFocusFrame(Canvas canvas) {
    // Requires SHOW_FOCUS, and the view must be focused or selected. Because dispatchDraw calls
    // this after drawOutSideTitle, the overOutHeight it uses is the one computed in the same
    // frame.
    if ((statusFlag & SHOW_FOCUS) == SHOW_FOCUS && (isFocused() || isSelected())) {
      canvas.save();

      if (focusRect == null) {
        focusRect = new Rect(0, 0, 0, 0);
      }

      // The circle style uses the width for both sides, which keeps the frame square over the
      // round poster. Example with gapSize 10 on a 200×300 view: circle gives (-10,-10,210,210);
      // otherwise, with overOutHeight 40, it gives (-10,-10,210,350).
      if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE) {
        focusRect.set(-gapSize, -gapSize, getWidth() + gapSize, getWidth()
            + gapSize);
      } else {
        focusRect.set(-gapSize, -gapSize, getWidth() + gapSize, getHeight()
            + gapSize + overOutHeight);
      }

      focusDrawable.setBounds(focusRect);
      focusDrawable.draw(canvas);
      canvas.restore();
    }
  }

  /**
   * Returns the value it was given. The limit applies from the next focused draw, when resetText
   * wraps the caption again.
   */
  public int setCaptionMaxLine(int maxline) {
    this.captionMaxLine = maxline;
    return this.captionMaxLine;
  }

  /**
   * 标题换行用，不要在这外面设太大的padding值
   */
  private int getTextWidth() {
    // Example: a 200 px view gives 194 px of text width, while a view 6 px wide or narrower keeps
    // its full width, so the result is never negative.
    return getWidth() > TEXT_PADDING ? (getWidth() - TEXT_PADDING)
        : getWidth();
  }

  /**
   * Returns the text to draw as one line and, as a side effect, leaves staticLayout set or null.
   * Text that fits is returned unchanged. Text that is too wide is ellipsized at the end, and when
   * the view is focused, the full text is also wrapped into staticLayout.
   */
  protected String MeasureCaption(String caption, TextPaint textPaint) {
    staticLayout = null;

    if (textPaint != null && !TextUtils.isEmpty(caption)) {
      // A focused tile with an outside title draws its text from the left; every other case
      // centres it.
      if (isFocused() && (statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
        //底部有标题的坑位，置左显示
        textPaint.setTextAlign(Paint.Align.LEFT);
      } else {
        textPaint.setTextAlign(Paint.Align.CENTER);
      }

      // Example with a 294 px text width: a 400 px caption becomes a single line ellipsized to 294
      // px, and if focused, resetText also wraps the full text into at most captionMaxLine lines.
      if (textPaint.measureText(caption) > getTextWidth()) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        String ellipsized = TextUtils.ellipsize(caption, textPaint,
            getTextWidth(), TextUtils.TruncateAt.END).toString();
        if (isFocused()) {
          resetText(caption, textPaint, captionMaxLine);
        }
        caption = ellipsized;
      }
    }

    return caption;
  }

  /**
   * Lays out the full text, then, if it has more lines than allowed, trims it until the layout
   * fits. Example with maxLines 3 and a 5-line layout: the text is cut at the end of line index 2,
   * trimmed, and shortened one character at a time with the ellipsis resource appended, until the
   * relayout has 3 lines.
   */
  private void resetText(String text, TextPaint textPaint, Integer maxLines) {
    staticLayout = createWorkingLayout(text, textPaint);
    if (staticLayout.getLineCount() > maxLines) {
      String origin = text.substring(0, staticLayout.getLineEnd(maxLines - 1)).trim();
      // The first pass always runs, because the loop condition still sees the layout of the full
      // text. Each later pass lays out the shortened text again.
      while (staticLayout.getLineCount() > maxLines) {
        origin = (String) origin.subSequence(0, origin.length() - 1);
        staticLayout = createWorkingLayout(origin + getResources().getString(R.string.ellipsis), textPaint);
      }
    }
  }

  /**
   * Wrap width is the text width minus the horizontal padding, for example 300 − 6 − 0 − 0 = 294
   * px. This call also sets the shared paint to left alignment and the focus colour, so callers
   * that draw afterwards inherit that state.
   */
  private StaticLayout createWorkingLayout(String workingText, TextPaint textPaint) {
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setColor(captionFocusColor);
    return new StaticLayout(workingText, textPaint, getTextWidth()
        - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL,
        1.0F, 0.0F, true);
  }

  protected void drawOutSideTitle(Canvas canvas) {
    // 置底部时的背景
    if (rectCaption == null) {
      // The strip is reset on every frame to the bottom mergeHeight of the view, which undoes any
      // stretch from the previous frame. Example: a 300×400 view with mergeHeight 60 gives
      // (0,340,300,400).
      rectCaption = new Rect(0, getHeight() - mergeHeight, getWidth(), getHeight());
    } else {
      rectCaption.set(0, getHeight() - mergeHeight, getWidth(), getHeight());
    }

    if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
      // Three cases: with no subtitle, only the caption is measured; with both shown, the caption
      // is measured first and the subtitle last, so staticLayout ends up holding the subtitle;
      // with the caption hidden, the subtitle is measured and drawn as a single title.
      if (TextUtils.isEmpty(subtitleText)) {
        captionText = MeasureCaption(caption, captionPaint);
      } else {
        if (isShowCaption) {
          // 双行都显示
          captionText = MeasureCaption(caption, captionPaint);
          MeasureSubTitle(subtitle, subtitlePaint); // 测量副标题
        } else {
          captionText = MeasureCaption(subtitle, subtitlePaint); // 用副标题绘制单行标题
        }
      }
      canvas.save();
      // Focused draws the default focus background; selected but not focused draws the custom
      // selected background, if any. Both then draw the text lines. A wrapped layout exists only
      // when focused, so a selected tile keeps a single line.
      if (drawableDefaultFocus != null
          && (isFocused() || isSelected())) {
          if (isFocused()) {
            drawableDefaultFocus.setBounds(rectCaption);
            drawableDefaultFocus.draw(canvas);
          } else {
          if (drawableCustomSelected != null) {
            drawableCustomSelected.setBounds(rectCaption);
            drawableCustomSelected.draw(canvas);
          }
        }

        drawOutSideTitleForLine(canvas);

      } else {
        // 画非聚焦状态下坑位标题
        captionText = MeasureCaption(caption, captionPaint);
        if (drawableCustomNormal != null) {
          drawableCustomNormal.setBounds(rectCaption);
          drawableCustomNormal.draw(canvas);
        }
        if (captionPaint != null && !TextUtils.isEmpty(captionText)) {
          captionPaint.setTextAlign(Paint.Align.CENTER);
          captionPaint.setColor(captionNormalColor);
          canvas.drawText(captionText, rectCaption.centerX(), rectCaption.centerY()
              + captionBaseLineY, captionPaint);
        }
      }
      canvas.restore();
    } else if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE) {
      // 置中(圆形)，不需要强调聚焦目前不需要画置底
      if (!TextUtils.isEmpty(captionText)) {
        captionText = MeasureCaption(caption, captionPaint);
        canvas.save();
        canvas.drawText(captionText, rectCaption.centerX(),
            rectCaption.centerY() + captionBaseLineY, captionPaint);

        canvas.restore();
      }
    }
  }

  private void drawOutSideTitleForLine(Canvas canvas) {
    // Picks the drawing path from the same subtitle and caption settings that drawOutSideTitle
    // used for measuring, so the two stay in step.
    if (TextUtils.isEmpty(subtitleText)) {
      drawCaptionOrSubtitle(canvas, captionPaint, caption, captionText, captionFocusColor);
    } else {
      if (isShowCaption) {
        // 现在这个双行的order是固定的，先主标题，再副标题
        drawMixedCaption(canvas);

      } else { // 不显示主标题时，只显示副标题
        drawCaptionOrSubtitle(canvas, subtitlePaint, subtitle, subtitleText, subtitleFocusColor);
      }
    }
  }

  /**
   * Draws a single caption line followed by the wrapped subtitle. Because MeasureSubTitle ran
   * last, staticLayout is the subtitle's layout. With no layout, for example when the subtitle was
   * not measured, this draws nothing and leaves overOutHeight at 0.
   */
  private void drawMixedCaption(Canvas canvas) {
    if (captionPaint != null && subtitlePaint != null) {
      captionPaint.setColor(captionFocusColor);
      subtitlePaint.setColor(subtitleFocusColor);
      captionPaint.setTextAlign(Paint.Align.LEFT);
      overOutHeight = 0;
      if (staticLayout != null) {
        // Strip height is the wrapped subtitle plus one subtitle line for the caption, plus 9 px.
        // Example: strip top 340, layout height 60 and line height 25 give a bottom of 434; on a
        // 400 px view, overOutHeight becomes 34.
        rectCaption.bottom = (int) (rectCaption.top + staticLayout.getHeight()
            + (-subtitlePaint.ascent() + subtitlePaint.descent()) + 9.0f);
        overOutHeight = (rectCaption.bottom - getHeight());

        if (mShimmerDrawable != null) {
          mShimmerDrawable.setBounds(0, 0, getWidth(), getHeight()
              + overOutHeight);
        }

        // Draws the focus background again, now over the stretched strip, on top of the one
        // drawOutSideTitle drew at the original height.
        drawableDefaultFocus.setBounds(rectCaption);
        drawableDefaultFocus.draw(canvas);

        // After the translate, y 0 is the caption's baseline, one subtitle line plus 3 px below
        // the strip top. The subtitle lines then start at titleBaseline and step down by one line
        // height each.
        int custom_line_spacing = 3;
        int titleBaseline = custom_line_spacing + (int) (-subtitlePaint.ascent() + subtitlePaint.descent());
        canvas.translate(rectCaption.left+3, rectCaption.top + titleBaseline);

        if (!TextUtils.isEmpty(captionText)) {
          canvas.drawText(captionText, custom_line_spacing, 0, captionPaint);
        }
        if (!TextUtils.isEmpty(subtitleText)) {
          // Line ends from the layout index into the original subtitle and are clamped to its
          // length, since the layout may hold shortened text plus an ellipsis. Example: with a
          // subtitle of length 50 and line ends 28 and 53, the second line is characters 28 to 50.
          // Only the last line is ellipsized to the text width.
          int lineEndX = 0;
          for (int i = 0; i < staticLayout.getLineCount(); i++) {
            if (lineEndX >= subtitle.length()) {
              continue;
            }
            int line_end = staticLayout.getLineEnd(i);
            if ((line_end > subtitle.length())) {
              line_end = subtitle.length();
            }
            String text;
            if (i == staticLayout.getLineCount() - 1) {
              String ellipsize = subtitle.substring(lineEndX, line_end);
              if (subtitlePaint.measureText(ellipsize) > getTextWidth()) {
                // 超出行数用省略号
                ellipsize = TextUtils.ellipsize(ellipsize, subtitlePaint,
                    getTextWidth(), TextUtils.TruncateAt.END).toString();
              }
              text = ellipsize;
            } else {
              text = subtitle.substring(lineEndX, line_end);
            }

            canvas.drawText(text, custom_line_spacing, titleBaseline, subtitlePaint);
            lineEndX = staticLayout.getLineEnd(i);
            titleBaseline += (-subtitlePaint.ascent() + subtitlePaint.descent());
          }

        }
      }
    }
  }

  /**
   * The parameters shadow the fields of the same names, so this method serves both the caption and
   * the subtitle. With a layout, the strip is exactly as tall as the layout; without one, a single
   * centred line is drawn.
   */
  private void drawCaptionOrSubtitle(Canvas canvas, TextPaint textPaint, String caption, String captionText, int captionFocusColor) {
    if (textPaint != null) {
      textPaint.setColor(captionFocusColor);

      if (staticLayout != null) {
        rectCaption.bottom = rectCaption.top + staticLayout.getHeight();
        // Example: strip top 340 and layout height 90 on a 400 px view give a bottom of 430, so
        // overOutHeight is 30.
        overOutHeight = (rectCaption.bottom - getHeight());

        if (mShimmerDrawable != null) {
          mShimmerDrawable.setBounds(0, 0, getWidth(), getHeight()
              + overOutHeight);
        }

        drawableDefaultFocus.setBounds(rectCaption);
        drawableDefaultFocus.draw(canvas);
        // Moves down by one line height so that the first baseline (y 0 afterwards) falls inside
        // the strip; the lines are 3 px in from the left.
        canvas.translate(rectCaption.left+3, rectCaption.top + (-textPaint.ascent() + textPaint.descent()));
        if (!TextUtils.isEmpty(captionText)) {
          int lineEndX = 0;
          int titleBaseline = 0;
          for (int i = 0; i < staticLayout.getLineCount(); i++) {
            // The same walk as in drawMixedCaption: layout offsets are clamped to the original
            // text, lines past its end are skipped, and only the last line is ellipsized.
            if (lineEndX >= caption.length()) {
              continue;
            }
            int line_end = staticLayout.getLineEnd(i);
            if ((line_end > caption.length())) {
              line_end = caption.length();
            }
            String text;
            if (i == staticLayout.getLineCount() - 1) {
              String ellipsize = caption.substring(lineEndX, line_end);
              if (textPaint.measureText(ellipsize) > getTextWidth()) {
                // 超出行数用省略号
                ellipsize = TextUtils.ellipsize(ellipsize, textPaint,
                    getTextWidth(), TextUtils.TruncateAt.END).toString();
              }
              text = ellipsize;
            } else {
              text = caption.substring(lineEndX, line_end);
            }
            canvas.drawText(text, 0, titleBaseline, textPaint);
            lineEndX = staticLayout.getLineEnd(i);

            titleBaseline += (-textPaint.ascent() + textPaint.descent());

          }
        }

      } else {
        // Single-line case: the strip keeps its mergeHeight size, so overOutHeight and the shimmer
        // bounds go back to the view's own size.
        textPaint.setTextAlign(Paint.Align.CENTER);
        overOutHeight = 0;
        if (mShimmerDrawable != null) {
          mShimmerDrawable.setBounds(0, 0, getWidth(), getHeight());
        }

        if (!TextUtils.isEmpty(captionText)) {
          canvas.drawText(captionText, rectCaption.centerX(),
              rectCaption.centerY() + captionBaseLineY,
              textPaint);
        }
      }
    }
  }

  /**
   * Clears staticLayout and builds a layout only when focused. The two alignment branches are
   * always overridden by the LEFT that follows. captionText, set by MeasureCaption just before
   * this, decides whether two lines or captionMaxLine are allowed.
   */
  protected void MeasureSubTitle(String text, TextPaint textPaint) {
    staticLayout = null;

    if (textPaint != null && !TextUtils.isEmpty(text)) {
      if (isFocused() && (statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
        //底部有标题的坑位，置左显示
        textPaint.setTextAlign(Paint.Align.LEFT);
      } else {
        textPaint.setTextAlign(Paint.Align.CENTER);
      }
      textPaint.setTextAlign(Paint.Align.LEFT);

      if (isFocused()) {// 需要手动换行
        // With a caption line shown above it, the subtitle gets 2 lines; when it stands alone, or
        // the caption is empty, it gets captionMaxLine.
        if(isShowCaption) {
          if(!TextUtils.isEmpty(captionText)) {
            resetSubText(text, textPaint, 2);
          }else{
            resetSubText(text, textPaint, captionMaxLine);
          }
        }else{
          resetSubText(text, textPaint, captionMaxLine);
        }
      }
    }
  }

  /**
   * Same trimming as resetText, but the layout is built in the subtitle colour. Example with
   * maxLines 2 and a 4-line layout: the text is cut at the end of line index 1 and then shortened
   * one character at a time, with the ellipsis appended, until the layout has 2 lines.
   */
  private void resetSubText(String text, TextPaint textPaint, int maxLines) {
    staticLayout = createWorkingSubLayout(text, textPaint);
    if (staticLayout.getLineCount() > maxLines) {
      String origin = text.substring(0, staticLayout.getLineEnd(maxLines - 1)).trim();
      while (staticLayout.getLineCount() > maxLines) {
        origin = (String) origin.subSequence(0, origin.length() - 1);
        staticLayout = createWorkingSubLayout(origin + getResources().getString(R.string.ellipsis), textPaint);
      }
    }
  }

  /**
   * Wrap width matches createWorkingLayout. This call leaves the shared subtitle paint
   * left-aligned and in the subtitle focus colour.
   */
  private StaticLayout createWorkingSubLayout(String text, TextPaint textPaint) {
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setColor(subtitleFocusColor);
    return new StaticLayout(text, textPaint, getTextWidth()
        - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL,
        1.0F, 0.0F, true);
  }

  /**
   * The poster rect depends on the title style: the circle style makes a square of the width; the
   * outside title leaves the bottom strip free, unless SHOW_OUTSIDE_TITLE_POSTER is set; the image
   * gaps inset the other cases.
   */
  protected void drawPostImage(Canvas canvas) {
    if (drawablePostImage != null) {
      canvas.save();

      if (rectPoster == null) {
        rectPoster = new Rect(0, 0, 0, 0);
      }

      if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE) {

        rectPoster.set(0, 0, getWidth() , getWidth());
      } else if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
        if ((statusFlag & SHOW_OUTSIDE_TITLE_POSTER) == SHOW_OUTSIDE_TITLE_POSTER) {
          rectPoster.set(0 + imgGapLeft, 0 + imgGapTop, getWidth()
              - imgGapRight, getHeight() - imgGapBottom);
        } else {
          // Example: a 300×400 view with mergeHeight 60 and no gaps gives (0,0,300,340), ending
          // exactly where the caption strip begins.
          rectPoster.set(0 + imgGapLeft, 0 + imgGapTop, getWidth()
              - imgGapRight, getHeight() - mergeHeight - imgGapBottom);
        }

      } else {
        rectPoster.set(0 + imgGapLeft, 0 + imgGapTop, getWidth()
            - imgGapRight, getHeight() - imgGapBottom);
      }

      drawablePostImage.setBounds(rectPoster);
      drawablePostImage.draw(canvas);
      canvas.restore();
    }
  }

  protected void drawEpisode(Canvas canvas) {
    // 剧集
    if (disableCorner != CORNER_LEFT_BOTTOM && drawableEpisode != null) {
      canvas.save();

      if (rectEpisode == null) {
        rectEpisode = new Rect(0, 0, 0, 0);
      }

      rectEpisode.set(
          ScreenParameter
              .calculationSize(12),
          getHeight() - ScreenParameter.calculationSize(42) - mergeHeight,
          drawableEpisode.getIntrinsicWidth()
              + ScreenParameter
                  .calculationSize(24),
          getHeight()
              - mergeHeight
              - ScreenParameter
                  .calculationSize(6));
      drawableEpisode.setDrawRect(rectEpisode);
      drawableEpisode.setBounds(drawableEpisode.getDrawRect());
      drawableEpisode.draw(canvas);

      canvas.restore();
    }
  }

  protected void drawVideoTime(Canvas canvas) {
    // 时长
    if (disableCorner != CORNER_RIGHT_BOTTOM && drawableVideoTime != null) {
      canvas.save();
      if (rectVideoTime == null) {
        rectVideoTime = new Rect(0, 0, 0, 0);
      }
      rectVideoTime
          .set(getWidth()
              - ScreenParameter
                  .calculationSize(24)
              - drawableVideoTime.getIntrinsicWidth(), getHeight()
              - ScreenParameter.calculationSize(42) - mergeHeight,
              getWidth()
                  - ScreenParameter
                      .calculationSize(12),
              getHeight()
                  - mergeHeight
                  - ScreenParameter
                      .calculationSize(6));

      drawableVideoTime.setDrawRect(rectVideoTime);
      drawableVideoTime.setBounds(drawableVideoTime.getDrawRect());
      drawableVideoTime.draw(canvas);
      canvas.restore();
    }
  }

  protected void drawScore(Canvas canvas) {
    // The rect is rebuilt on every draw before it is used, so a rect released on detach is never
    // needed here.
    if (disableCorner != CORNER_RIGHT_TOP && drawableScore != null) {
      canvas.save();

      updateDrawableScroeRect();
      drawableScore.setBounds(drawableScore.getDrawRect());
      drawableScore.draw(canvas);

      canvas.restore();
    }
  }

  protected void drawFlag(Canvas canvas) {
    if (drawableFlag != null) {
      canvas.save();

      // When the flag definition names a corner, that corner's text badge is switched off, and
      // FlagManager computes the rect from the view size and mergeHeight. Otherwise the rect from
      // setDrawableFlag is used, and nothing is drawn if a detach has released that rect.
      if (flagDefine != null &&
              !TextUtils.isEmpty(flagDefine.getCorner())) {
        disableCellByCorner(flagDefine.getDisableCell());
        rectFlag = FlagManager.getInstance(getContext()).getFlagRect(
            flagDefine, rectFlag, getWidth(), getHeight(), mergeHeight);
      }

      if (rectFlag != null) {
        drawableFlag.setBounds(rectFlag);
        drawableFlag.draw(canvas);
      }
      canvas.restore();
    }
  }

  //勋章
  protected void drawMedal(Canvas canvas) {
    // A drawable medal wins over the text medal. setDrawableOtherMedal clears drawableMedal, so
    // after that call the text medal takes the second branch.
    if (drawableMedal != null) {
      canvas.save();

      if (medalDefine != null &&
              !TextUtils.isEmpty(medalDefine.getCorner())) {
        disableCellByCorner(medalDefine.getDisableCell());
        rectMedal = FlagManager.getInstance(getContext()).getFlagRect(
            medalDefine, rectMedal, getWidth(), getHeight(), mergeHeight);
      }

      if (rectMedal != null) {
        drawableMedal.setBounds(rectMedal);
        drawableMedal.draw(canvas);
      }
      canvas.restore();
    } else if (drawableOtherMedal != null) {
      canvas.save();
      // The text medal starts from the default rect; a medal definition that names a corner then
      // replaces it with FlagManager's rect.
      updateDrawableMedalRect();
      if (medalDefine != null &&
              !TextUtils.isEmpty(medalDefine.getCorner())) {
        disableCellByCorner(medalDefine.getDisableCell());
        rectMedal = FlagManager.getInstance(getContext()).getFlagRect(
            medalDefine, rectMedal, getWidth(), getHeight(), mergeHeight);
      }

      if (rectMedal != null) {
        drawableOtherMedal.setBounds(rectMedal);
        drawableOtherMedal.draw(canvas);
      }
      canvas.restore();
    }
  }

  /**
   * Maps a corner name to the badge it suppresses and detaches that badge's callback. "LEFT_TOP"
   * and unknown names change nothing. Since disableCorner holds a single value, a second call
   * moves the suppression to the new corner and the earlier badge draws again.
   */
  private void disableCellByCorner(String corner) {
    if (TextUtils.isEmpty(corner)) {
      return;
    }
    switch (corner) {
      case "LEFT_TOP":
        break;
      case "RIGHT_TOP":
        disableCorner = CORNER_RIGHT_TOP;
        if (drawableScore != null) {
          unbindDrawable(drawableScore);
        }
        break;
      case "LEFT_BOTTOM":
        disableCorner = CORNER_LEFT_BOTTOM;
        if (drawableEpisode != null) {
          unbindDrawable(drawableEpisode);
        }
        break;
      case "RIGHT_BOTTOM":
        disableCorner = CORNER_RIGHT_BOTTOM;
        if (drawableVideoTime != null) {
          unbindDrawable(drawableVideoTime);
        }
        break;
    }
  }

  /**
   * Order matters because each step paints over the earlier ones. The caption is measured before
   * the focus frame so that overOutHeight is current. The badges, flag, medal and shimmer cover
   * the focus frame. The children come last, and drawFocusFrameOnTop paints the frame a second
   * time above them.
   */
  @Override
  protected void dispatchDraw(Canvas canvas) {
    drawSpotlightFrame(canvas);
    drawPostBg(canvas);
    drawBackgroundView(canvas);
    drawOutSideTitle(canvas);
    drawPostImage(canvas);
    // 获取焦点绘制的阴影效果
    drawFocusFrame(canvas);

    drawEpisode(canvas);
    drawVideoTime(canvas);
    drawScore(canvas);
    drawFlag(canvas);

    drawMedal(canvas);
    // The shimmer is left out while the background animation runs, even if the view is selected.
    if (mShowShimmer && mShimmerDrawable != null && selectShimmer &&
        (statusFlag & SHOW_BACKGROUND_ANIM) != SHOW_BACKGROUND_ANIM) {
      mShimmerDrawable.draw(canvas);
    }

    drawMenuIcon(canvas);

    super.dispatchDraw(canvas);

    // 获取焦点绘制的阴影效果
    if (drawFocusFrameOnTop) {
      drawFocusFrame(canvas);
    }
  }

  protected void drawPostBg(Canvas canvas) {
    // Covers the whole view, including the caption strip, and is drawn before the overlay views
    // and the poster, so both appear above it.
    if (imgBackgroundDrawable != null) {
      canvas.save();

      if (rectBackground == null) {
        rectBackground = new Rect(0, 0, 0, 0);
      }
      rectBackground.set(0, 0, getWidth(), getHeight());
      imgBackgroundDrawable.setBounds(rectBackground);
      imgBackgroundDrawable.draw(canvas);

      canvas.restore();
    }
  }

  protected void drawBackgroundView(Canvas canvas) {
    // Runs only while focused. Each view is laid out at its LayoutParams size and drawn shifted by
    // its left and top margins. The params are cast to RelativeLayout.LayoutParams, so each view
    // must carry that type.
    if (overBackgroundView != null && overBackgroundView.size() > 0 && isFocused()) {
      for (int i = 0; i < overBackgroundView.size(); i++) {
        LayoutParams params = (LayoutParams) overBackgroundView.get(i).getLayoutParams();
        if (params != null) {
          canvas.save();
          overBackgroundView.get(i).layout(
              0,
              0,
              params.width,
              params.height);

          canvas.translate(params.leftMargin, params.topMargin);
          overBackgroundView.get(i).draw(canvas);
          canvas.restore();
        }
      }
    }
  }

  public void setTextEpisode(String text) {
    // Returns early when the bottom-left corner is taken or the text is empty. In both cases any
    // earlier episode badge is kept.
    if (disableCorner == CORNER_LEFT_BOTTOM) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      return;
    }

    // A new badge replaces the old one without detaching its callback, and nothing invalidates the
    // view, so the badge shows on the next redraw.
    drawableEpisode = new FxcTextDrawable(getContext(), text);
    drawableEpisode.setColor(Color.parseColor("#61000000"));
    drawableEpisode.setCornerRadius(ScreenParameter.getFitSize(
        getContext(),
        3));
    drawableEpisode.setStroke(ScreenParameter.getFitSize(getContext(),
        1),
        Color.parseColor("#4CFFFFFF"));

  }

  public void setTextVideoTime(String text) {

    if (disableCorner == CORNER_RIGHT_BOTTOM) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      return;
    }
    drawableVideoTime = new FxcTextDrawable(getContext(), text);
    drawableVideoTime.setColor(Color.parseColor("#61000000"));
    drawableVideoTime.setCornerRadius(ScreenParameter.getFitSize(
        getContext(),
        3));
    drawableVideoTime.setStroke(ScreenParameter.getFitSize(getContext(),
        1),
        Color.parseColor("#4CFFFFFF"));
  }

  public void setTextScore(String text) {

    // Like the other text badges, but smaller text and no stroke. An empty text keeps the earlier
    // score badge.
    if (disableCorner == CORNER_RIGHT_TOP) {
      return;
    }
    if (TextUtils.isEmpty(text)) {
      return;
    }
    drawableScore = new FxcTextDrawable(getContext(), text);
    drawableScore.setColor(Color.parseColor("#61000000"));
    drawableScore.setTextSize(14);
    drawableScore.setCornerRadius(ScreenParameter.getFitSize(
        getContext(),
        3));
  }

  /**
   * Fixed top-right rect in design units: 54 to 9 units in from the right and 9 to 36 units down.
   * It is handed to the badge, which drawScore then reads back as its bounds.
   */
  protected void updateDrawableScroeRect() {
    if (rectScore == null) {
      rectScore = new Rect(0, 0, 0, 0);
    }
    rectScore.set(
        getWidth() - ScreenParameter.calculationSize(54),
        ScreenParameter.calculationSize(9),
        getWidth() - ScreenParameter.calculationSize(9),
        ScreenParameter.calculationSize(36));
    drawableScore.setDrawRect(rectScore);
  }

  protected void updateDrawableFlagRect() {
    if (rectFlag == null) {
      rectFlag = new Rect(0, 0, 0, 0);
    }
    // The app style is placed from the declared layout width, not the measured width, so it needs
    // fixed-width LayoutParams. Example in design units with a width of 300 units: left 207, right
    // 294, top 6, bottom 42.
    if ((statusFlag & SHOW_APP_FLAG) == SHOW_APP_FLAG) {
      int left = getLayoutParams().width
          - ScreenParameter.calculationSize(93);
      int right = getLayoutParams().width
          - ScreenParameter.calculationSize(6);

      rectFlag = new Rect(left,
          ScreenParameter.calculationSize(6),
          right,
          ScreenParameter.calculationSize(42));
    } else {
      rectFlag.set(
          ScreenParameter.calculationSize(9),
          ScreenParameter.calculationSize(9),
          ScreenParameter.calculationSize(72),
          ScreenParameter.calculationSize(45));
    }

  }

  public void setDrawableFlag(Drawable drawable) {
    // Places the default rect but does not invalidate; the flag appears on the next redraw. A flag
    // definition that names a corner later replaces this rect in drawFlag.
    this.drawableFlag = drawable;
    updateDrawableFlagRect();
  }

  //勋章
  protected void updateDrawableMedalRect() {
    //app勋章区域设置样式
    if ((statusFlag & SHOW_APP_FLAG) == SHOW_APP_FLAG) {
      int left = getLayoutParams().width
              - ScreenParameter.calculationSize(93);
      int right = getLayoutParams().width
              - ScreenParameter.calculationSize(6);
      rectMedal = new Rect(left,
              ScreenParameter.calculationSize(6),
              right,
              ScreenParameter.calculationSize(42));
    } else {
      if (rectMedal == null) {
        rectMedal = new Rect(0, 0, 0, 0);
      }

      rectMedal.set(
              ScreenParameter.calculationSize(9),
              ScreenParameter.calculationSize(9),
              ScreenParameter.calculationSize(72),
              ScreenParameter.calculationSize(45));
    }

  }

  public void setDrawableMedal(Drawable drawable) {
    this.drawableMedal = drawable;
    updateDrawableMedalRect();
    this.invalidate();
  }

  public void setDrawableOtherMedal(String text) {
    String index = text.replaceAll("internal://medal\\.number\\.", "");
    drawableMedal = null;
    drawableOtherMedal = new FxcTextDrawable(getContext(), index);
    drawableOtherMedal.setTextSize(22);
    drawableOtherMedal.setTextColor("#EEEEEE");
    drawableOtherMedal.setColor(Color.parseColor("#e6777777"));
    drawableOtherMedal.setCornerRadius(ScreenParameter.calculationSize(60));
  }

  /**
   * Takes effect only at the next setCaption, which is where the paint is built.
   */
  public void setCaptionSize(int pixelSize) {
    captionSize = pixelSize;
  }

  public String getCaption() {
    return caption;
  }

  public boolean isOutSlideTitle() {
    return (statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE;
  }

  /**
   * Builds a new paint on every call, so call setCaptionSize and the colour setters before this
   * one. captionText is refreshed from caption on each draw.
   */
  public void setCaption(String caption) {
    this.caption = caption;
    captionPaint = createDefaultTextPaint(this.captionSize);
    captionBaseLineY = (captionPaint.getFontMetricsInt(null) / 4);
    this.captionText = caption;
  }

  /**
   * Text size is in sp. Example: 20 sp at a density of 1.5 with font scale 1 gives 30 px. A focus
   * or normal colour of 0 counts as unset and gets its default, so fully transparent 0 can't be
   * kept through this path.
   */
  protected TextPaint createDefaultTextPaint(int size) {
    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    if (captionFocusColor == 0) {
      captionFocusColor = Color.parseColor("#eeeeee");
    }
    if (captionNormalColor == 0) {
      captionNormalColor = Color.parseColor("#80eeeeee");
    }
    textPaint.setColor(Color.parseColor("#D2D2D2"));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, size, getContext().getResources()
            .getDisplayMetrics()));
    return textPaint;
  }

  public void setCaptionFocusColor(int color) {
    this.captionFocusColor = color;
  }

  public void setCaptionNormalColor(int color) {
    this.captionNormalColor = color;
  }

  public void setShowCaption(boolean show) {
    this.isShowCaption = show;
  }
  public void setShowSubtitle(boolean show) {
    // Hiding the subtitle clears both strings to null; the draw code checks them with
    // TextUtils.isEmpty, so a null subtitle is handled like no subtitle.
    this.isShowSubtitle = show;
    if(!isShowSubtitle){
      subtitle=null;
      subtitleText=null;
    }
  }


  /**
   * Like setCaptionSize, this applies only from the next setSubtitle.
   */
  public void setSubtitleSize(int size) {
    subtitleSize = size;
  }

  /**
   * Builds a new paint each time, so call setSubtitleSize and setSubtitleFocusColor before this
   * one.
   */
  public void setSubtitle(String text) {
    this.subtitle = text;
    subtitlePaint = createDefaultSubtitlePaint(this.subtitleSize);
    subtitleBaseLineY = (subtitlePaint.getFontMetricsInt(null) / 4);
    this.subtitleText = text;
  }
  public void setSubtitleFocusColor(int color) {
    this.subtitleFocusColor = color;
  }

  protected TextPaint createDefaultSubtitlePaint(int size) {

    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    if (subtitleFocusColor == 0) {
      subtitleFocusColor = Color.parseColor("#99eeeeee");
    }
    textPaint.setColor(Color.parseColor("#D2D2D2"));
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setTextSize(TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, size, getContext().getResources()
            .getDisplayMetrics()));
    return textPaint;
  }

  public void setShowShimmer(boolean show) {
    mShowShimmer = show;
  }

  /**
   * Stores the configuration only when a shimmer drawable exists; the layer type is reset in
   * either case. Returns this so calls can be chained.
   */
  public BlockFrame setShimmer(@Nullable Shimmer s) {
    if (mShimmerDrawable != null) {
      mShimmerDrawable.setShimmer(s);
    }

    setLayerType(LAYER_TYPE_NONE, null);

    return this;
  }

  @Nullable
  public Shimmer getShimmer() {
    return mShimmerDrawable != null ? mShimmerDrawable.getShimmer() : null;
  }

  public void startShimmer() {
    if (mShimmerDrawable != null) {
      mShimmerDrawable.startShimmer();
    }
  }

  public void stopShimmer() {
    if (mShimmerDrawable != null) {
      mShimmerDrawable.stopShimmer();
    }
  }

  public boolean isShimmerStarted() {
    if (mShimmerDrawable != null) {
      return mShimmerDrawable.isShimmerStarted();
    }
    return false;
  }

  /**
   * Turns the master switch on even when no shimmer drawable exists; the shimmer is drawn only
   * while the view is also selected.
   */
  public void showShimmer(boolean start) {
    mShowShimmer = true;
    if (start) {
      startShimmer();
    }
    invalidate();
  }

  public void hideShimmer() {
    stopShimmer();
    mShowShimmer = false;
    invalidate();
  }

  public boolean isShimmerVisible() {
    return mShowShimmer;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Resets the shimmer to the view's own size after every layout; drawing the focused caption
    // then extends it downward by overOutHeight.
    super.onLayout(changed, left, top, right, bottom);

    int width = getWidth();
    int height = getHeight();

    if (mShimmerDrawable != null) {
      mShimmerDrawable.setBounds(0, 0, width, height);
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);

    // Any hidden state stops the shimmer. Making the view visible again does not restart it;
    // setSelected(true) or startShimmer does.
    if (visibility != VISIBLE) {
      stopShimmer();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected boolean verifyDrawable(@NonNull Drawable who) {
    // Returns false for every drawable while unfocused, so invalidations from drawables that use
    // this view as their callback, such as the shimmer, don't redraw an unfocused tile.
    return isFocused() ?
            super.verifyDrawable(who) || who == mShimmerDrawable :
            false;
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // Selection starts or stops the shimmer only while mShowShimmer is on; otherwise selectShimmer
    // keeps its old value.
    if (mShowShimmer) {
      selectShimmer = selected;
      if (selectShimmer) {
        startShimmer();
      } else {
        stopShimmer();
      }
    }

  }

  /**
   * 角标设置入口
   *
   * @param skillType
   * @param listener  解析结果回调
   */
  public void setVideoPosterFlag(int skillType, DrawFlagListener listener) {

    // Clearing the definition first means a lookup that finds nothing leaves no flag rule.
    // drawFlag then falls back to the rect from setDrawableFlag.
    flagDefine = null;
    if (FlagManager.getInstance(getContext()) != null) {
      FlagModuleItem item = FlagManager.getInstance(getContext()).getVideoPosterFlagModule();
      if (item != null) {
        FlagListItem moduleItem = getFlagItemFromIndex(item, skillType);
        drawableFlagFromItem(moduleItem, listener);
      }
    }
  }

  public void setVideoPosterFlag(int skillType, int curCanvasDetailFormat, boolean isSpecialWorks, DrawFlagListener listener) {

    flagDefine = null;
    if (FlagManager.getInstance(getContext()) != null) {
      FlagModuleItem item = FlagManager.getInstance(getContext()).getVideoPosterFlagModule();
      if (item != null) {

        // The detail format overrides skillType: format 2 looks up index 7 and format 3 index 8. A
        // special work whose type is still 3 or 4 after that gets no flag.
        if (curCanvasDetailFormat == 2) {
          skillType = 7;
        } else if (curCanvasDetailFormat == 3) {
          skillType = 8;
        }

        if (isSpecialWorks && (skillType == 3 || skillType == 4)) {
          return;
        }

        FlagListItem moduleItem = getFlagItemFromIndex(item, skillType);
        drawableFlagFromItem(moduleItem, listener);
      }
    }
  }

  public void setVideoPosterFlagByTvbc(int skillType, int curCanvasDetailFormat, boolean isSpecialWorks, DrawFlagListener listener) {

    flagDefine = null;
    if (FlagManager.getInstance(getContext()) != null) {
      FlagModuleItem item = FlagManager.getInstance(getContext()).getVideoPosterFlagModule();
      if (item != null) {

        // Index 3 is mapped to 9 first, so only type 4 can still trigger the special-work return.
        // Example: skillType 3, format 1 and a special work give index 9, which is looked up
        // normally.
        if (skillType == 3) {
          skillType = 9;
        }

        if (curCanvasDetailFormat == 2) {
          skillType = 7;
        } else if (curCanvasDetailFormat == 3) {
          skillType = 8;
        }

        if (isSpecialWorks && (skillType == 3 || skillType == 4)) {
          return;
        }

        FlagListItem moduleItem = getFlagItemFromIndex(item, skillType);
        drawableFlagFromItem(moduleItem, listener);
      }
    }
  }

  /**
   * 获取到角标后的刷新 回调中进行
   *
   * @param moduleItem
   * @param listener
   */
  protected void drawableFlagFromItem(FlagListItem moduleItem, DrawFlagListener listener) {
    // The definition is stored only when a listener is given. The listener gets this frame and the
    // icon URL and handles the image itself, so a null listener yields no definition and no image.
    if (moduleItem != null) {
      if (listener != null) {
        flagDefine = moduleItem.getFlagDefine();
        listener.drawFlagResource(this, flagDefine.getIconUrl());
      }
    }

  }

  /**
   * Linear scan that returns the first item with a matching index, or null when the module is null
   * or nothing matches.
   */
  public FlagListItem getFlagItemFromIndex(FlagModuleItem item, int index) {
    if (item != null) {
      for (FlagListItem flagItem : item.getFlagListItem()) {
        if (flagItem.getFlagIndex() == index) {
          return flagItem;
        }
      }
    }

    return null;
  }

  /**
   * 设置排名勋章
   *
   * @param rank
   * @param maxRank
   * @param listener
   */
  public void setRankingMedal(int rank, int maxRank, DrawFlagListener listener) {
    // A rank found in the module uses that item's definition and icon. A miss that is still in
    // range uses the first listed item's definition, or a fixed 60-by-60 RIGHT_TOP definition when
    // the list is empty, and hands the listener an internal medal URL ending in the rank.
    medalDefine = null;
    if (FlagManager.getInstance(getContext()) != null) {
      FlagListItem lastMoudle = null;// 默认的坑位配置
      FlagModuleItem item = FlagManager.getInstance(getContext()).getRankingMedalsFlagModule();
      if (item != null) {

        for (FlagListItem flagItem : item.getFlagListItem()) {
          if (lastMoudle == null) {
            // Set only for the first item, so despite its name this holds the first entry of the
            // list, not the last.
            lastMoudle = flagItem;
          }

          if (flagItem.getFlagIndex() == rank) {
            if (listener != null) {
              medalDefine = flagItem.getFlagDefine();
              listener.drawFlagResource(this, medalDefine.getIconUrl());
            }
            return;
          }
        }
      }
      // 未命中,默认配置显示，相当于强插显示排名
      if ((rank <= maxRank && rank > 0) || maxRank == -1) {
        if (listener != null) {

          if (lastMoudle != null) {
            medalDefine = lastMoudle.getFlagDefine();

          } else {
            medalDefine = new FlagDefine();
            medalDefine.setCorner("RIGHT_TOP");
            medalDefine.setX(-18);
            medalDefine.setY(-18);
            medalDefine.setW(60);
            medalDefine.setH(60);
            medalDefine.setIconUrl(null);
          }
          listener.drawFlagResource(this, "internal://medal.number." + rank);
        }
      }
    }
  }

  public boolean isShowMenuIcon() {
    return mShowMenuIcon;
  }

  public void setShowMenuIcon(boolean showMenuIcon) {
    this.mShowMenuIcon = showMenuIcon;
  }

  public void setDrawableMenuIcon() {
    // Loads the icon only once and only while shown; dismissDrawableMenuIcon clears it so a later
    // call loads it again.
    if (mShowMenuIcon && drawableMenuIcon == null) {
      drawableMenuIcon = getContext().getResources().getDrawable(
          R.drawable.icon_menu_white);
    }
  }

  public void dismissDrawableMenuIcon() {
    unbindDrawable(drawableMenuIcon);
    drawableMenuIcon = null;
  }

  protected void drawOnBitmap(Drawable drawable, Rect rect, Canvas canvas) {
    // A nine-patch is drawn with whatever bounds it already has, so rect is ignored for it. Every
    // other drawable must be a BitmapDrawable, whose whole bitmap is scaled into rect.
    if (drawable instanceof NinePatchDrawable) {
      drawable.draw(canvas);
    } else {
      // 给bitmap一个裁切范围
      Bitmap main = ((BitmapDrawable) drawable).getBitmap();
      Rect main_rect = new Rect(0, 0, main.getWidth(), main.getHeight());
      canvas.drawBitmap(main, main_rect, rect, null);
    }
  }

  protected void drawMenuIcon(Canvas canvas) {
    if (mShowMenuIcon && drawableMenuIcon != null) {
      canvas.save();

      // Computed on the first draw only and never reset by releaseRects. A later change to the
      // size or to mergeHeight does not move the icon. It sits 45 to 9 design units in from the
      // bottom-right corner of the area above the strip.
      if (rectMenuIcon == null) {
        rectMenuIcon = new Rect(
            getWidth()
                - ScreenParameter.calculationSize(45),
            getHeight()
                - ScreenParameter.calculationSize(45)
                - mergeHeight,
            getWidth()
                - ScreenParameter
                    .calculationSize(9),
            getHeight()
                - mergeHeight
                - ScreenParameter
                    .calculationSize(9));
      }

      drawableMenuIcon.setBounds(rectMenuIcon);
      drawableMenuIcon.draw(canvas);

      canvas.restore();
    }
  }

  /**
   * drawble转换成bitmap
   *
   * @param drawable
   * @return bitmap
   */
  public static Bitmap drawableToBitmap(Drawable drawable, Rect focusRect) {
    Bitmap bitmap = null;
    // A BitmapDrawable returns its own bitmap, not a copy. A gradient shape is drawn at
    // focusRect's size, so focusRect must be non-null for it. A BitmapDrawable without a bitmap,
    // like every other type, takes the generic path below.
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      if (bitmapDrawable.getBitmap() != null) {
        return bitmapDrawable.getBitmap();
      }
    } else if (drawable instanceof GradientDrawable) {
      GradientDrawable shape = (GradientDrawable) drawable;
      bitmap = Bitmap.createBitmap(focusRect.width(),
          focusRect.height(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      shape.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      shape.draw(canvas);
      return bitmap;
    }
    // A drawable without an intrinsic size, such as a plain colour, is drawn into a 1×1 bitmap.
    // Drawing here changes the drawable's bounds to the bitmap's size.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be
      // created of 1x1 pixel
    } else {
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
          drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Creates the list on first use and returns the live list, so callers add views to it directly;
   * unbindDrawables empties it.
   */
  public List<View> getOverBackgroundView() {
    if (overBackgroundView == null) {
      overBackgroundView = new ArrayList<>();
    }
    return overBackgroundView;
  }

  public void setOverOutHeight(int overOutHeight) {
    this.overOutHeight = overOutHeight;
  }

  public void setOverBackgroundView(List<View> overBackgroundView) {
    this.overBackgroundView = overBackgroundView;
  }

  /**
   * Creates the list on first use and returns the live list; unbindDrawables clears it.
   */
  public List<String> getOverBackgroundUrl() {
    if (overBackgroundUrl == null) {
      overBackgroundUrl = new ArrayList<>();
    }
    return overBackgroundUrl;
  }

  public void setOverBackgroundUrl(List<String> overBackgroundUrl) {
    this.overBackgroundUrl = overBackgroundUrl;
  }

  /**
   * Does nothing in this class, like the four setters below it.
   */
  public void clearPostImage() {
  }

  public void setAppIcon(Drawable drawable) {
  }

  public void setAppRankNumber(String number) {
  }

  public void setProgressBar(int progress) {
  }

  public void setTimelineCaption(String text) {
  }
}

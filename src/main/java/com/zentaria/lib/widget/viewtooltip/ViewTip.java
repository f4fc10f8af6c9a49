/*
 * Draws a speech-bubble tooltip: a FrameLayout that wraps a child view, a TextView by default,
 * inside a rounded pill with a triangular arrow aimed at a target view. showOn records the
 * target's and the window decor's global visible rects, attaches the tooltip to the decor view
 * and, on the first pre-draw pass, calls onSetup, which runs setupPosition and then drawBubble;
 * onSizeChanged repeats the same pair. setupPosition moves the bubble by translation and clamps it
 * to the decor bounds, storing the shift in arrowOffset so that drawBubble keeps the arrow aimed
 * at the target. onDraw fills and then strokes the resulting path.
 */
package com.zentaria.lib.widget.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ViewTip extends FrameLayout {

    // Default params
    private static final int BUBBLE_BG_COLOR = 0xff404040;
    private static final int BUBBLE_SHADOW_COLOR = 0xff4181f0;
    private static final int BUBBLE_BORDER_COLOR = 0xff4181f0;


    /**
     * Converted to arrowMargin, which is both added to the arrow-side padding and used to set the
     * distance of the arrow tip from the edge of the drawn rect.
     */
    private static final int BUBBLE_MARGIN = 7;

    /**
     * Becomes corner, which drawBubble uses as the cap diameter, so the bubble body is a pill this
     * many dp tall.
     */
    private static final int BUBBLE_HEIGHT = 28;
    /**
     * Full arrow base width in dp; initParameter halves it because drawBubble puts each end of the
     * base arrowWidth away from the tip's x.
     */
    private static final int BUBBLE_ARROW_WIDTH = 16;
    private static final int BUBBLE_ARROW_HEIGHT = 7;
    private static final int CHILD_VIEW_PADDING_LR= 12;
    private static final int CHILD_VIEW_PADDING_TOP = 4;
    private static final int CHILD_VIEW_PADDING_BOTTOM = 2;
    private static final int CHILD_VIEW_TEXT_COLOR = 0xffeeeeee;
    private static final int STROKE_SIZE = 2;
    protected View childView;
    private int color = BUBBLE_BG_COLOR;
    private Paint bubblePaint;
    private Paint borderPaint;
    private float corner;
    /**
     * Side of the target the bubble sits on; TOP places the bubble above the target, with the
     * arrow pointing down.
     */
    private Position position = Position.TOP;
    private ALIGN align = ALIGN.CENTER;
    private float arrowWidth;
    private float arrowHeight;
    private Path bubblePath;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Bounds used to clamp the bubble in setupPosition; showOn fills it from the decor view.
     */
    private Rect rootRect = new Rect();
    /**
     * Target's global visible rect, captured in showOn and reused by every onSetup call.
     */
    private Rect targetRect = new Rect();
    private float density;
    private float strokeSize;
    private float arrowMargin;
    /**
     * Distance the clamped bubble moved from its ideal spot; drawBubble adds it so the arrow still
     * points at the target.
     */
    private Point arrowOffset = new Point();
    private int distanceWithView = 0;
    private int shadowColor = BUBBLE_SHADOW_COLOR;
    /**
     * Extra vertical inset of the drawn rect; initParameter sets it to 0.
     */
    float shadowPadding;
    int shadowWidth;
    private View targetView;
    public View getTargetView() {
		return targetView;
	}

	public void setTargetView(View targetView) {
		this.targetView = targetView;
	}

	public ViewTip(Context context) {
        super(context);
        // Density has to be read before initParameter, which multiplies every dp constant by it.
        density = context.getResources().getDisplayMetrics().density;
        initParameter();
        // ViewGroups skip onDraw by default; this makes the bubble path paint behind the child.
        setWillNotDraw(false);
        // The padding from initParameter reserves room for the arrow, so the child lays out inside
        // the pill instead of over the arrow.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        childView = new TextView(context);
        ((TextView) childView).setTextColor(CHILD_VIEW_TEXT_COLOR);
        ((TextView) childView).setText("Tips");
        ((TextView) childView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(childView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(color);
        bubblePaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(BUBBLE_BORDER_COLOR);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setAntiAlias(true);
        // A software layer makes the setShadowLayer call on bubblePaint apply when the path is
        // drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bubblePaint);
        setWithShadow(false);
    }

    private void initParameter() {
        corner = BUBBLE_HEIGHT * density;
        strokeSize = STROKE_SIZE * density;
        arrowHeight = BUBBLE_ARROW_HEIGHT * density;
        arrowWidth = BUBBLE_ARROW_WIDTH * density / 2;
        arrowMargin = BUBBLE_MARGIN * density;
        paddingTop = (int) (CHILD_VIEW_PADDING_TOP * density);
        paddingBottom = (int) (CHILD_VIEW_PADDING_BOTTOM * density);
        paddingRight = (int) (CHILD_VIEW_PADDING_LR * density);
        paddingLeft = (int) (CHILD_VIEW_PADDING_LR * density);
        // Extra padding goes on the side facing the target. With density 2 and TOP, paddingBottom
        // 4 gains arrowHeight 14 and arrowMargin 14, giving 32; LEFT and RIGHT add the halved
        // arrowWidth instead.
        switch (position) {
            case TOP:
                paddingBottom += arrowHeight + arrowMargin;
                break;
            case BOTTOM:
                paddingTop += arrowHeight + arrowMargin;
                break;
            case LEFT:
                paddingRight += arrowWidth + arrowMargin;
                break;
            case RIGHT:
                paddingLeft += arrowWidth + arrowMargin;
                break;
            default:
                break;
        }
        shadowPadding = 0;
        shadowWidth = 0;

    }

    public boolean showOnTarget() {
        if (targetView != null) {
            return showOn(targetView);
        }
        return false;
    }
    public boolean showOn(View view) {
        Context context = getContext();
        // Only an Activity context gives a decor view to attach to; any other context shows
        // nothing and returns false.
        if (context instanceof Activity) {
            ViewGroup parentView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            view.getGlobalVisibleRect(targetRect);
            parentView.getGlobalVisibleRect(rootRect);
            // A view can have only one parent, so any earlier attachment is undone before adding
            // it again.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            try {
                // -2 is WRAP_CONTENT for both sides; the tooltip sits at the decor's origin and is
                // placed by translation, not by layout.
                parentView.addView(this, -2, -2);
                getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Runs once after the first layout, when getWidth and getHeight are known;
                        // returning false cancels that frame, so the bubble first appears at its
                        // translated spot.
                        onSetup();
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        setVisibility(VISIBLE);
                        return false;
                    }
                });
            } catch (NullPointerException npE) {
                return false;
            }
            return true;
        } else {
            // Fixed clamping bounds for a context that is not an Activity; the method still
            // returns false.
            rootRect = new Rect(0, 0, 1920, 1080);
        }
         return false;
    }

    public void setCustomView(View view) {
        // The text setters only act on a TextView child, so after a different view is set they
        // just invalidate.
        removeView(childView);
        childView = view;
        addView(childView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    public void setColor(int color) {
        this.color = color;
        bubblePaint.setColor(color);
        postInvalidate();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        postInvalidate();
    }

    public void setPaint(Paint paint) {
        this.bubblePaint = paint;
        // The layer type is set again so the software layer uses the new paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bubblePaint);
        postInvalidate();
    }

    public void setAlign(ALIGN align) {
        this.align = align;
        postInvalidate();
    }

    public void setText(String text) {
        if (childView instanceof TextView) {
            ((TextView) childView).setText(Html.fromHtml(text));
        }
        postInvalidate();
    }

    public void setText(int resId) {
        if (childView instanceof TextView) {
            ((TextView) childView).setText(resId);
        }
        postInvalidate();
    }

    public void setTextColor(int color) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTextColor(color);
        }
        postInvalidate();
    }

    public void setArrowHeight(int height) {
        // The value is in pixels, not dp, and the path is only rebuilt in onSetup, so a new size
        // shows after the next showOn or size change.
        arrowHeight = height;
        postInvalidate();

    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        postInvalidate();

    }

    public void setTextTypeFace(Typeface tf) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTypeface(tf);
        }
        postInvalidate();
    }

    public void setTextSize(int unit,float size) {
        if (childView instanceof TextView) {
            ((TextView) childView).setTextSize(unit,size);
        }
        postInvalidate();
    }

    public void setTextGravity(int gravity) {
        if (childView instanceof TextView) {
            ((TextView) childView).setGravity(gravity);
        }
        postInvalidate();

    }
    public void setCorner(int corner) {
        // Stored in pixels as the pill height and cap diameter, and read at the next onSetup.
        this.corner = corner;

    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding on each size change keeps the position and path in step when new content
        // resizes the bubble.
        onSetup();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bubblePath != null) {
            // The fill is drawn first and the border over the same path, so the stroke stays
            // visible on top.
            canvas.drawPath(bubblePath, bubblePaint);
            if (borderPaint != null) {
                canvas.drawPath(bubblePath, borderPaint);
            }
        }
    }

    public void remove() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void setupPosition(Rect rect) {
        int x;
        int y;
        // LEFT and RIGHT put the bubble beside the target and align it vertically; TOP and BOTTOM
        // put it above or below and align it horizontally.
        if (position == Position.LEFT || position == Position.RIGHT) {
            x = position == Position.LEFT ? rect.left - getWidth() - distanceWithView : rect.
                    right + distanceWithView;
            y = rect.top + getAlignOffset(getHeight(), rect.height());
        } else {
            y = position == Position.BOTTOM ? rect.bottom + distanceWithView :
                        rect.top - getHeight() - distanceWithView;
            x = rect.left + getAlignOffset(getWidth(), rect.width());
        }
        int finalX = x;
        int finalY = y;

        // Clamps x into [0, rootRect.right - width] and y into [0, rootRect.bottom - height]. For
        // example, with target left 0 and width 40, bubble width 100 and CENTER, x = -30, so
        // finalX = 0.
        if(rootRect!=null) {
        	finalX = x < 0 ? 0:
                (getWidth() + x > rootRect.right ? rootRect.right - getWidth():
                        x);
        	finalY = y<0?0:
                (getHeight() + y > rootRect.bottom? rootRect.bottom - getHeight():
                        y);
        }

        setTranslationX(finalX);
        setTranslationY(finalY);
        // The gap between the ideal and clamped positions lets drawBubble shift the arrow back
        // toward the target; in the example above arrowOffset.x = -30, and it is 0 when nothing
        // was clamped.
        arrowOffset.x = x - finalX;
        arrowOffset.y = y - finalY;
    }

    /**
     * START, or any value not listed, gives 0, which aligns the leading edges. For a bubble of
     * size 60 on a target of 100, CENTER gives 20 and END gives 40.
     */
    private int getAlignOffset(int size, int elementSize) {
        int offset = 0;
        switch (align) {
            case END:
                offset = elementSize - size;
                break;
            case CENTER:
                offset = (elementSize - size) / 2;
                break;
        }
        return offset;
    }

    private Path drawBubble(float width, float height) {
        Path mPath = new Path();
        // The horizontal inset is strokeSize and the vertical inset adds shadowPadding, so the
        // border stroke is not cut off at the view bounds.
        float leftOffset = shadowPadding + strokeSize;
        RectF rect = new RectF(strokeSize, leftOffset, width -
                strokeSize, height - leftOffset);
        // Only TOP and BOTTOM build a shape; for LEFT and RIGHT the path stays empty and onDraw
        // paints nothing visible.
        switch (position) {
            case TOP:
                float startArrowX = (rect.left + rect.right) / 2 + arrowOffset.x;
                // For TOP the path starts at the arrow tip near the bottom of the view, shifted by
                // arrowOffset.
                mPath.moveTo(startArrowX, rect.bottom - arrowMargin + arrowOffset.y);
                // Up to the right end of the arrow base, which lies on the pill's lower edge at
                // rect.top + corner.
                mPath.lineTo(startArrowX + arrowWidth, rect.top + corner);
                // Right cap from its bottom (90°) counter-clockwise through 0° to its top (270°);
                // arcTo joins from the arrow base with a straight line along the lower edge.
                mPath.arcTo(new RectF(rect.right - corner, rect.top, rect.right, rect.top + corner), 90, -180);
                // Left cap from the top through 180° to the bottom; the straight line between the
                // two arcs forms the pill's top edge.
                mPath.arcTo(new RectF(rect.left, rect.top, rect.left + corner, rect.top + corner), 270, -180);
                mPath.lineTo(startArrowX - arrowWidth, rect.top + corner);
                // Closing returns to the tip, drawing the arrow's second side.
                mPath.close();
                break;
            case BOTTOM:
                float startArrowX2 = (rect.left + rect.right) / 2 + arrowOffset.x;
                // BOTTOM mirrors TOP: the tip sits near the top of the view and the pill fills the
                // last corner pixels of rect.
                mPath.moveTo(startArrowX2, rect.top + arrowMargin + arrowOffset.y);
                mPath.lineTo(startArrowX2 + arrowWidth, rect.bottom - corner);
                mPath.arcTo(new RectF(rect.right - corner, rect.bottom - corner, rect.right, rect
                        .bottom), 270, 180);
                mPath.arcTo(new RectF(rect.left, rect.bottom - corner, rect.left + corner, rect
                        .bottom), 90, 180);
                mPath.lineTo(startArrowX2 - arrowWidth, rect.bottom - corner);
                mPath.close();
                break;
        }
        return mPath;
    }

    public enum ALIGN {
        START, CENTER, END
    }

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }


    private void onSetup() {
        // The order matters, because drawBubble reads the arrowOffset that setupPosition has just
        // computed.
        setupPosition(targetRect);
        bubblePath = drawBubble(getWidth(), getHeight());
    }
    public void hide(){
        setVisibility(GONE);
        // Hides and then detaches, so a later showOn adds the view afresh.
        remove();
    }

    public void setWithShadow(boolean withShadow){
        if (withShadow) {
            // The blur radius is shadowWidth with zero offsets, so the shadow spreads evenly
            // around the path; passing all zeros clears it.
            bubblePaint.setShadowLayer(shadowWidth, 0, 0, shadowColor);
        } else {
            bubblePaint.setShadowLayer(0, 0, 0, 0);
        }
    }
    public void setDistanceWithView(int distance){
        this.distanceWithView = distance;
    }

    public void setBorderPaint(Paint paint){
        this.borderPaint = paint;
        postInvalidate();
    }
    protected void unbindDrawables(View view) {
        // Depth-first: each background's callback is detached and each child processed before
        // removeAllViews empties the group.
        if (view == null) return;
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    private void removeFromParent(View view) {
        if (view != null && view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }

}

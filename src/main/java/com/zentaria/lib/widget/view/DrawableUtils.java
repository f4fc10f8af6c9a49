/*
 * Static factory helpers that turn colour strings or packed ints into GradientDrawable shapes,
 * plus selector-style ColorStateList and StateListDrawable objects. The String-colour
 * getGradientDrawable overloads with radius and stroke funnel into the six-argument form, which
 * applies the optional shape, radius and stroke; the other builders make their drawable directly.
 * Colour strings go through Color.parseColor, which throws IllegalArgumentException on text it
 * cannot read. Several builders return null when their required colour or orientation text is
 * empty, so callers must check the result before using it.
 */
package com.zentaria.lib.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import com.zentaria.lib.tools.ScreenParameter;

public class DrawableUtils {
	/*
	 * 获取GradientDrawable
	 */
	public static GradientDrawable  getGradientDrawable(Context context, String colorString,int mCornerRadius){
		// Delegates with a stroke width of 0 and a fixed stroke colour string.
		return getGradientDrawable(context,colorString,mCornerRadius,"#00000000",0);
	}
	
	public static GradientDrawable  getGradientDrawable(Context context, String colorString,int mCornerRadius,String strokeString,int width){
		// Passing -1 as the shape makes the next overload skip setShape, leaving
		// GradientDrawable's default rectangle.
		return  getGradientDrawable(context,-1,colorString, mCornerRadius, strokeString,width);
	}
	public static GradientDrawable getGradientDrawable(Context context,int ovel,String colorString, int mCornerRadius, String strokeString,int width) {
		if(TextUtils.isEmpty(colorString))
			return null;
		GradientDrawable drawable = new GradientDrawable();
		// A negative value means keep the default shape; any other value goes to setShape, e.g.
		// GradientDrawable.OVAL (1).
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setColor(Color.parseColor(colorString));
		drawable.setCornerRadius(ScreenParameter.getFitSize(context, mCornerRadius));
		// Both the radius and the stroke width are scaled through ScreenParameter.getFitSize with
		// the context, while strokeString is parsed as given and must be text Color.parseColor
		// accepts.
		drawable.setStroke(ScreenParameter.getFitSize(context, width), Color.parseColor(strokeString));
		return drawable;
	}
	
	public static GradientDrawable getNomalDrawable(Context context, String className) {
		if (TextUtils.isEmpty(className)) {
			return null;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(className));
		int px = ScreenParameter.getFitSize(context, 10);
		// The eight values are the x and y radius of each of the four corners, top-left first, so
		// every corner gets the same radius of 10 after scaling.
		drawable.setCornerRadii(new float[] { px, px, px, px, px, px, px, px });
		return drawable;
	}

	public static GradientDrawable  getRoundRadiusDrawable(Context context, String colorString,int mCornerRadius){
		if(TextUtils.isEmpty(colorString))
			return null;
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(colorString));
		drawable.setCornerRadius(ScreenParameter.calculationSize(mCornerRadius));
		return drawable;
	}
	
	public static GradientDrawable getToastDrawable(Context context) {
		// The colour literal is non-empty, so getNomalDrawable cannot return null here and the
		// stroke call always has a drawable.
		GradientDrawable drawable = getNomalDrawable(context, "#FF000000");
		drawable.setStroke(ScreenParameter.getFitSize(context, 1),Color.parseColor("#87ffffff"));
		return drawable;
	}
	
	public static GradientDrawable getGradientDrawable(Context context,int ovel, String startColor, String EndColor, int mCornerRadius) throws Exception {
		int[] colors = { Color.parseColor(startColor),Color.parseColor(EndColor) };
		// TOP_BOTTOM runs from startColor at the top edge to EndColor at the bottom edge.
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		if(ovel>=0)
			drawable.setShape(ovel);
		// These radii reach the drawable without ScreenParameter scaling, so this overload takes
		// mCornerRadius as a final pixel value.
		drawable.setCornerRadii(new float[] { mCornerRadius,mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius,mCornerRadius, mCornerRadius });
		return drawable;
	}
	
	public static GradientDrawable getGradientDrawable(Context context,int ovel, String startColor, String EndColor, int mCornerRadius,String className) throws Exception{
		if(TextUtils.isEmpty(startColor)||TextUtils.isEmpty(EndColor)||TextUtils.isEmpty(className))
			return null;
		int[] colors = { Color.parseColor(startColor),Color.parseColor(EndColor) };
		// Orientation.valueOf needs an exact enum constant name such as "LEFT_RIGHT" or "TL_BR";
		// any other text throws IllegalArgumentException, which the throws clause passes to the
		// caller.
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.valueOf(className), colors);
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		drawable.setCornerRadius(ScreenParameter.calculationSize(mCornerRadius));
		return drawable;
	}
	
	public static GradientDrawable getGradientDrawablebox(Context context,int ovel,String startColor, int mCornerRadius,int width,int height) throws Exception{
		
		if(TextUtils.isEmpty(startColor))
			return null;
		GradientDrawable drawable = new GradientDrawable();
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setColor(Color.parseColor(startColor));
		// Only the height goes through ScreenParameter.calculationSize; the width is used as
		// given, and setSize sets the drawable's intrinsic size rather than clipping it.
		drawable.setSize(width, ScreenParameter.calculationSize(height));
		return drawable;
	}
	public static GradientDrawable getGradientDrawableImageBox(Context context,int ovel, String startColor, int mCornerRadius,String strokeString,int width) {
		if(TextUtils.isEmpty(startColor))
			return null;
		GradientDrawable drawable = new GradientDrawable();
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setColor(Color.parseColor(startColor));
		drawable.setCornerRadius(ScreenParameter.calculationSize(mCornerRadius));
		drawable.setStroke(ScreenParameter.calculationSize(width), Color.parseColor(strokeString));
		return drawable;
	}
	public static ColorStateList createColorStateList(String press,String focus,String normal) {
		// Colours and states match by index, and the first argument is bound to state_selected,
		// not to the pressed state.
		int[] colors = new int[] { Color.parseColor(press),Color.parseColor(focus), Color.parseColor(normal)};
		int[][] states = new int[3][];
		states[0] = new int[] { android.R.attr.state_selected };
		states[1] = new int[] {android.R.attr.state_focused};
		// ColorStateList uses the first state set that matches, so the empty set must stay last as
		// the fallback; a view that is both selected and focused gets the first colour.
		states[2] = new int[] {};
		ColorStateList colorList = new ColorStateList(states, colors);
		return colorList;
	}
	public static GradientDrawable getNormalDrawable(String className) {
		if (TextUtils.isEmpty(className)) {
			return null;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(className));
		return drawable;
	}
	public static StateListDrawable createStateDrawable(Drawable check,Drawable focus,Drawable uncheck) {
		StateListDrawable drawable = new StateListDrawable();
		// Entries are tried in order and the empty set catches everything, so it must stay last. A
		// view that is both selected and focused gets check.
		drawable.addState(new int[] { android.R.attr.state_selected}, check);
        drawable.addState(new int[] { android.R.attr.state_focused}, focus);
        // An enabled view that is neither selected nor focused matches this entry, and the empty
        // entry below gives disabled views the same uncheck drawable.
        drawable.addState(new int[] { android.R.attr.state_enabled}, uncheck);
        drawable.addState(new int[] {},uncheck);
        return drawable;
	}
	/**
	 * Same as the String-colour linear overload but with packed ARGB ints, so only an empty
	 * orientation name leads to the null return.
	 */
	public static GradientDrawable getGradientDrawable(Context context,int ovel, int startColor, int EndColor, int mCornerRadius,String className) throws Exception{
		if(TextUtils.isEmpty(className))
			return null;
		int[] colors = { startColor,EndColor };
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.valueOf(className), colors);
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		drawable.setCornerRadius(ScreenParameter.calculationSize(mCornerRadius));
		return drawable;
	}
	public static GradientDrawable getGradientDrawable(Context context,int ovel, int startColor,int radius) {
		GradientDrawable drawable = new GradientDrawable();
		if(ovel>=0)
			drawable.setShape(ovel);
		drawable.setColor(startColor);
		// The colour is a packed int, so nothing is parsed and there is no null return; the radius
		// is scaled with getFitSize like the six-argument String overload.
		drawable.setCornerRadius(ScreenParameter.getFitSize(context, radius));
		return drawable;
	}
}

package com.zentaria.lib.widget.colorstrings;

/**
 * A piece of text and the colour it is painted in by StringPainter.
 */
public class ColoredString {
    private final int color;
    private final String text;

    public ColoredString(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}

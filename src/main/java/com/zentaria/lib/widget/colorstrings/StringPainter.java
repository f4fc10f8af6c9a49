/*
 * Joins a list of ColoredString pieces into one styled text, each piece keeping its own foreground
 * color. An empty list gives an empty builder.
 */
package com.zentaria.lib.widget.colorstrings;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.List;

public class StringPainter {
    private StringPainter() {
    }


    public static SpannableStringBuilder getColoredText(List<ColoredString> list) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            ColoredString coloredText = list.get(i);
            // create a new spannable with the text and set the foreground color
            SpannableString spannableString = new SpannableString(coloredText.getText());
            // The span covers the whole piece, from 0 to its text length; flags 0 use the default
            // span behavior.
            spannableString.setSpan(new ForegroundColorSpan(coloredText.getColor()), 0, coloredText.getText().length(), 0);

            spannableStringBuilder.append(spannableString);
        }

        return spannableStringBuilder;
    }

}

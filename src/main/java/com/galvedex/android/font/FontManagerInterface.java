package com.galvedex.android.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * Gives the typeface of a text style (a style resource with android:fontFamily, android:textStyle
 * and android:textSize), and paints for drawing text in it.
 */
public interface FontManagerInterface {

    /** The typeface of [style]; null if the style names no font and no text style. */
    @Nullable
    Typeface getTypeface(@StyleRes int style);

    /** A new paint in [style]'s typeface and text size, drawing in [color]. */
    Paint getPaint(@StyleRes int style, boolean antiAlias, @ColorInt int color);
}

/*
 * A button that takes the platform button style by default. After the superclass has applied the
 * XML attributes, ZillowFonts.apply replaces its typeface, so bold or italic in the style still
 * decides the font.
 */
package com.galvedex.android.ui.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button in the app's font (see {@link ZillowFontTextView}). */
public class ZillowFontButton extends AppCompatButton {

    public ZillowFontButton(Context context) {
        this(context, null);
    }

    public ZillowFontButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle keeps the normal button look when no style is given.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ZillowFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the typeface from the attributes can pick the variant.
        ZillowFonts.apply(this);
    }
}

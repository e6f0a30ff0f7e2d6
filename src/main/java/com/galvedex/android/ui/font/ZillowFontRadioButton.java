/*
 * A radio button that defaults to the platform radio button style. Once the superclass has applied
 * its attributes, ZillowFonts.apply replaces the typeface with the app font matching bold, italic
 * or regular.
 */
package com.galvedex.android.ui.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button in the app's font (see {@link ZillowFontTextView}). */
public class ZillowFontRadioButton extends AppCompatRadioButton {

    public ZillowFontRadioButton(Context context) {
        this(context, null);
    }

    public ZillowFontRadioButton(Context context, AttributeSet attrs) {
        // radioButtonStyle keeps the standard button drawable when no style is given.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public ZillowFontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so the typeface read from the attributes decides the variant.
        ZillowFonts.apply(this);
    }
}

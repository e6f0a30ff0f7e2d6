/*
 * A checked text view that defaults to the platform checked-text-view style. After the superclass
 * has read its attributes, ZillowFonts.apply swaps in the app typeface matching the bold or italic
 * style.
 */
package com.galvedex.android.ui.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/** A checked text view in the app's font (see {@link ZillowFontTextView}). */
public class ZillowFontCheckedTextView extends AppCompatCheckedTextView {

    public ZillowFontCheckedTextView(Context context) {
        this(context, null);
    }

    public ZillowFontCheckedTextView(Context context, AttributeSet attrs) {
        // The platform checkedTextViewStyle keeps the standard look and check mark when no style
        // is given.
        this(context, attrs, android.R.attr.checkedTextViewStyle);
    }

    public ZillowFontCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must follow super so the style from the attributes is already on the view.
        ZillowFonts.apply(this);
    }
}

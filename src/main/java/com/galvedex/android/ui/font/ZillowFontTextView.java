package com.galvedex.android.ui.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's font: the {@link CustomFont} matching its text style (bold, italic or
 * regular), falling back to the system font when the font file isn't shipped.
 */
public class ZillowFontTextView extends AppCompatTextView {

    public ZillowFontTextView(Context context) {
        this(context, null);
    }

    public ZillowFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ZillowFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ZillowFonts.apply(this);
    }
}

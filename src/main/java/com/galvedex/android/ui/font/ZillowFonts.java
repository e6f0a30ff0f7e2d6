package com.galvedex.android.ui.font;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Puts the app's font on the ZillowFont* views: the {@link CustomFont} matching the view's text
 * style (bold, italic or regular).
 */
final class ZillowFonts {

    private ZillowFonts() {
    }

    static void apply(TextView view) {
        if (view.isInEditMode()) {
            return;
        }
        Typeface current = view.getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        CustomFont font;
        if ((style & Typeface.BOLD) != 0) {
            font = CustomFont.BOLD;
        } else if ((style & Typeface.ITALIC) != 0) {
            font = CustomFont.ITALIC;
        } else {
            font = CustomFont.REGULAR;
        }
        view.setTypeface(font.getTypeface(view.getContext()));
    }
}

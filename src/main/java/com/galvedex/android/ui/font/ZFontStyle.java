/*
 * Named text styles, each holding a color resource id, a text-size dimension resource id and a
 * font file name for the shared FontStyle contract. Callers get resource ids rather than resolved
 * colors or pixel sizes, so they resolve these with a context.
 */
package com.galvedex.android.ui.font;

import com.galvedex.android.font.FontStyle;
import com.galvedex.android.ui.controls.R;

public enum ZFontStyle implements FontStyle {

    /**
     * Suffixes name the text color: _WHITE styles use white, _BLUE styles use the blue color, and
     * styles without a suffix use the dark font color.
     */
    H1_WHITE(R.color.white, R.dimen.text_size_28, "Gotham-Medium.ttf"),
    H2_WHITE(R.color.white, R.dimen.text_size_20, "Gotham-Medium.ttf"),
    H3_WHITE(R.color.white, R.dimen.text_size_17, "Gotham-Medium.ttf"),

    H5(R.color.font_dark, R.dimen.text_size_13, "Gotham-Bold.ttf"),

    BUTTON_WHITE(R.color.white, R.dimen.text_size_15, "Gotham-Medium.ttf"),
    PRIMARY_BODY_WHITE(R.color.white, R.dimen.text_size_15, "Gotham-Book.ttf"),
    EMPHASIS_WHITE(R.color.white, R.dimen.text_size_15, "Gotham-Medium.ttf"),
    PRIMARY_BODY(R.color.font_dark, R.dimen.text_size_15, "Gotham-Book.ttf"),
    SECONDARY_COPY_WHITE(R.color.white, R.dimen.text_size_13, "Gotham-Book.ttf"),
    H2(R.color.font_dark, R.dimen.text_size_20, "Gotham-Medium.ttf"),
    H2_BLUE(R.color.zillow_blue, R.dimen.text_size_20, "Gotham-Medium.ttf"),
    H3(R.color.font_dark, R.dimen.text_size_17, "Gotham-Medium.ttf"),
    EMPHASIS(R.color.font_dark, R.dimen.text_size_15, "Gotham-Medium.ttf"),
    BUTTON_BLUE(R.color.zillow_blue, R.dimen.text_size_15, "Gotham-Medium.ttf"),
    SECONDARY_COPY(R.color.font_dark, R.dimen.text_size_13, "Gotham-Book.ttf");

    /**
     * The same hint color is returned for every style, whatever its text color.
     */
    private static final int DEFAULT_HINT_COLOR = R.color.font_hint;

    private int mColor;
    private int mSize;
    private String mFile;

    ZFontStyle(int color, int size, String file) {
        mColor = color;
        mSize = size;
        mFile = file;
    }

    public int getColorId() {
        return mColor;
    }

    public int getSizeId() {
        return mSize;
    }

    @Override
    public String getFontFileName() {
        return mFile;
    }

    public int getHintTextColorId() {
        return DEFAULT_HINT_COLOR;
    }
}

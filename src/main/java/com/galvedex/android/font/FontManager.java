/*
 * Turns text style resources into typefaces and paints. getTypeface reads a style's font family
 * and text style once and keeps the result per style id. getPaint builds a fresh Paint from that
 * typeface plus the style's text size. get takes a separate route, through the asset-font cache in
 * Bindings, keyed by font file name rather than style. The static instance must be created by
 * initialize before getInstance is called.
 */
package com.galvedex.android.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import com.galvedex.android.util.ZLog;

/**
 * Reads typefaces from text style resources and keeps them, one per style. The app creates one
 * with {@link #initialize(Context)} at start-up; {@link #getInstance()} returns it.
 */
public class FontManager implements FontManagerInterface {

    /** Sorted by attribute id, as obtainStyledAttributes requires. */
    private static final int[] STYLE_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.textStyle,
            android.R.attr.fontFamily,
    };
    /**
     * These are positions in STYLE_ATTRS, and each must stay equal to its attribute's place in
     * that array.
     */
    private static final int INDEX_TEXT_SIZE = 0;
    private static final int INDEX_TEXT_STYLE = 1;
    private static final int INDEX_FONT_FAMILY = 2;

    private static FontManager sInstance;

    private final Context mContext;
    /**
     * Keyed by style resource id. A null typeface is stored too, so a style that names neither a
     * font nor a text style is read only once.
     */
    private final SparseArray<Typeface> mTypefaces = new SparseArray<>();

    public FontManager(@NonNull Context context) {
        // Keeps the application context when there is one, so the manager does not hold on to the
        // caller's own context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Creates the app's font manager; later calls keep the first one. */
    public static synchronized void initialize(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new FontManager(context);
        }
    }

    /** The manager made by {@link #initialize(Context)}. */
    public static synchronized FontManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("FontManager.initialize() has not been called");
        }
        return sInstance;
    }

    /** The typeface of a named font style (its font file, as {@link Bindings} applies it to views). */
    public Typeface get(@NonNull FontStyle fontStyle) {
        return Bindings.typefaceFor(mContext, fontStyle.getFontFileName());
    }

    @Override
    @Nullable
    public synchronized Typeface getTypeface(@StyleRes int style) {
        // indexOfKey, not get, is what tells a cached null apart from a style that has never been
        // read.
        int index = mTypefaces.indexOfKey(style);
        if (index >= 0) {
            return mTypefaces.valueAt(index);
        }
        Typeface typeface = readTypeface(style);
        mTypefaces.put(style, typeface);
        return typeface;
    }

    @Override
    public Paint getPaint(@StyleRes int style, boolean antiAlias, @ColorInt int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        paint.setColor(color);
        paint.setTypeface(getTypeface(style));
        TypedArray attrs = mContext.obtainStyledAttributes(style, STYLE_ATTRS);
        try {
            float textSize = attrs.getDimension(INDEX_TEXT_SIZE, 0f);
            // A style without textSize gives 0, and the paint then keeps its default size.
            if (textSize > 0f) {
                paint.setTextSize(textSize);
            }
        } finally {
            // A TypedArray must be recycled, and finally does it even if reading throws.
            attrs.recycle();
        }
        return paint;
    }

    @Nullable
    private Typeface readTypeface(@StyleRes int style) {
        TypedArray attrs = mContext.obtainStyledAttributes(style, STYLE_ATTRS);
        try {
            int textStyle = attrs.getInt(INDEX_TEXT_STYLE, Typeface.NORMAL);
            Typeface family = null;
            int fontResId = attrs.getResourceId(INDEX_FONT_FAMILY, 0);
            if (fontResId != 0) {
                try {
                    family = ResourcesCompat.getFont(mContext, fontResId);
                } catch (RuntimeException e) {
                    // Not a font resource (e.g. a string naming a system family).
                    ZLog.warn("Font of style " + style + " could not be loaded: " + e);
                }
            }
            if (family == null) {
                // When fontFamily is not a loadable font resource, its string value is tried as a
                // system family name.
                String familyName = attrs.getString(INDEX_FONT_FAMILY);
                if (familyName != null) {
                    family = Typeface.create(familyName, Typeface.NORMAL);
                }
            }
            // Nothing names a font or a style, so no typeface is made.
            if (family == null && textStyle == Typeface.NORMAL) {
                return null;
            }
            // Typeface.create with a null family picks the default typeface, so a style with
            // textStyle bold and no fontFamily gives the default typeface in bold.
            return Typeface.create(family, textStyle);
        } finally {
            attrs.recycle();
        }
    }
}

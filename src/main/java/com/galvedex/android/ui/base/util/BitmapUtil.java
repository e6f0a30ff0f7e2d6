package com.galvedex.android.ui.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Bitmap helpers for views that draw their own images (e.g. map markers). */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * A mutable bitmap of the given size; throws OutOfMemoryError like
     * {@link Bitmap#createBitmap(int, int, Bitmap.Config)}, which callers catch to free memory and retry.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /** The bitmap as a drawable at the screen's density. */
    public static BitmapDrawable createBitmapDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Sets the drawable's bounds so its middle is at (0, 0), where a map draws its point. */
    public static Drawable boundCenter(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
        return drawable;
    }
}

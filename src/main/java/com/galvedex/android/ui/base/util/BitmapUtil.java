package com.galvedex.android.ui.base.util;

import android.graphics.Bitmap;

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
}

// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a marker's image.
package com.amazon.geo.mapsv2.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}

// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): makes marker images.
package com.amazon.geo.mapsv2.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}

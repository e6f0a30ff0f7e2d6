// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): pixels <-> points of a MapView.
package com.amazon.geo.maps;

import android.graphics.Point;

public interface Projection {
    GeoPoint fromPixels(int x, int y);

    Point toPixels(GeoPoint in, Point out);
}

package com.galvedex.android.util;

import android.graphics.Path;

/**
 * A path in a map view's pixels, e.g. a polygon of map points as ZGeoPolygon.polygonToPath gives it.
 */
public class ZPath extends Path {
}

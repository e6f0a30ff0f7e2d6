// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): a move of the camera, from where it is and the map's size to where it goes.
package com.amazon.geo.mapsv2;

import com.amazon.geo.mapsv2.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition from, Projection projection);
}

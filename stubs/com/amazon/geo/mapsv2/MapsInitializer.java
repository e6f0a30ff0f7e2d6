// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): readies the map library, which the stand-in needs nothing for.
package com.amazon.geo.mapsv2;

import android.content.Context;

public final class MapsInitializer {
    public static void initialize(Context context) {
    }
}

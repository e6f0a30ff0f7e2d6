// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): options of a new map view.
package com.amazon.geo.mapsv2;

public final class AmazonMapOptions {
}

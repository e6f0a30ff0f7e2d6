// Stand-in for Amazon Maps v2 (com.amazon.geo.mapsv2, not served by any registry): the camera moves the app makes.
package com.amazon.geo.mapsv2;

import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.LatLngBounds;

/**
 * Each update builds a camera from the current one, keeping its bearing and zeroing tilt;
 * newLatLngBounds takes the smaller padded view-to-span ratio on the 256-pixel world and floors
 * its base-2 log as the zoom (ratio 5 gives 2), centring on the middle world y.
 */
public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, Projection projection) {
                return new CameraPosition(latLng, zoom, 0, from.bearing);
            }
        };
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, Projection projection) {
                return new CameraPosition(latLng, from.zoom, 0, from.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, Projection projection) {
                return new CameraPosition(from.target, zoom, 0, from.bearing);
            }
        };
    }

    /** The greatest zoom at which the bounds fit the map's view less the padding, centred on them. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, Projection projection) {
                double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
                double y1 = Projection.worldY(bounds.southwest.latitude), y2 = Projection.worldY(bounds.northeast.latitude);
                double scale = Math.min((projection.width() - 2.0 * padding) / Math.max(x2 - x1, 1e-9),
                        (projection.height() - 2.0 * padding) / Math.max(y1 - y2, 1e-9));
                float zoom = (float) Math.floor(Math.log(scale) / Math.log(2));
                LatLng center = new LatLng(Projection.latitude((y1 + y2) / 2), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                return new CameraPosition(center, zoom, 0, from.bearing);
            }
        };
    }
}

/*
 * Turns an opaque geo: URI into a back stack that opens the map tab. Latitude and longitude come
 * from the scheme-specific part, the zoom from the "z" parameter and search text from the "q"
 * parameter. Usable coordinates win and produce a move-to-location action; otherwise the "q" text
 * produces a search action. The chosen action, possibly null, is handed to the map back-stack
 * builder.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;

import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

public class GeoUriParser {

    /**
     * Main entry point for translating a geo: URI into an action stack.
     */
    public static BackStackBuilder parseGeoUri(Uri uri, Context context) {
        // The check only logs, so parsing still goes on for relative or hierarchical URIs.
        if (!uri.isAbsolute() || !uri.isOpaque()) {
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        String query = null;

        // -360 marks a coordinate that could not be read
        double latDouble = -360;
        double lonDouble = -360;

        String ssp = uri.getSchemeSpecificPart();
        // With no scheme-specific part, both coordinates keep the -360 marker and only the "q"
        // text can produce an action.
        if (ssp != null) {
            // lat and lon are separated by ',' and the params start after '?'
            String[] subParts = ssp.split("[,?]+");
            // A single piece such as "47.6" returns null, so no back stack is built.
            if (subParts.length < 2) {
                ZLog.error("Invalid lat/lon in geo URI!");
                ZillowTelemetryUtil.logException(new Exception("Invalid lat/lon in geo URI!"));
                return null;
            }

            String lat = subParts[0];
            String lon = subParts[1];

            try {
                latDouble = Double.parseDouble(lat);
                lonDouble = Double.parseDouble(lon);
            } catch (NumberFormatException e) {
                ZLog.error(e.toString());
                ZillowTelemetryUtil.logException(e);
                // A bad latitude keeps -360 because the throw comes before the assignment. A bad
                // longitude is reset here. Either way, the location test below fails and the query
                // branch is tried.
                lonDouble = -360;
            }
        }

        // try getting zoom

        int zoom = 0;
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
        String zoomStr = sanitizer.getValue("z");
        if (zoomStr != null) {
            try {
                // A non-numeric zoom is logged and falls back to 0.
                zoom = Integer.parseInt(zoomStr);
            } catch (NumberFormatException e) {
                ZLog.error(e.toString());
                ZillowTelemetryUtil.logException(e);
                zoom = 0;
            }
        }

        // try getting location

        // check for query text
        query = sanitizer.getValue("q");

        UriAction showLocationAction = null;
        // Example: "geo:0,0?q=Main" gives a latitude of 0, which fails here, so a search for
        // "Main" runs instead.
        if (latDouble != -360 && latDouble != 0 && latDouble != 1 && ZGeoRect.isValidLatitude(latDouble) &&
            lonDouble != -360 && lonDouble != 0 && lonDouble != 1 && ZGeoRect.isValidLongitude(lonDouble)) { // 0 and 1 are treated as an empty geo point
            ZGeoPoint point = ZGeoRect.pointFromCoords(latDouble, lonDouble);
            showLocationAction = new MoveToLocationAction(point, false, true, zoom);
        } else if (query != null) {
            // "Main+St_Seattle" becomes "Main St Seattle".
            String formattedQuery = query.replace('+', ' ').replace('_', ' ');
            showLocationAction = new SearchForLocationAction(formattedQuery);
        }

        // The action is null when neither the coordinates nor the query are usable, and it is
        // passed on as is.
        return TabNavBackstackBuilder.getMapBackStackBuilder(context, showLocationAction);
    }
}

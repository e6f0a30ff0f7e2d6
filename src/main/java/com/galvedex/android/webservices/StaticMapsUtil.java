/*
 * Builds static map image URLs for a home search filter, using either Google Static Maps or Bing
 * Maps. getMapImageUrl asks an A/B test manager for the provider, falls back to Bing when there is
 * no manager or no matching treatment, and returns null when the treatment is NONE. Both builders
 * take the center of the filter's bounds and its zoom level, format coordinates without
 * localization, and return null if formatting fails. The Google path can append filled polygons
 * for the filter's clip region, while the Bing path can append pushpins.
 */
package com.galvedex.android.webservices;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZLog;

import java.util.IllegalFormatException;
import java.util.Locale;

public class StaticMapsUtil
{
    private static StaticMapProviders getMapProvider()
    {
        // This is the default when the A/B test manager is unavailable or returns any treatment
        // other than the two checked below.
        StaticMapProviders provider = StaticMapProviders.BING;

        ABTestManager abTestManager = ABTestManager.getInstance();

        if (abTestManager != null)
        {
            ABTestManager.ABTestTreatment treatment = abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidStaticMapType);

            if (treatment == ABTestManager.ABTestTreatment.MAPTYPE_GOOGLE)
            {
                provider = StaticMapProviders.GOOGLE;
            }
            else if (treatment == ABTestManager.ABTestTreatment.MAPTYPE_NONE)
            {
                provider = StaticMapProviders.NONE;
            }
        }

        return provider;
    }

    public static String getMapImageUrl(HomeSearchFilter filter, int width, int height)
    {
        switch (getMapProvider())
        {
            case GOOGLE:
                return getGoogleMapImageUrl(filter, width, height);
            case BING:
                return getBingMapsImageUrl(filter, width, height);
            // Reached for NONE, so callers must handle a null URL.
            default:
                return null;
        }
    }

    public static String getGoogleMapImageUrl(HomeSearchFilter filter, int width, int height)
    {
        return getGoogleMapImageUrl(filter, width, height, "hybrid");
    }

    public static String getGoogleMapImageUrl(ZGeoPoint center, int googleZoom, int width, int height, String maptype)
    {
        // http://maps.google.com/maps/api/staticmap?center=30.262458,-97.739414&zoom=15&size=600x300&maptype=roadmap
        // &markers=color:blue%7Clabel:S%7C47.640641,-122.382183&sensor=false
        String url;

        try
        {
            // A null Locale tells String.format to apply no localization, so coordinates use a '.'
            // decimal point whatever the device locale; %f prints six decimals, so 30.262458 stays
            // 30.262458.
            url = String.format((Locale) null,
                                "http://maps.google.com/maps/api/staticmap?center=%f,%f&zoom=%d&size=%dx%d" +
                                    "&maptype=%s&mobile=false&sensor=true",
                                center.getLatitude(),
                                center.getLongitude(),
                                googleZoom,
                                width,
                                height,
                                maptype);
        }
        catch (IllegalFormatException e)
        {
            ZLog.error("Illegal string format creating URL for Google Static Maps!");
            url = null;
        }

        return url;
    }

    public static String getGoogleMapImageUrl(HomeSearchFilter filter,
                                              int width,
                                              int height,
                                              String maptype)
    {
        ZGeoPoint center = filter.getBounds().getCenter();
        // The filter zoom is offset by 5 for the Google zoom parameter, so a filter zoom of 17
        // becomes 12.
        int googleZoom = filter.getZoomLevel() - 5;

        String url = getGoogleMapImageUrl(center, googleZoom, width, height, maptype);

        // Polygons are appended only when a URL was built, so a formatting failure still returns
        // null.
        if (url != null && filter.clipRegion != null)
        {
            // Add on a fill path based on the filter's clip region

            // Paths are indicated with the path argument. Paths are added in the order in which they
            // are received.
            // The path argument is specified as a list of x,y coordinates separated by the pipe
            // character (|), such as: "path=0xFF0000|0x00FF00|0x0000FF"
            // Colors can be specified in either 24-bit (RRGGBB) or 32-bit (RRGGBBAA) color format,
            // or as color literals. Any color specified using 32-bit color notation (RRGGBBAA)
            // will be graphed as a transparent color.
            for (ZGeoPolygon polygon : filter.clipRegion)
            {
                String polygonPath = String.format("&path=fillcolor:0x0000FF40|%s", ZillowWebServiceClient.getEncodedPolygonClipRegionString(polygon));

                // The "|" characters in the query string need to be escaped
                polygonPath = polygonPath.replaceAll("\\|", "%7C");

                url += polygonPath;
            }
        }

        ZLog.verbose("mapImageUrl=" + url);

        return url;
    }

    public static String getBingMapsImageUrl(HomeSearchFilter filter, int width, int height)
    {
        ZGeoPoint center = filter.getBounds().getCenter();
        int googleZoom = filter.getZoomLevel();

        // The filter zoom is passed unchanged because the five-argument overload subtracts 5
        // itself, which gives the same zoom as the Google path; the style of -1 has no effect
        // because no pushpins are passed.
        return getBingMapsImageUrl(center, googleZoom, width, height, -1);
    }

    public static String getBingMapsImageUrl(ZGeoPoint center, int zoom, int width, int height, int pushpinstyle,
            ZGeoPoint... pushpins)
    {
        String url;

        try
        {
            url = String.format(
                    (Locale) null,
                    "http://dev.virtualearth.net/REST/v1/Imagery/Map/Road/%f,%f/%d?mapSize=%d,%d&format=png&key=%s",
                    center.getLatitude(),
                    center.getLongitude(),
                    zoom - 5,
                    width,
                    height,
                    "YOUR_BING_MAPS_KEY");
        }
        catch (IllegalFormatException e)
        {
            ZLog.error("Illegal string format creating URL for Google Static Maps!");
            url = null;

            // Returns before the pushpin loop, so the loop never appends to a null URL.
            return url;
        }

        // Each pushpin adds &pushpin=lat,lon;style, so one pin at 10.5, 20.25 with style 3 adds
        // &pushpin=10.500000,20.250000;3 to the URL. An empty varargs array appends nothing.
        for (ZGeoPoint pushpin : pushpins)
        {
            url += "&";

            String pushpinstr = String.format((Locale) null,
                    "pushpin=%f,%f;%d",
                    pushpin.getLatitude(),
                    pushpin.getLongitude(),
                    pushpinstyle);

            url += pushpinstr;
        }

        ZLog.debug("Bing static maps URL is " + url);
        return url;
    }

    /**
     * Each constant carries a lowercase name that getString returns.
     */
    public enum StaticMapProviders
    {
        GOOGLE("google"),
        BING("bing"),
        NONE("none");

        private String mProvider;

        private StaticMapProviders(String s)
        {
            mProvider = s;
        }

        public String getString()
        {
            return mProvider;
        }
    }
}

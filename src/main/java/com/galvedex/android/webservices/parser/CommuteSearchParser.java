/*
 * Decodes a protobuf commute search response into a result that carries the server's response code
 * and message plus the search area as a clip region of polygons. parseCommuteSearchResult reads
 * the whole stream, then builds one polygon per server polygon, in server order, from its
 * latitude/longitude points, and hands each to addZGeoPolygon on the result. A read or decode
 * failure is logged and rethrown as ResponseParsingException, so callers never receive a partial
 * result.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.Commute;
import com.galvedex.mobile.webservices.FilterInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * To parse commute search info
 */
public class CommuteSearchParser {


    public static class CommuteSearchResult extends ZillowError {

        /**
         * Stays null until the first polygon is added, so a response with no polygons leaves
         * getZGeoClipRegion returning null rather than an empty region.
         */
        private ZGeoClipRegion mClipRegions = null;

        public CommuteSearchResult(int responseCode, String responseMessage) {
            super(responseMessage, responseCode, false, null);
        }

        /**
         * Get the poly-geometric brushing search area
         */
        public ZGeoClipRegion getZGeoClipRegion() {
            return mClipRegions;
        }

        public void addZGeoPolygon(ZGeoPolygon region) {
            if (mClipRegions == null) {
                mClipRegions = new ZGeoClipRegion();
            }
            mClipRegions.add(region);
        }
    }

    public static CommuteSearchResult parseCommuteSearchResult(InputStream responseStream) throws ResponseParsingException {
        try {
            Commute.CommuteSearchInfo response = Commute.CommuteSearchInfo.parseFrom(responseStream);
            CommuteSearchResult result = new CommuteSearchResult(response.getResponseCode(), response.getResponseMessage());

            for(FilterInfo.Polygon region : response.getPolygonList().getPolygonList()) {
                ZGeoPolygon polygon = new ZGeoPolygon();

                for(FilterInfo.LatLong latlong : region.getLatLongList()) {
                    polygon.addPoint(new ZGeoPoint(latlong.getLatitude(), latlong.getLongitude()));
                }

                result.addZGeoPolygon(polygon);
            }
            return result;
        } catch (IOException e) {
            ZLog.error(e);
            throw new ResponseParsingException("Error parsing CommuteSearchInfo", e);
        }
    }

}

/*
 * Parses a location lookup protobuf response into a LocationLookupResult carrying the server code
 * and message. On success it also holds the matched region, a bounding rectangle and any homes the
 * lookup matched. Each part is set only when its fields are present, so absent parts stay null.
 * Read failures are logged and rethrown as ResponseParsingException. isCity compares a numeric
 * region type with the protobuf city value and pairs with getRegionTypeNumber on the result.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.HomeInfo;
import com.galvedex.mobile.webservices.LocationLookup;

import java.io.IOException;
import java.io.InputStream;

public class LocationLookupProtoBufParser {

    /**
     * Region, rectangle and matching homes default to null. getRegionId and getRegionTypeNumber
     * dereference the region, so they throw NullPointerException unless setRegion ran with a
     * region.
     */
    public static class LocationLookupResult extends ZillowError {
        private ZGeoRect mRect = null;
        private PropertyInfoContainer mMatchingPropertyInfoContainer = null;
        /**
         * Set from the number of matching homes parsed here, not from a server total, and stays 0
         * when no homes were sent.
         */
        protected int mTotalHomesAvailableOnServerCount = 0;

        private LocationLookup.Region mRegion = null;

        public LocationLookupResult(int error, String errorText) {
            super(errorText, error, false, null);
        }

        public void setRegion(LocationLookup.Region r) {
            mRegion = r;
        }

        public int getRegionId() {
            return mRegion.getRegionId();
        }

        public int getRegionTypeNumber() {
            return mRegion.getRegionType().getNumber();
        }

        public ZGeoRect getZGeoRect() {
            return mRect;
        }

        public void setZGeoRect(ZGeoRect rect) {
            mRect = rect;
        }

        public PropertyInfoContainer getMatchingPropertyInfos() {
            return mMatchingPropertyInfoContainer;
        }

        public void setMatchingPropertyInfos(PropertyInfoContainer bic) {
            mMatchingPropertyInfoContainer = bic;
        }

        public void setTotalHomesAvailableOnServerCount(int count) {
            mTotalHomesAvailableOnServerCount = count;
        }

        public int getTotalHomesAvailableOnServerCount() {
            return mTotalHomesAvailableOnServerCount;
        }
    }

    /**
     * Reads a LocationLookup response stream. On success the result holds the matched region, its
     * bounds when the server sends all four edges, and the homes the text matched, if any; a
     * nonzero response code gives only the code and message.
     */
    public static LocationLookupResult parseLocationLookupResults(InputStream responseStream) throws ResponseParsingException {
        try {
            LocationLookup.LocationResult response = LocationLookup.LocationResult.parseFrom(responseStream);
            LocationLookupResult result = new LocationLookupResult(response.getResponseCode(), response.getResponseMessage());
            // On a nonzero code the result holds only the code and message.
            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing LocationLookup response.  code=" + response.getResponseCode() + ", message=" + response.getResponseMessage());
                return result;
            }

            if (response.hasRegion()) {
                result.setRegion(response.getRegion());
            }
            // The rectangle is built only when all four edges are present; if any is missing,
            // getZGeoRect returns null. The arguments go north, east, south, west.
            if (response.hasNorthLatitude() && response.hasEastLongitude() && response.hasSouthLatitude() && response.hasWestLongitude()) {
                result.setZGeoRect(new ZGeoRect(response.getNorthLatitude(), response.getEastLongitude(),
                        response.getSouthLatitude(), response.getWestLongitude()));
            }
            if (response.hasLocationDisambiguationHomes()) {
                PropertyInfoContainer matchingHomes = new PropertyInfoContainer();
                for (HomeInfo.Home home : response.getLocationDisambiguationHomes().getHomesList()) {
                    // Each matched home is converted with an empty string as its ad county.
                    matchingHomes.addProperty(new PropertyInfo(PropertySearchProtoBufParser.getHomeInfo(home, "")));
                }
                result.setMatchingPropertyInfos(matchingHomes);
                // For three matched homes the total is 3, always equal to the container size.
                result.setTotalHomesAvailableOnServerCount(matchingHomes.size());
            }
            return result;
        } catch (IOException e) {
            ZLog.error(e);
            throw new ResponseParsingException("Error parsing LocationResult", e);
        }
    }

    /**
     * Expects a value such as getRegionTypeNumber returns. Passing the city enum's number gives
     * true, and any other type gives false.
     */
    public static boolean isCity(int regionType) {
        return LocationLookup.RegionType.city.getNumber() == regionType;
    }

}

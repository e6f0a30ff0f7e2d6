package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.LocationLookup;

/**
 * Holds the result of a location lookup: a bounding rect, matching properties and the resolved
 * region.
 */
public class LocationLookupProtoBufParser {

    public static class LocationLookupResult extends ZillowError {
        private ZGeoRect mRect = null;
        private PropertyInfoContainer mMatchingPropertyInfoContainer = null;
        protected int mTotalHomesAvailableOnServerCount = 0;

        private LocationLookup.Region mRegion = null;

        public LocationLookupResult(int error, String errorText) {
            super(errorText, error, false, null);
        }

        public void setRegion(LocationLookup.Region r) {
            mRegion = r;
        }

        /**
         * Throws if setRegion has not been called with a non-null region.
         */
        public int getRegionId() {
            return mRegion.getRegionId();
        }

        /**
         * Returns the protobuf enum number, which is meant to be compared with isCity.
         */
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
     * Compares a raw region type number with the city enum value.
     */
    public static boolean isCity(int regionType) {
        return LocationLookup.RegionType.city.getNumber() == regionType;
    }

}

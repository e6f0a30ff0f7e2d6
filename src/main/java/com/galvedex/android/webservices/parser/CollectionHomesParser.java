/*
 * Converts a protobuf search response for a collection's homes into a CollectionHomesResult that
 * carries the server code and message. A nonzero code returns early with only those. Otherwise
 * each listed property is converted through PropertySearchProtoBufParser.getPropertyInfo and
 * gathered into one container. The available-homes count, ordinal and page number are copied over,
 * the last two only when the response has them.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.SearchResults;

import java.util.List;

public class CollectionHomesParser {

    public static CollectionHomesResult parseCollectionHomesResults(SearchResults.MobileSearchResults msr) {
        // The result is created first so the error path and the success path return the same
        // object, with code and message already set.
        CollectionHomesResult result = new CollectionHomesResult(msr.getResponseCode(), msr.getResponseMessage());

        if (msr.getResponseCode() != 0) {
            ZLog.error("Error parsing CollectionHomes response.  code=" + msr.getResponseCode() + ", message="
                    + msr.getResponseMessage());
            return result;
        }

        ZLog.info("CollectionHomesResult() apiVer=" + msr.getApiVersion()
                + ", resultCount=" + msr.getResultCount());

        String adCounty = msr.getAdCounty();

        PropertyInfoContainer container = new PropertyInfoContainer();

        List<SearchResults.MobilePropertyInfo> list = msr.getResultList();
        PropertyInfo pInfo;
        for (SearchResults.MobilePropertyInfo mobilePropertyInfo : list) {
            // The response's ad county is passed to every property conversion.
            pInfo = PropertySearchProtoBufParser.getPropertyInfo(mobilePropertyInfo, adCounty);
            container.addProperty(pInfo);
        }

        // Taken from the server's non-Zestimate total, not from the number of entries parsed in
        // this loop.
        result.setTotalHomesAvailableOnServerCount(msr.getNonZestimateResultsAvailable());
        result.setPropertyContainer(container);

        if (msr.hasOrdinal()) {
            result.setOrdinal(msr.getOrdinal());
        }

        if (msr.hasPageNumber()) {
            result.setPageNumber(msr.getPageNumber());
        }

        return result;
    }

    /**
     * Holds the parsed homes and paging values; the container stays null when the response code
     * was nonzero.
     */
    public static class CollectionHomesResult extends ZillowError {

        private PropertyInfoContainer mPropertyInfoContainer;

        /**
         * Ordinal and page number stay 0 when the response omits them.
         */
        private long mOrdinal = 0;
        private int mPageNumber = 0;

        protected int mTotalHomesAvailableOnServerCount = 0;

        public CollectionHomesResult(int error, String errorText) {
            super(errorText, error, false, null);
        }

        public void setPropertyContainer(PropertyInfoContainer container) {
            mPropertyInfoContainer = container;
        }

        public PropertyInfoContainer getPropertyContainer() {
            return mPropertyInfoContainer;
        }

        public void setTotalHomesAvailableOnServerCount(int count) {
            mTotalHomesAvailableOnServerCount = count;
        }

        public void setOrdinal(long ordinal) {
            mOrdinal = ordinal;
        }

        public void setPageNumber(int pageNumber) {
            mPageNumber = pageNumber;
        }
    }

}

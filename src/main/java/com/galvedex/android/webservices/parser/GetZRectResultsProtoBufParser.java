/*
 * Converts a protobuf map-area search response into a GetZRectResult holding properties, schools,
 * ad info, and paging and personalization values. Ad info is copied before the response code is
 * checked, so even a failed result carries it. On success each listed property goes through
 * getPropertyInfo, which picks the group mapper or the home conversion shared with
 * PropertySearchProtoBufParser, and entries that yield null are dropped. Most setters on the
 * result are private, so only parseGetZRect2Results fills those fields; setOrdinal is the one
 * public setter.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.parser.mapper.PropertyInfoMapper;
import com.galvedex.mobile.webservices.Ads;
import com.galvedex.mobile.webservices.Schools;
import com.galvedex.mobile.webservices.SearchResults;

import java.util.List;

public class GetZRectResultsProtoBufParser {
    public static GetZRectResult parseGetZRect2Results(SearchResults.MobileSearchResults msr) {
        GetZRectResult result = new GetZRectResult(msr.getResponseCode(), msr.getResponseMessage());
        // This is set ahead of the code check so ad data reaches callers on the error path as
        // well.
        result.setAdInfo(msr.getAdInfo());

        if (msr.getResponseCode() != 0) {
            ZLog.error("Error parsing GetZRect2Results response.  code=" + msr.getResponseCode() + ", message="
                    + msr.getResponseMessage());
            return result;
        }

        ZLog.info("GetZRect2Results() apiVer=" + msr.getApiVersion()
                + ", resultCount=" + msr.getResultCount()
                + ", adCounty=" + msr.getAdCounty());

        String adCounty = msr.getAdCounty();

        PropertyInfoContainer container = new PropertyInfoContainer();

        List<SearchResults.MobilePropertyInfo> list = msr.getResultList();
        PropertyInfo pInfo;
        for (SearchResults.MobilePropertyInfo mobilePropertyInfo : list) {
            // getPropertyInfo returns null when an entry has neither a group nor a home, and such
            // entries are skipped, so the container holds only converted properties.
            pInfo = getPropertyInfo(mobilePropertyInfo, adCounty);
            if (pInfo != null)
                container.addProperty(pInfo);
        }

        // The count comes from the server's non-Zestimate total, not from the container size.
        result.setNonZestimateHomesAvailableOnServerCount(msr.getNonZestimateResultsAvailable());
        result.setPropertyContainer(container);

        SchoolInfoContainer schoolContainer = new SchoolInfoContainer();

        // An absent school section reads as the protobuf default message, so the loop runs zero
        // times and the container is empty rather than null.
        for (Schools.SchoolInfo si : msr.getSchoolSearchResults().getSchoolsList()) {
            schoolContainer.addSchool(new SchoolInfo(si));
        }
        result.setSchoolContainer(schoolContainer);

        // Optional fields are copied only when present; absent ones keep their defaults, which are
        // 0 for counts and paging and null for the strings.
        if (msr.hasNotificationCount()) {
            result.setNotificationCount(msr.getNotificationCount());
        }
        if (msr.hasOrdinal()) {
            result.setOrdinal(msr.getOrdinal());
        }
        if (msr.hasPageNumber()) {
            result.setPageNumber(msr.getPageNumber());
        }
        if (msr.hasPersonalizedSearchSource()) {
            String source = msr.getPersonalizedSearchSource();
            // An empty source is treated like a missing one and leaves the field null.
            if (!StringUtil.isEmpty(source)) {
                result.setPersonalizedSearchSource(source);
            }
        }
        if (msr.hasRequestId()) {
            result.setRequestId(msr.getRequestId());
        }

        return result;
    }

    static PropertyInfo getPropertyInfo(SearchResults.MobilePropertyInfo property, String adCounty) {
        PropertyInfo pInfo = null;

        // Sanity check MobilePropertyInfo only has one group or home - if it has both,
        // something is off
        ZAssert.assertTrue(property.hasGroup() ^ property.hasHome(),
                "Expected MobilePropertyInfo to either have a home or a group, not both or neither");

        // Group entries go through PropertyInfoMapper, and home entries are converted to HomeInfo
        // and wrapped. For example, an entry with only a home takes the second branch, and one
        // with neither reaches the warning and yields null.
        if(property.hasGroup() && property.getGroup() != null) {
            pInfo = PropertyInfoMapper.INSTANCE.map(property);
        } else if(property.hasHome() && property.getHome() != null) {
            HomeInfo homeInfo = getHomeInfo(property.getHome(), adCounty);
            pInfo = new PropertyInfo(homeInfo);
        } else {
            ZLog.warn("Error processing home/building data.");
        }

        return pInfo;
    }

    /**
     * Result of a map-area search. On a nonzero response code only the code, message and ad info
     * are set, and both containers stay null.
     */
    public static class GetZRectResult extends ZillowError {
        private PropertyInfoContainer mPropertyInfoContainer;

        /**
         * Stays null on the error path; on success it is set even when no schools came back.
         */
        private SchoolInfoContainer mSchoolContainer = null;

        private int mNotificationCount = 0;

        private long mOrdinal = 0;

        private int mPageNumber = 0;

        /**
         * Null unless the response carries a non-empty source.
         */
        private String mPersonalizedSearchSource;

        private String mRequestId;

        private Ads.MobileAdInfo mAdInfo;

        private int mNonZestimateHomesAvailableOnServerCount = 0;


        public GetZRectResult(int error, String errorText) {
            super(errorText, error, false, null);
        }

        public SchoolInfoContainer getSchoolContainer() {
            return mSchoolContainer;
        }

        private void setSchoolContainer(SchoolInfoContainer container) {
            mSchoolContainer = container;
        }

        private void setPropertyContainer(PropertyInfoContainer container) {
            mPropertyInfoContainer = container;
        }

        public PropertyInfoContainer getPropertyContainer() {
            return mPropertyInfoContainer;
        }

        public int getNotificationCount() {
            return mNotificationCount;
        }

        private void setNotificationCount(int count) {
            mNotificationCount = count;
        }

        public long getOrdinal() {
            return mOrdinal;
        }

        public void setOrdinal(long ordinal) {
            mOrdinal = ordinal;
        }

        public int getPageNumber() {
            return mPageNumber;
        }

        private void setPageNumber(int pageNumber) {
            mPageNumber = pageNumber;
        }

        private void setPersonalizedSearchSource(String personalizedSearchSource) {
            mPersonalizedSearchSource = personalizedSearchSource;
        }

        public String getPersonalizedSearchSource() {
            return mPersonalizedSearchSource;
        }

        private void setRequestId(String requestId) {
            mRequestId = requestId;
        }

        public String getRequestId() {
            return mRequestId;
        }

        private void setAdInfo(Ads.MobileAdInfo adInfo) {
            mAdInfo = adInfo;
        }

        public Ads.MobileAdInfo getAdInfo() {
            return mAdInfo;
        }

        private void setNonZestimateHomesAvailableOnServerCount(int count) {
            mNonZestimateHomesAvailableOnServerCount = count;
        }

        public int getNonZestimateHomesAvailableOnServerCount() {
            return mNonZestimateHomesAvailableOnServerCount;
        }
    }


    /**
     * Delegates so that homes here are converted exactly as in PropertySearchProtoBufParser,
     * including the ad county handling.
     */
    public static HomeInfo getHomeInfo(com.galvedex.mobile.webservices.HomeInfo.Home protoHome, String adCounty) {
        return PropertySearchProtoBufParser.getHomeInfo(protoHome, adCounty);
    }
}

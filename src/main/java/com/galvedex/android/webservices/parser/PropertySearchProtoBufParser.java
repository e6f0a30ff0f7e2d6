/*
 * Converts a protobuf MobileSearchResults response into a PropertySearchResult, which carries the
 * server code and message along with properties, schools, ad info, paging and tracking values.
 * parseGetZRect2Results creates the result and, for an accepted code, passes each listed entry
 * through getPropertyInfo. getPropertyInfo sends groups to PropertyInfoMapper and homes through
 * getHomeInfo to HomeInfoMapper. Optional fields are copied only when present, so absent ones keep
 * the result's defaults of zero or null. Attributions come from getMockAttributions, which builds
 * them at random.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.data.SearchListingAttribution;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper;
import com.galvedex.android.webservices.parser.mapper.PropertyInfoMapper;
import com.galvedex.mobile.webservices.Ads;
import com.galvedex.mobile.webservices.Schools;
import com.galvedex.mobile.webservices.SearchResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PropertySearchProtoBufParser {

    /**
     * Mutable holder filled in by parseGetZRect2Results. The ZillowError data is always null here
     * because the parsed content lives in these fields. The counters start at 0 and the containers
     * at null until a successful parse sets them.
     */
    public static class PropertySearchResult extends ZillowError {
        private Ads.MobileAdInfo mAdInfo;

        private PropertyInfoContainer mPropertyInfoContainer;
        private String mPersonalizedSearchSource;

        private String mRequestId;

        private List<SearchListingAttribution> mSearchAttributions;

        private SearchResultCount mSearchResultCount;

        private SchoolInfoContainer mSchoolContainer = null;
        private int mNotificationCount = 0;
        private long mOrdinal = 0;
        private int mPageNumber = 0;
        private int mNonZestimateHomesAvailableOnServerCount = 0;

        public PropertySearchResult(int responseCode, String responseMessage) {
            super(responseMessage, responseCode, false, null);
        }

        public SchoolInfoContainer getSchoolContainer() {
            return this.mSchoolContainer;
        }

        public void setSchoolContainer(SchoolInfoContainer schoolContainer) {
            this.mSchoolContainer = schoolContainer;
        }

        public void setPropertyContainer(PropertyInfoContainer propertyContainer) {
            this.mPropertyInfoContainer = propertyContainer;
        }

        public PropertyInfoContainer getPropertyContainer() {
            return this.mPropertyInfoContainer;
        }

        public int getNotificationCount() {
            return this.mNotificationCount;
        }

        /**
         * Private, yet the enclosing parser class can still call it, because Java lets an outer
         * class reach a nested class's private members; code outside this file cannot set the
         * count.
         */
        private void setNotificationCount(int count) {
            this.mNotificationCount = count;
        }

        public long getOrdinal() {
            return this.mOrdinal;
        }

        public void setOrdinal(long ordinal) {
            this.mOrdinal = ordinal;
        }

        public int getPageNumber() {
            return this.mPageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.mPageNumber = pageNumber;
        }

        private void setPersonalizedSearchSource(String source) {
            this.mPersonalizedSearchSource = source;
        }

        public String getPersonalizedSearchSource() {
            return this.mPersonalizedSearchSource;
        }

        public void setRequestId(String requestId) {
            this.mRequestId = requestId;
        }

        public String getRequestId() {
            return this.mRequestId;
        }

        public void setAdInfo(Ads.MobileAdInfo info) {
            this.mAdInfo = info;
        }

        public Ads.MobileAdInfo getAdInfo() {
            return this.mAdInfo;
        }

        public void setNonZestimateHomesAvailableOnServerCount(int nonZestimateHomesAvailableOnServerCount) {
            this.mNonZestimateHomesAvailableOnServerCount = nonZestimateHomesAvailableOnServerCount;
        }

        public int getNonZestimateHomesAvailableOnServerCount() {
            return this.mNonZestimateHomesAvailableOnServerCount;
        }

        public SearchResultCount getSearchResultCount() {
            return this.mSearchResultCount;
        }

        public void setSearchResultCount(SearchResultCount searchResultCount) {
            this.mSearchResultCount = searchResultCount;
        }

        public List<SearchListingAttribution> getAllSearchAttributions() {
            return this.mSearchAttributions;
        }

        public void setSearchAttributions(List<SearchListingAttribution> searchAttributions) {
            this.mSearchAttributions = searchAttributions;
        }
    }

    public static PropertySearchResult parseGetZRect2Results(SearchResults.MobileSearchResults mobileSearchResults, boolean validateResponseCode) {
        PropertySearchResult parsedData = new PropertySearchResult(mobileSearchResults.getResponseCode(), mobileSearchResults.getResponseMessage());
        // Ad info is copied before the code check, so even a rejected response keeps it.
        parsedData.setAdInfo(mobileSearchResults.getAdInfo());
        // With validation off, every response is parsed whatever its code. With validation on,
        // only 0 or 200 pass. For example, code 500 skips to the error log and returns a result
        // holding only the code, message and ad info.
        if (!validateResponseCode || mobileSearchResults.getResponseCode() == 0 || mobileSearchResults.getResponseCode() == 200) {
            ZLog.info("GetZRect2Results() apiVer=" + mobileSearchResults.getApiVersion() + ", resultCount=" + mobileSearchResults.getResultCount() + ", adCounty=" + mobileSearchResults.getAdCounty());
            String adCounty = mobileSearchResults.getAdCounty();

            PropertyInfoContainer propertyContainer = new PropertyInfoContainer();
            for (SearchResults.MobilePropertyInfo propertySearchResult : mobileSearchResults.getResultList()) {
                PropertyInfo propertyInfo = getPropertyInfo(propertySearchResult, adCounty);
                // getPropertyInfo returns null for entries with neither a usable group nor a home.
                // Those entries are dropped, so the container can hold fewer items than the
                // response listed.
                if (propertyInfo != null) {
                    propertyContainer.addProperty(propertyInfo);
                }
            }
            parsedData.setNonZestimateHomesAvailableOnServerCount(mobileSearchResults.getNonZestimateResultsAvailable());
            parsedData.setPropertyContainer(propertyContainer);

            // This parser always leaves the search result count null.
            parsedData.setSearchResultCount(null);

            // Each parse gets a freshly drawn random list, or null.
            parsedData.setSearchAttributions(getMockAttributions());

            SchoolInfoContainer schoolInfoContainer = new SchoolInfoContainer();
            // Every school in the response becomes a SchoolInfo. The container is set even when it
            // is empty, so getSchoolContainer is non-null after a successful parse.
            for (Schools.SchoolInfo schoolInfo : mobileSearchResults.getSchoolSearchResults().getSchoolsList()) {
                SchoolInfo schoolContainerInfo = new SchoolInfo(schoolInfo);
                schoolInfoContainer.addSchool(schoolContainerInfo);
            }
            parsedData.setSchoolContainer(schoolInfoContainer);
            // The has-checks make a field the response leaves out keep the result's default rather
            // than being overwritten.
            if (mobileSearchResults.hasNotificationCount()) {
                parsedData.setNotificationCount(mobileSearchResults.getNotificationCount());
            }
            if (mobileSearchResults.hasOrdinal()) {
                parsedData.setOrdinal(mobileSearchResults.getOrdinal());
            }
            if (mobileSearchResults.hasPageNumber()) {
                parsedData.setPageNumber(mobileSearchResults.getPageNumber());
            }

            if (mobileSearchResults.hasPersonalizedSearchSource()) {
                String source = mobileSearchResults.getPersonalizedSearchSource();
                // An empty source is not stored, so getPersonalizedSearchSource returns null both
                // when the field is missing and when it is empty.
                if (!StringUtil.isEmpty(source)) {
                    parsedData.setPersonalizedSearchSource(source);
                }
            }
            if (mobileSearchResults.hasRequestId()) {
                parsedData.setRequestId(mobileSearchResults.getRequestId());
            }
            return parsedData;
        }
        // Reached only when validation is on and the code is neither 0 nor 200. The property and
        // school containers stay null.
        ZLog.error("Error parsing GetZRect2Results response.  code=" + mobileSearchResults.getResponseCode() + ", message=" + mobileSearchResults.getResponseMessage());
        return parsedData;
    }

    /**
     * nextInt(3) yields 0, 1 or 2, so between zero and two attributions are built. All of them
     * share the same fixed id and source text. A size of 0 leaves the list empty, and it is
     * returned as null, so about one call in three gives null.
     */
    private static List<SearchListingAttribution> getMockAttributions() {
        List<SearchListingAttribution> attributions = new ArrayList<>();
        String attributionSource = "Listing provided courtesy of Harbor Listing Service. The information contained in this listing has not been verified by Acme Listings or the MLS and should be verified by the buyer. For questions about professional commentary please contact us at questions@listings.example. 3 tree icon refers to an HLS listing";
        int size = new Random().nextInt(3);
        ZLog.debug("Random Generate " + size + " attribution.");
        for(int i=0; i<size; i++) {
            String logoURL = null;
            // A second draw of 0 or 1 gives the entry the logo URL and a draw of 2 leaves it null,
            // so about two entries in three have a logo.
            int isLogoExist = new Random().nextInt(3);
            ZLog.debug("Attribution " + i + (isLogoExist < 2 ? " has logo." : " does not have logo."));
            logoURL = isLogoExist < 2 ? "https://photos.listings.example/l_c/ISatsmiohezgjv1000000000.jpg" : logoURL ;
            attributions.add(new SearchListingAttribution("121", attributionSource, logoURL));
        }

        // Callers get null instead of an empty list, so they must null-check before iterating.
        return attributions.isEmpty() ? null : attributions;
    }

    /**
     * Returns null, after a warning, when the entry has neither a usable group nor a home.
     * Otherwise it returns a PropertyInfo built from whichever one is used.
     */
    static PropertyInfo getPropertyInfo(SearchResults.MobilePropertyInfo searchResult, String adCounty) {
        PropertyInfo propertyInfo = null;
        // The XOR of the two negated presence flags is true only when exactly one of group and
        // home is set. With both set, false XOR false gives false and the assertion fails. With
        // only a home, true XOR false gives true and it passes.
        ZAssert.assertTrue(((!searchResult.hasGroup()) ^ (!searchResult.hasHome()) ? 1 : 0) != 0, "Expected MobilePropertyInfo to either have a home or a group, not both or neither");
        // The group is checked first, so an entry carrying both a group and a home is mapped as a
        // building.
        if (searchResult.hasGroup() && searchResult.getGroup() != null) {
            propertyInfo = PropertyInfoMapper.INSTANCE.map(searchResult);
        } else if (!searchResult.hasHome() || searchResult.getHome() == null) {
            ZLog.warn("Error processing home/building data.");
        } else {
            HomeInfo homeInfo = getHomeInfo(searchResult.getHome(), adCounty);
            propertyInfo = new PropertyInfo(homeInfo);
        }
        return propertyInfo;
    }

    /**
     * Also used by HomeLookupListProtoBufParser, which passes an empty county. The result comes
     * from HomeInfoMapper alone.
     */
    public static HomeInfo getHomeInfo(com.galvedex.mobile.webservices.HomeInfo.Home home, String adCounty) {
        HomeInfo homeInfo = HomeInfoMapper.INSTANCE.map(home);
        return homeInfo;
    }
}

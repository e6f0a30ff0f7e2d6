package com.galvedex.android.ui.base.ads;

import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.Ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton object that keeps the ad params received from the server
 * and prepares ad requests as required.
 */
public class AdManager {

    public enum AdArea {
        AdAreaHomeScreen("Home"),
        AdAreaMaps("Search_Map"),
        AdAreaHomeList("Search_Listview"),
        AdAreaHomeList_NativeAd("Search_Results"),
        AdAreaHomeDetails("HomeDetails"),
        AdAreaCreditScore("CreditScore"),
        AdAreaUnknown("Unknown");

        private String pageType;

        AdArea(String pageType) {
            this.pageType = pageType;
        }

        public String getPageType() {
            return pageType;
        }
    }

    /**
     * Stays null until initialize() runs; getInstance() throws until then.
     */
    private static AdManager INSTANCE;
    protected static boolean mAdClosed;
    private ZillowBaseApplication mZillowApp;
    private Map<String, String> mAdParams;
    private int mZipCodeCount;
    /**
     * Static, so the count survives a new initialize(), though the constructor sets it back to 0.
     */
    private static int mPIS; // count of ad requests made, sent as the "pis" param

    public static void initialize( ) {
        INSTANCE = new AdManager(ZillowBaseApplication.getInstance());
    }

    private AdManager(ZillowBaseApplication app){
        mZillowApp = app;
        mAdClosed = false;
        mPIS = 0;
    }

    public static AdManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("AdManager not initialised. ");
        }
        return INSTANCE;
    }

    void incrementPIS(){
        mPIS++;
    }

    int getPIS(){
        return mPIS;
    }

    /**
     * Updates the in memory cache of the extra ad params received from the server.
     * @param adInfo - could be null.
     * @param zipCodeCount - zip code count.
     * @param location - location added as ad params, could be null.
     */
    public void updateAdParams(Ads.MobileAdInfo adInfo, int zipCodeCount, ZGeoPoint location){
        // This replaces the whole map; a null or empty server response leaves mAdParams null, and
        // getPublisherAdRequest then returns null.
        mAdParams = getParamMapFromServerResponse(adInfo);
        mZipCodeCount = zipCodeCount;
        ZLog.debug("Updated ad params with zip code count : " + mZipCodeCount);
        // Coordinates are added only when a param map exists, so a location alone never produces
        // ad params.
        if(location != null && mAdParams != null) {
            ZLog.debug("ad params latitude " + location.getLatitude() + " longitude " + location.getLongitude());
            mAdParams.put("mlat", String.valueOf(location.getLatitude()));
            mAdParams.put("mlong", String.valueOf(location.getLongitude()));
        }
    }

    /**
     * Creates a map for all key-value pairs received as part of MobileAdInfo object
     * @param adInfo ad params object
     * @return the map from key-value pairs received from the server.
     */
    public static Map<String, String> getParamMapFromServerResponse(Ads.MobileAdInfo adInfo){
        if(adInfo == null) {
            ZLog.debug("Ad info is null, cannot prepare ad-param map");
            // Returns null, not an empty map, both here and for an empty param list.
            return null;
        }
        final List<Ads.MobileAdParam> adParams = adInfo.getAdParamsList();
        if((adParams == null) || adParams.isEmpty()) {
            ZLog.debug("Ad param is empty, cannot prepare ad-param map");
            return null;
        }
        final Map<String, String> paramsMap = new HashMap<String, String>();
        for (Ads.MobileAdParam param: adParams) {
            // If a key repeats, the later value wins.
            paramsMap.put(param.getKey(), param.getValue());
        }
        return paramsMap;
    }

    boolean isEverestAgentNavAds() {
        // Everest agent nav ads need a large tablet and at most 10 zip codes.
        return mZillowApp.isLargeTablet() && mZipCodeCount <= 10;
    }

    /**
     * Check for native agent nav ads.
     * @return true if 2 or fewer zips.
     */
    boolean isNativeAgentNavAds() {
        boolean isNativeAgentNavAds = mZipCodeCount <= 2;
        ZLog.debug("Native Agent nav ad : " + isNativeAgentNavAds);
        return isNativeAgentNavAds;
    }

    /**
     * Helper method to get publisherAdRequest
     * @param setAdPositionParam whether to set the ad position param
     * @return publisherAdRequest, or null if there are no ad params
     */
    public PublisherAdRequest getPublisherAdRequest(boolean setAdPositionParam){
        if(mAdParams == null || mAdParams.isEmpty()){
            ZLog.warn("Ad params cannot be null or empty.");
            return null;
        }
        // The count goes up before the local params are set, so the first request sends pis=1.
        incrementPIS();
        // Works on a copy of the cached map, so local params from this request are not kept for
        // later requests.
        final Map<String, String> adParams = new HashMap<String, String>(mAdParams);
        AdUtility.setupLocalAdParams(adParams, false);
        if(setAdPositionParam) {
            String adVersion = getAdPositionForParams();
            if(!StringUtil.isEmpty(adVersion)) {
                // Set on the copy only, so a later call with setAdPositionParam false does not
                // send "vers".
                adParams.put("vers", adVersion);
            }
        }
        return createAdRequest(adParams);
    }


    private PublisherAdRequest createAdRequest(Map<String, String> adParams) {
        ZLog.debug("Publisher Ad Request : ");
        ZLog.debug(adParams);
        Bundle bundle = new Bundle();
        // Each map entry is copied into the bundle as a string extra for the ad network.
        for (String key : adParams.keySet()) {
            bundle.putString(key, adParams.get(key));
        }
        AdMobExtras extras = new AdMobExtras(bundle);
        return  new PublisherAdRequest.Builder().addNetworkExtras(extras).build();
    }

    public static int getAdPosition() {
        // Fixed position, matching the "BELOW_SECOND" value sent as the vers param.
        return 2;
    }

    private static String getAdPositionForParams() {
        return "NATIVE_AD_POSITION:BELOW_SECOND";
    }
}

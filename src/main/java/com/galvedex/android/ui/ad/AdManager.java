/*
 * Holds process-wide ad state and turns the key/value params from the server's ad info into Google
 * Mobile Ads request objects. initialize must run before getInstance, which throws otherwise, and
 * it resets the impression counter and the closed flag. updateAdParams replaces the stored map and
 * the zip code count. getPublisherAdRequest then counts an impression, copies the map, has
 * AdUtility add local keys such as pis, and wraps the result as AdMob network extras. The zip code
 * count also decides, through the two agent-nav checks, whether AdUtility adds agentnavads.
 */
package com.galvedex.android.ui.ad;

import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.Ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdManager {
	/**
	 * Set only by initialize, so it stays null until then and getInstance throws.
	 */
	private static AdManager INSTANCE;

	/**
	 * Each constant carries the page-type string that AdUtility.createAdUnit puts in the second
	 * path segment of an ad unit. For example, AdAreaMaps gives .../Search_Map/...
	 */
	public enum AdArea {
		AdAreaHomeScreen("Home"),
        AdAreaMaps("Search_Map"),
        AdAreaHomeList("Search_Listview"),
        AdAreaHomeList_NativeAd("Search_Results"),
        AdAreaHomeDetails("HomeDetails"),
        AdAreaCreditScore("CreditScore"),
        AdAreaUnknown("Unknown");

        private String pageType;

        AdArea(String page)	{
            pageType = page;
        }

        public String getPageType () { return pageType; }
	}

	// Default PIS should start at 0
    private static int mPIS;

	/**
	 * Null until updateAdParams gets params, and null again if the server info has none;
	 * getPublisherAdRequest returns null in that state.
	 */
	private Map<String, String> mAdParams;

    /**
     * Static, so every caller sees the same closed state; initialize resets it to false.
     */
    protected static boolean mAdClosed;

    /**
     * Zip code count from the last updateAdParams. It defaults to 0, which passes the count limit
     * of both agent-nav checks.
     */
    private int mZipCodeCount;

    public static void initialize() {
        mPIS = 0;
        INSTANCE = new AdManager();
        mAdClosed = false;
    }

	private AdManager() {
	}
	
	public static AdManager getInstance(){
		if (INSTANCE == null){
			throw new IllegalStateException("AdManager not initialised. ");
		}
		return INSTANCE;
	}

    /**
     * Called once per built request before setupLocalAdParams reads the count, so the pis value
     * sent is the new one.
     */
    void incrementPIS() {
        mPIS++;
    }

    int getPIS() {
        return mPIS;
    }

    /** Shows the screen's ad in its animator, with the ad params the server last gave. */
    public void showAd(AdAnimator adAnimator, AdBase.AdArea adArea, HomeSearchFilter filter, int zoomLevel) {
        adAnimator.showOrHideEverestAd(adArea, filter, mAdParams, zoomLevel);
    }

    public boolean isAdClosed() {
        return mAdClosed;
    }

    public void setAdClosed(boolean adClosed) {
        mAdClosed = adClosed;
    }

	public void updateAdParams(Ads.MobileAdInfo mobileAdInfo, int zipCodeCount, ZGeoPoint mapCenter) {
        // Replaces rather than merges. A null or empty response clears the params, and the
        // map-centre keys below are then skipped.
        this.mAdParams = getParamMapFromServerResponse(mobileAdInfo);
        this.mZipCodeCount = zipCodeCount;
        ZLog.debug("Updated ad params with zip code count : " + mZipCodeCount);
        // Lat/long go into the stored map itself, so every later request carries them until the
        // next update.
        if (mapCenter != null && mAdParams != null) {
            ZLog.debug("ad params latitude " + mapCenter.getLatitude() + " longitude " + mapCenter.getLongitude());
            mAdParams.put("mlat", String.valueOf(mapCenter.getLatitude()));
            mAdParams.put("mlong", String.valueOf(mapCenter.getLongitude()));
        }
	}

	/**
	 * If a key repeats, the later entry wins because put replaces. Returns null, not an empty map,
	 * for null info or an empty list.
	 */
	public static Map<String, String> getParamMapFromServerResponse(Ads.MobileAdInfo mobileAdInfo) {
		Map<String, String> adParamToValueMap = null;

		if (mobileAdInfo == null) {
			ZLog.debug("Ad info is null, cannot prepare ad-param map");
		} else {
			List<Ads.MobileAdParam> mobAdParam = mobileAdInfo.getAdParamsList();
			if (mobAdParam == null || mobAdParam.isEmpty()) {
				ZLog.debug("Ad param is empty, cannot prepare ad-param map");
			} else {
				adParamToValueMap = new HashMap<String, String>();
				for (Ads.MobileAdParam entry : mobAdParam) {
					adParamToValueMap.put(entry.getKey(), entry.getValue());
				}
			}
		}

		return adParamToValueMap;
	}

    boolean isEverestAgentNavAds() {
        boolean isEverestAgentNavAd = false;
        // True only on large tablets with at most 10 zip codes; for example, 10 passes and 11
        // fails.
        if (ZillowBaseApplication.getInstance().isLargeTablet() && mZipCodeCount <= 10) {
            isEverestAgentNavAd = true;
        }
        return isEverestAgentNavAd;
    }

    boolean isNativeAgentNavAds() {
        // Limit of 2 zip codes, with no device-size test, unlike the Everest check.
        boolean isNativeAgentNavAd = mZipCodeCount <= 2;
        ZLog.debug("Native Agent nav ad : " + isNativeAgentNavAd);
        return isNativeAgentNavAd;
    }

	/**
	 * Returns null when no server params are set. Each successful call counts one impression
	 * first, so the first request sends pis=1. It works on a copy of the shared map, so keys added
	 * here are not kept for later requests.
	 */
	public PublisherAdRequest getPublisherAdRequest(boolean checkForHomeDetailAd) {
        PublisherAdRequest adRequest = null;

        if (mAdParams != null && !mAdParams.isEmpty()) {
            incrementPIS();
            // Works on a copy so that pis, env, vers and the other local keys never stay in
            // mAdParams between requests.
            Map<String, String> adParams = new HashMap<>(mAdParams);
            // false selects the native agent-nav rule rather than the Everest one.
            AdUtility.setupLocalAdParams(adParams, false);
            if (checkForHomeDetailAd) {
                String adPosition = getAdPositionForParams();
                if (!StringUtil.isEmpty(adPosition)) {
                    // vers carries the fixed position string from getAdPositionForParams.
                    adParams.put("vers", adPosition);
                }
            }
            adRequest = createAdRequest(adParams);
        } else {
            ZLog.warn("Ad params cannot be null or empty.");
        }

        return adRequest;
	}

    private PublisherAdRequest createAdRequest(Map<String, String> adParams) {
        ZLog.debug("Publisher Ad Request : ");
        ZLog.debug(adParams);
        // Each map entry becomes a string extra, and AdMobExtras passes the bundle to the ad
        // network with the request.
        Bundle adModBundle = new Bundle();
        final Iterator<String> keySetIterator = adParams.keySet().iterator();
        while (keySetIterator.hasNext()) {
            final String key = keySetIterator.next();
            final String value = adParams.get(key);
            adModBundle.putString(key, value);
        }
        final AdMobExtras extras = new AdMobExtras(adModBundle);
        final PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addNetworkExtras(extras).build();

        return adRequest;
    }

	private static String getAdPositionForParams() {
		return "NATIVE_AD_POSITION:BELOW_SECOND";
	}

	/**
	 * Fixed index 2, kept apart from the string sent as vers.
	 */
	public static int getAdPosition() {
		// Position where to show the ad
		return 2;
	}
}

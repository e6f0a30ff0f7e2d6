/*
 * Holds one process-wide ad configuration in static fields and decides, for a map zoom level,
 * which ad server to try first and which to fall back to. readConfigurationFromFile installs the
 * config stored on disk, or a NoAds or ZillowAdsOnly config when the preferences call for one,
 * then calls readFromServerIfStale, which queues a network refresh at most once an hour. A
 * successful refresh replaces the static config and writes it back to the same file.
 * adServerToUseForZoomLevel and secondAdServerToUseForZoomLevel read whichever config is current
 * when they are called, so their answers change once a refresh lands.
 */
package com.galvedex.android.ui.ad;

import android.content.SharedPreferences;

import com.galvedex.android.data.config.AdConfig;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.GetAdConfigVolleyRequest;

import java.io.Serializable;
import java.util.Random;

public class AdConfiguration implements Serializable {

    /**
     * Passing this value as zoomLevel passes every zoom range check below, since each check starts
     * with -1 == zoomLevel.
     */
    public static final int ZOOM_LEVEL_NONE = -1;
    private static final long serialVersionUID = -4050953146877373030L;
    /**
     * Starts as a default AdConfig so the selection methods have a config before any file or
     * server read; setConfiguration ignores null, so this field never becomes null.
     */
    private static AdConfig mGlobalAdConfiguration = new AdConfig();
    /**
     * Tri-state caches, here and in mAreAdsForcedOn: null means the preference has not been read
     * yet.
     */
    private static Boolean mAreAdsEnabled = null;
    private static Random mRandom = null;
    private static Boolean mAreAdsForcedOn = null;



    /**
     * Computes the flag on the first call and caches it; later changes to the enable-ads
     * preference are not seen, because nothing here resets the field. Ads are on only if the
     * preference (default true) is set, isAmazonMapsV2Available() returns false, and the
     * R.bool.enable_ads resource is true.
     */
    private static boolean areAdsEnabled() {

        if (mAreAdsEnabled == null) {

            ZillowBaseApplication app = ZillowBaseApplication.getInstance();

            SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
            String prefKeyEnableAds = app.getString(R.string.pref_key_enable_ads);
            boolean enableAds = prefs.getBoolean(prefKeyEnableAds, true);

            // Don't serve ads on the Amazon device.
            if (!AndroidCompatibility.isAmazonMapsV2Available() && enableAds) {
                mAreAdsEnabled = app.getResources().getBoolean(R.bool.enable_ads);
            }
            else {
                // Reaching this line with enableAds true means isAmazonMapsV2Available() returned
                // true, which selects the first message.
                ZLog.verbose(enableAds ? "Ads disabled on Amazon devices." : "Ads disabled due to debug settings.");
                mAreAdsEnabled = false;
            }
        }

        return mAreAdsEnabled;
    }

    /**
     * With ads off, installs a NoAds config and never touches the disk or the network. Otherwise a
     * missing or unreadable file leaves a null that falls back to a default AdConfig. The
     * staleness check runs last, so it compares against the date held by the config that was just
     * installed.
     */
    public static void readConfigurationFromFile(ZillowBaseApplication zillowApp) {

        if (areAdsEnabled() == false) {
            setConfiguration(new AdConfig(AdConfig.AdPriority.NoAds));
        }
        else {
            // Read configuration value from disk or create a default value
            AdConfig tempConfig = (AdConfig)FileUtil.readObjectFromFile("zillowAdConfig", zillowApp);

            // The forced setting discards whatever was read from the file.
            if (areAdsForcedOn()) {
                tempConfig = new AdConfig(AdConfig.AdPriority.ZillowAdsOnly);
            }

            setConfiguration(tempConfig != null ? tempConfig : new AdConfig());

            // Check the last date configuration was modified. If it was more than an hour ago you should send a request to the server in the
            // background thread to read latest configuration
            readFromServerIfStale();
        }
    }
    /**
     * Writes under the same file name that readConfigurationFromFile reads, so the next launch
     * starts from the last saved config.
     */
    public static void writeConfigurationToFile() {
        ZillowBaseApplication zillowApp = ZillowBaseApplication.getInstance();
        if (mGlobalAdConfiguration != null) {
            FileUtil.writeObjectToFile(mGlobalAdConfiguration, "zillowAdConfig", zillowApp);
        }
    }

    /**
     * Does nothing when ads are disabled. When ads are forced on, it skips the network and saves a
     * ZillowAdsOnly config directly; otherwise it queues an asynchronous request whose success
     * callback replaces and saves the config.
     */
    public static void readFromServer() {

        if (AdConfiguration.areAdsEnabled() == true) {

            if (areAdsForcedOn() == true) {
                setConfiguration(new AdConfig(AdConfig.AdPriority.ZillowAdsOnly));
                writeConfigurationToFile();
            }
            else {
                GetAdConfigVolleyRequest adConfigUpdateRequest = new GetAdConfigVolleyRequest(new GetAdConfigVolleyRequest.AdConfigUpdateListener() {
                    public void onAdConfigUpdateRequestStart() {
                    }

                    public void onAdConfigUpdateRequestSuccess(AdConfig adConfig) {
                        // A null result keeps the current config; failures are ignored too, so the
                        // previous config goes on serving.
                        if (adConfig != null) {
                            setConfiguration(adConfig);
                            writeConfigurationToFile();
                        }
                    }

                    public void onAdConfigUpdateRequestFailure(int errorCode) {
                    }
                });

                ZillowWebServiceClient.getVolleyRequestQueue().add(adConfigUpdateRequest);
            }
        }
    }

    /**
     * Uses the same lazy caching as areAdsEnabled; the force-on preference defaults to false.
     */
    private static boolean areAdsForcedOn() {

        if (mAreAdsForcedOn == null) {

            ZillowBaseApplication app = ZillowBaseApplication.getInstance();

            SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
            String prefKeyForceAdsAlwaysOn = app.getString(R.string.pref_key_force_ads_always_on);
            mAreAdsForcedOn = prefs.getBoolean(prefKeyForceAdsAlwaysOn, false);
        }

        return mAreAdsForcedOn;
    }


    /**
     * Starts a refresh when the stored modification time is more than an hour old, or lies in the
     * future.
     */
    public static void readFromServerIfStale() {
        long now = System.currentTimeMillis();
        long diff = now -  mGlobalAdConfiguration.getDateModified();
        if( (diff) < 0 || (diff > 3600000)){  // 3600000 ms is an hour. A negative difference means the clock went back.
            // The time is stamped before the request goes out, so further calls within the hour
            // queue nothing, and after a failed request the next attempt waits for the hour to
            // pass again.
            mGlobalAdConfiguration.setDateModified(now);

            AdConfiguration.readFromServer();
        }
    }

    public static AdConfig getAdConfiguration() {
        return mGlobalAdConfiguration;
    }

    public static void setConfiguration(AdConfig adConfig) {

        if (adConfig != null) {
            mGlobalAdConfiguration = adConfig;
        }
    }

    /**
     * Picks the first server to try by the configured priority; a server qualifies only when
     * zoomLevel lies in its inclusive min..max range, or is -1. Example with ZillowAdsGetPriority,
     * a Zillow range of 10..15 and an AdSense range of 5..20: zoom 12 gives ZillowAdServer, zoom 8
     * gives GoogleAdServer, and zoom 3 gives NoAdServer.
     */
    public static AdBase.AdServer adServerToUseForZoomLevel(int zoomLevel) {

        AdBase.AdServer adServer;
        switch (mGlobalAdConfiguration.getAdPriority()) {

            case NoAds:
                adServer = AdBase.AdServer.NoAdServer;
                break;

            case ZillowAdsGetPriority:
                if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds())) {
                    adServer = AdBase.AdServer.ZillowAdServer;
                }
                else if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                    adServer = AdBase.AdServer.GoogleAdServer;
                }
                else {
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            case GoogleAdsGetPriority:
                if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                    adServer = AdBase.AdServer.GoogleAdServer;
                }
                else if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds())) {
                    adServer = AdBase.AdServer.ZillowAdServer;
                }
                else {
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            case GoogleAdsOnly:
                if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                    adServer = AdBase.AdServer.GoogleAdServer;
                }
                else {
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            case PercentSharePriority:
                // Created on first use and reused by later calls.
                if( mRandom == null){
                    mRandom = new Random();
                }
                // nextInt(100) yields 0..99, so a share of 30 takes the Zillow branch for the 30
                // draws 0..29, subject to the zoom range. A share of 0 never takes it and 100
                // always does. A draw of 42 with a share of 30 falls through to the AdSense range
                // check.
                int randPct = mRandom.nextInt(100);

                if ((randPct < mGlobalAdConfiguration.getPctShareForZillow()) && (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds()))) {
                    adServer = AdBase.AdServer.ZillowAdServer;
                }
                else if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                    adServer = AdBase.AdServer.GoogleAdServer;
                }
                else {
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            // Priorities not listed above are treated as ZillowAdsOnly.
            case ZillowAdsOnly:
            default:
                if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds())) {
                    adServer = AdBase.AdServer.ZillowAdServer;
                }
                else {
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;
        }

        return adServer;
    }

    /**
     * Returns the fallback server to try after firstAdServer: under a two-server priority it is
     * the other server, still gated by that server's zoom range. Example with
     * PercentSharePriority: a first server of GoogleAdServer at zoom 12, with a Zillow range of
     * 10..15, gives ZillowAdServer. The NoAds and single-server priorities never offer a fallback.
     */
    public static AdBase.AdServer secondAdServerToUseForZoomLevel(int zoomLevel, AdBase.AdServer firstAdServer) {

        AdBase.AdServer adServer;
        switch (mGlobalAdConfiguration.getAdPriority()) {

            case ZillowAdsGetPriority:

                // Only a first server of ZillowAdServer leads to a fallback under this priority;
                // any other value is logged and yields NoAdServer.
                if (firstAdServer == AdBase.AdServer.ZillowAdServer) {
                    if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                        adServer = AdBase.AdServer.GoogleAdServer;
                    }
                    else {
                        adServer = AdBase.AdServer.NoAdServer;
                    }
                }
                else {
                    // This is a bug. There can be no second ad unless the first available ad was successfully loaded, which is Zillow in this case.
                    ZLog.error("Bug in secondAdServerToUseForZoomLevel1");
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            case GoogleAdsGetPriority:
                if (firstAdServer == AdBase.AdServer.GoogleAdServer) {
                    if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds())) {
                        adServer = AdBase.AdServer.ZillowAdServer;
                    }
                    else {
                        adServer = AdBase.AdServer.NoAdServer;
                    }
                }
                else {
                    // This is a bug. There can be no second ad unless the first available ad was successfully loaded, which is Google in this case.
                    ZLog.error("Bug in secondAdServerToUseForZoomLevel2");
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            case PercentSharePriority:

                if (firstAdServer == AdBase.AdServer.ZillowAdServer) {

                    if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForAdSenseAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForAdSenseAds())) {
                        adServer = AdBase.AdServer.GoogleAdServer;
                    }
                    else {
                        adServer = AdBase.AdServer.NoAdServer;
                    }
                }
                else if (firstAdServer == AdBase.AdServer.GoogleAdServer) {

                    if (-1 == zoomLevel || (zoomLevel >= mGlobalAdConfiguration.getMinZoomForZillowAds() && zoomLevel <= mGlobalAdConfiguration.getMaxZoomForZillowAds())) {
                        adServer = AdBase.AdServer.ZillowAdServer;
                    }
                    else {
                        adServer = AdBase.AdServer.NoAdServer;
                    }
                }
                else {
                    // This is a bug. There can be no second ad unless the first available ad was successfully loaded, which is Google or Zillow in this case.
                    ZLog.error("Bug in secondAdServerToUseForZoomLevel3");
                    adServer = AdBase.AdServer.NoAdServer;
                }
                break;

            // Each of these priorities allows at most one server, so there is nothing to fall back
            // to.
            case NoAds:
            case ZillowAdsOnly:
            case GoogleAdsOnly:
            default:
                adServer = AdBase.AdServer.NoAdServer;
                break;
        }

        return adServer;
    }
}

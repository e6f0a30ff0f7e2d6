/*
 * Keeps one process-wide ad configuration that decides, for a map zoom level, whether an ad slot
 * goes to the Zillow ad server, the AdSense server or no server. readConfigurationFromFile must
 * run first: it loads the serialized copy or falls back to defaults, then starts a background
 * server refresh when the last read is over an hour old. setConfiguration overwrites the values
 * and stamps the read time, and writeConfigurationToFile persists the global instance.
 * adServerToUseForZoomLevel picks the first server from the priority mode and inclusive zoom
 * ranges, and secondAdServerToUseForZoomLevel picks a fallback that depends on that first choice.
 */
package com.galvedex.android.zillowmap.ad;

import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZLog;

import java.io.Serializable;
import java.util.Random;

public class AdConfiguration implements Serializable {
	private static final long serialVersionUID = -4050953146877373030L;
	private static final String AD_CONFIG_FILENAME = "zillowAdConfig";

	/**
	 * Copied into mMinZoomForZillowAds when an instance is built, so changing it later leaves
	 * existing instances unchanged.
	 */
	public static int DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD = 14;
	/**
	 * Matches the literal -1 that the zoom methods test for, which skips every zoom range check.
	 */
	public static final int ZOOM_LEVEL_NONE = -1;

	public enum AdPriority {
		NoAds,
		ZillowAdsGetPriority,
		ZillowAdsOnly,
		AdSenseAdsGetPriority,
		AdSenseOnly,
		PercentSharePriority
	};
	
	/**
	 * Static, so it is not serialized with the instance. It stays null until
	 * readConfigurationFromFile runs, and getAdConfiguration and readFromServerIfStale depend on
	 * it being set.
	 */
	private static AdConfiguration mGlobalAdConfiguration = null;
	
	// Refresh every hour
	private static long MILLIS_BETWEEN_UPDATES = 3600000;

	/**
	 * Created on first use and shared by all instances; only PercentSharePriority draws from it.
	 */
	private static Random mRandom = null;
	
	/**
	 * Epoch millis of the last server read. It is serialized, so a loaded file keeps its age, and
	 * the 0 of a new instance makes it stale at once.
	 */
	private long lastServerRead = 0;

	private AdPriority mAdPriority = AdPriority.ZillowAdsGetPriority;
	private int mMinZoomForZillowAds = DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD;
	/**
	 * The 999 upper bounds and the lower bound of 1 leave these ranges effectively open unless the
	 * server narrows them.
	 */
	private int mMaxZoomForZillowAds = 999;
	private int mMinZoomForAdSenseAds = 1;
	private int mMaxZoomForAdSenseAds = 999;
	/**
	 * Percentage of random draws that go to Zillow; 100 sends every draw to Zillow when the zoom
	 * is in range.
	 */
	private int mPctShareForZillow = 100;
	private String[] mKeywordList = null;

	// Loads the saved configuration, or a default one, and refreshes it from the server if stale.
	public static void readConfigurationFromFile(ZillowApplication app) {
		// A null result falls back to a default-valued instance, so the global is always set after
		// this method.
		AdConfiguration ac = (AdConfiguration) app.readObjectFromFile(AD_CONFIG_FILENAME);
		if (ac != null) {
			mGlobalAdConfiguration = ac;
		} else {
			mGlobalAdConfiguration = new AdConfiguration();
		}
		// Runs after the global is assigned, because the staleness check reads it.
		readFromServerIfStale();
	}
	
	public static void writeConfigurationToFile() {
		ZillowApplication zillowApp = ZillowApplication.getInstance();
		// Does nothing before a configuration has been loaded.
		if (mGlobalAdConfiguration != null) {
			zillowApp.writeObjectToFile(mGlobalAdConfiguration, AD_CONFIG_FILENAME);
		}
	}
	public static void readFromServer() {
		AdConfigurationUpdateTask adTask = new AdConfigurationUpdateTask();

		// execute returns at once, and the fetched values arrive later on the background task.
		adTask.execute();
	}
	
	/**
	 * Private, so the only instances come from this class or from deserialization.
	 */
	private AdConfiguration() {
	}
	public static void readFromServerIfStale() {
		//Get the current date
		long current = System.currentTimeMillis();
		
		// Elapsed is negative if the clock moved backwards, and that also counts as stale. For a
		// new instance, elapsed is the whole epoch time, so a refresh starts.
		long elapsed = current - mGlobalAdConfiguration.lastServerRead;
		if (elapsed < 0 || elapsed > MILLIS_BETWEEN_UPDATES) {
			// The stamp is set before the task starts, so calls within the next hour start no
			// further task even if this fetch yields nothing.
			mGlobalAdConfiguration.lastServerRead = current;
			// Kick off the update
			readFromServer();
		}
	}
	
	public static AdConfiguration getAdConfiguration() {
		return mGlobalAdConfiguration;
	}

	public void setConfiguration(AdPriority adPriority, int minZoomForZillowAds, int maxZoomForZillowAds,
									int minZoomForAdSenseAds, int maxZoomForAdSenseAds,  int pctShareForZillow,
									String[] keywordList) {
		// The keyword array is kept by reference without a copy; null is allowed and readers check
		// for it.
		mAdPriority = adPriority;
		mMinZoomForZillowAds = minZoomForZillowAds;
		mMaxZoomForZillowAds = maxZoomForZillowAds;
		mMinZoomForAdSenseAds = minZoomForAdSenseAds;
		mMaxZoomForAdSenseAds = maxZoomForAdSenseAds;
		mPctShareForZillow = pctShareForZillow;
		mKeywordList = keywordList;
		// Restarts the one-hour staleness window from the moment the values are applied.
		lastServerRead = System.currentTimeMillis();
	}

	/*
	 * A zoom level of -1 means no zoom dependence.
	 */
	public AdBase.AdServer adServerToUseForZoomLevel(int zoomLevel) {
		// Zoom ranges are inclusive at both ends.
		AdBase.AdServer theServer;
		switch (mAdPriority) {
			case NoAds:
				theServer = AdBase.AdServer.NoAdServer;
				break;
			case PercentSharePriority:
				if (mRandom == null) {
					mRandom = new Random();
				}
				// nextInt(100) yields 0..99, so a share of 30 sends draws 0..29 to Zillow when the
				// zoom fits its range. Any other draw, or a zoom outside the Zillow range, goes to
				// AdSense if the zoom fits its range, and otherwise to no server.
				int randomDegree = mRandom.nextInt(100);
				AdBase.AdServer origin;
				if (randomDegree < mPctShareForZillow &&
					(-1 == zoomLevel || (zoomLevel >= mMinZoomForZillowAds && zoomLevel <= mMaxZoomForZillowAds))) {
					origin = AdBase.AdServer.ZillowAdServer;
				} else if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
					origin = AdBase.AdServer.NoAdServer;
				} else {
					origin = AdBase.AdServer.AdSenseAdServer;
				}
				theServer = origin;
				break;

			case AdSenseAdsGetPriority:
				// With the defaults, AdSense covers 1..999. A zoom of 0 fails that range and then
				// fails the Zillow minimum of 14, so it gets no server.
				if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
					// Try Zillow ads if AdSenseAds aren't supported at this zoom level
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForZillowAds || zoomLevel > mMaxZoomForZillowAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.ZillowAdServer;
					}
				} else {
					theServer = AdBase.AdServer.AdSenseAdServer;
				}
				break;
			case AdSenseOnly:
				if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
					theServer = AdBase.AdServer.NoAdServer;
				} else {
					theServer = AdBase.AdServer.AdSenseAdServer;
				}
				break;
			case ZillowAdsGetPriority:
				// With the defaults, zoom 10 is below the Zillow minimum of 14 and falls back to
				// AdSense, while zoom 15 gets Zillow.
				if (-1 != zoomLevel && (zoomLevel < mMinZoomForZillowAds || zoomLevel > mMaxZoomForZillowAds)) {
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.AdSenseAdServer;
					}
				} else {
					theServer = AdBase.AdServer.ZillowAdServer;
				}
				break;
			case ZillowAdsOnly:
			// Any priority not matched above is treated like ZillowAdsOnly.
			default:
				if (-1 != zoomLevel && (zoomLevel < mMinZoomForZillowAds || zoomLevel > mMaxZoomForZillowAds)) {
					theServer = AdBase.AdServer.NoAdServer;
				} else {
					theServer = AdBase.AdServer.ZillowAdServer;
				}
				break;
		}
		return theServer;
	}
	/**
	 * Picks a second server only for the modes that mix two servers, and only when firstAdServer
	 * is one the first pick could have produced in that mode. Any other firstAdServer is logged
	 * and yields no server. For example, under ZillowAdsGetPriority a first pick of AdSense means
	 * Zillow was already out of range, so nothing is left.
	 */
	public AdBase.AdServer secondAdServerToUseForZoomLevel(int zoomLevel, AdBase.AdServer firstAdServer) {
		AdBase.AdServer theServer;
		switch (mAdPriority) {
			case NoAds:
			case ZillowAdsOnly:
			case AdSenseOnly:
				theServer = AdBase.AdServer.NoAdServer;
				break;
			case AdSenseAdsGetPriority:
				if (firstAdServer == AdBase.AdServer.AdSenseAdServer) {
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForZillowAds || zoomLevel > mMaxZoomForZillowAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.ZillowAdServer;
					}
				} else {
					ZLog.error("Bug in secondAdServerToUseForZoomLevel2");
					theServer = AdBase.AdServer.NoAdServer;
				}
				break;
			case ZillowAdsGetPriority:
				if (firstAdServer == AdBase.AdServer.ZillowAdServer) {
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.AdSenseAdServer;
					}
				} else {
					ZLog.error("Bug in secondAdServerToUseForZoomLevel1");
					theServer = AdBase.AdServer.NoAdServer;
				}
				break;
			case PercentSharePriority:
				// Under a percent share, either server may have won the first pick, so the second
				// slot gets the other server if the zoom fits that server's range.
				if (firstAdServer == AdBase.AdServer.ZillowAdServer) {
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForAdSenseAds || zoomLevel > mMaxZoomForAdSenseAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.AdSenseAdServer;
					}
				} else if (firstAdServer == AdBase.AdServer.AdSenseAdServer) {
					if (-1 != zoomLevel && (zoomLevel < mMinZoomForZillowAds || zoomLevel > mMaxZoomForZillowAds)) {
						theServer = AdBase.AdServer.NoAdServer;
					} else {
						theServer = AdBase.AdServer.ZillowAdServer;
					}
				} else {
					ZLog.error("Bug in secondAdServerToUseForZoomLevel3");
					theServer = AdBase.AdServer.NoAdServer;
				}
				break;
			default:
				theServer = AdBase.AdServer.NoAdServer;
				break;
		}
		return theServer;
	}
	
	/**
	 * Returns the stored array itself, which may be null.
	 */
	public String[] getKeywordList() {
		return mKeywordList;
	}
}

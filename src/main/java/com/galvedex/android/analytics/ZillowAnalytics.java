/*
 * Static facade that fans analytics out to a shared GoogleAnalyticsTracker, the Adjust SDK and
 * telemetry breadcrumbs. initialize builds the tracker, starts Adjust if it is not already
 * enabled, and turns reporting on. From then on, every tracker call is gated by the static
 * mAnalyticsEnabled flag, which enableAnalytics can flip at any time. Referral intents are turned
 * into AppIndexing events, page views of home details also leave an address breadcrumb, and an
 * intent can carry a GAEvent parcel that is replayed as a plain event.
 */
package com.galvedex.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.Map;

public class ZillowAnalytics {

    /**
     * Shared by all callers and by subclasses; the constructor sets it to true, and
     * enableAnalytics can later turn it off.
     */
    protected static boolean mAnalyticsEnabled = false;

    public static final int INVALID_VALUE = 0;

    // Google App Crawler
    public static final String GOOGLE_CRAWLER = "com.google.appcrawler";

    /**
     * Created once, by the first constructor call, and reused afterwards; the gated methods
     * dereference it, so initialize must run before analytics is enabled.
     */
    private static GoogleAnalyticsTracker mTracker;

    /**
     * The instance exists only for its side effects, so callers use the static methods afterwards
     * rather than keeping an object.
     */
    public static void initialize(Application application, String propertyId,
                                  String defaultDomain, String defaultAppName, String defaultAppId, String hostName,
                                  String adjustAppToken, String env)
    {
        new ZillowAnalytics(application, propertyId, defaultDomain, defaultAppName, defaultAppId, hostName, adjustAppToken, env);
    }

    /**
     * Enables Google Analytics tracking.
     */
    public static void enableAnalytics(boolean enabled) {
        mAnalyticsEnabled = enabled;
    }

    public static boolean isEnabled() {
        return mAnalyticsEnabled;
    }

    /**
     * A repeated construction keeps the existing tracker, even when it is given a different
     * propertyId, because the null check skips re-creation.
     */
    protected ZillowAnalytics(Application application, String propertyId,
                              String defaultDomain, String defaultAppName, String defaultAppId, String hostName,
                              String adjustAppToken, String env)
    {
        if (mTracker == null) {
            mTracker = GoogleAnalyticsTracker.getInstance(application, propertyId, defaultDomain, defaultAppName, defaultAppId, hostName);
        }

        // Adjust starts only when both the token and the environment are given and it is not
        // already running, so a second initialize never restarts it.
        if (adjustAppToken != null && env != null && !Adjust.isEnabled()) {
            AdjustConfig config = new AdjustConfig(application, adjustAppToken, env);
            Adjust.onCreate(config);
        }

        // Every construction re-enables analytics, which overrides any earlier
        // enableAnalytics(false).
        mAnalyticsEnabled = true;
    }

    public static void trackEvent(String category, String event, String label) {
        if (mAnalyticsEnabled) {
            mTracker.trackEvent(category, event, label);
        }
    }

    public static void trackEvent(String category, String event, String label, long value) {
        if (mAnalyticsEnabled) {
            mTracker.trackEvent(category, event, label, value);
        }
    }

    public static void trackEvent(String category, String event, String label, long value, Map<?, String> customVars) {
        if (mAnalyticsEnabled) {
            mTracker.trackEvent(category, event, label, value, customVars);
        }
    }

    /**
     * Requires analytics to be enabled, a non-null key, Adjust to be running and a token mapped
     * for the key; any missing piece is logged as an error and nothing is sent.
     */
    public static void trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey eventKey) {
        if (mAnalyticsEnabled && eventKey != null) {
            String token = eventKey.getToken();

            if (!Adjust.isEnabled()) {
                ZLog.error("Adjust is not enabled. Cannot track: " + eventKey.getDescription());
            } else if (token == null) {
                ZLog.error("The Adjust mapping from event to token doesn't contain a token for the given event.");
            } else {
                ZLog.info("Adjust Event: " + eventKey.getDescription());
                AdjustEvent event = new AdjustEvent(token);
                Adjust.trackEvent(event);
            }
        }
    }

    public static void trackPageView(String page) {
        if (mAnalyticsEnabled) {
            mTracker.trackPageView(page);
        }
    }

    /**
     * The breadcrumb is written even when analytics is disabled, because it sits outside the flag
     * check.
     */
    public static void trackPageView(String page, Map<?, String> customVars) {
        if (mAnalyticsEnabled) {
            mTracker.trackPageView(page,customVars);
        }

        trackCrashlyticsPageView(page,customVars);
    }

    public static void trackTimingInfo(String screenName, long duration, String label, String category, Map<?, String> customVars) {
        if (mAnalyticsEnabled) {
            mTracker.trackTimingInfo(screenName, duration, label, category, customVars);
        }
    }

    public static void setCustomVariable(int index, String value) {
        if (mAnalyticsEnabled) {
            mTracker.setCustomVariable(index, value);
        }
    }

    protected static void setSessionCustomVariables(Map<CustomVariable, String> customVars) {
        if (mAnalyticsEnabled) {
            mTracker.setSessionCustomVariables(customVars);
        }
    }

    protected static void setUserCustomVariables(Map<CustomVariable, String> customVars) {
        if (mAnalyticsEnabled) {
            mTracker.setUserCustomVariables(customVars);
        }
    }

    /**
     * Sends a single App Streaming event when the intent's streaming extra is true; a missing
     * extra counts as false.
     */
    public static void trackAppStreaming(Intent data) {
        if (mAnalyticsEnabled) {
            boolean isStreaming = data.getBooleanExtra(
                    "com.google.android.appstreaming.intent.extra.ON_APP_STREAMING", false);
            if (isStreaming) {
                trackEvent("App Streaming", "App streaming loaded", null);
            }
        }
    }

    /**
     * Passes the raw intent to the tracker first, then reports any app-indexing referral it
     * carries.
     */
    public static void setReferrer(Intent data) {
        if (mAnalyticsEnabled) {
            mTracker.setReferrer(data);
            trackAppIndexingReferral(data);
        }
    }

    public static void setReferrer(String referrer) {
        if (mAnalyticsEnabled) {
            mTracker.setReferrer(referrer);
        }
    }

    /**
     * This method has no flag check of its own, but the events it sends go through trackEvent,
     * which drops them when analytics is disabled.
     */
    public static void trackAppIndexingReferral(Intent data) {
        Uri referrer = getReferrer(data);
        if (referrer == null) {
            return;
        }

        // For an http or https referrer, the label is host plus path, so a page at host h and path
        // /p becomes h/p.
        if (SCHEME_HTTP.equals(referrer.getScheme())
                || SCHEME_HTTPS.equals(referrer.getScheme())) {
            trackEvent("AppIndexing", "Browser", referrer.getHost() + referrer.getPath());
        } else if (SCHEME_ANDROID_APP.equals(referrer.getScheme())) {
            AndroidAppUri appUri = AndroidAppUri.newAndroidAppUri(referrer);
            String packageName = appUri.getPackageName();
            // Referrals from the Google app crawler are dropped, so crawling does not count as
            // traffic.
            if (GOOGLE_CRAWLER.equals(packageName)) {
                // Filter app crawling
                return;
            }
            // An app referrer with a deep link reports the link's host and path; without one, it
            // reports just the package name, with the path left empty.
            String host;
            String path = "";
            if (appUri.getDeepLinkUri() != null) {
                host = appUri.getDeepLinkUri().getHost();
                path = appUri.getDeepLinkUri().getPath();
            } else {
                host = appUri.getPackageName();
            }
            trackEvent("AppIndexing", "AndroidApp", host + path);
        }
    }

    /**
     * Prefers the parcelable EXTRA_REFERRER and falls back to parsing EXTRA_REFERRER_NAME; it
     * returns null when neither extra is present.
     */
    private static Uri getReferrer(Intent data) {
        Uri referrer = data.getParcelableExtra(Intent.EXTRA_REFERRER);
        if (referrer == null) {
            String referrerName = data.getStringExtra(Intent.EXTRA_REFERRER_NAME);
            if (referrerName != null) {
                try {
                    referrer = Uri.parse(referrerName);
                } catch (ParseException e) {
                    // ignore;
                }
            }
        }
        return referrer;
    }

    /**
     * Only pages whose name contains homedetails get the address suffix, and only when customVars
     * is non-null. With street S, city C, state T and zip Z, the breadcrumb reads "Page view:
     * homedetails (S, C, T Z)", and a missing entry appears as "null".
     */
    private static void trackCrashlyticsPageView(String page, Map<?, String> customVars) {
        String detail = "";
        if (page.contains("homedetails") && customVars != null) {
            String streetAddress = customVars.get(CustomVariable.STREET_ADDRESS);
            String city = customVars.get(CustomVariable.CITY);
            String state = customVars.get(CustomVariable.STATE);
            String zip = customVars.get(CustomVariable.ZIP);
            detail = String.format(" (%s, %s, %s %s)", streetAddress, city, state, zip);
        }
        ZillowTelemetryUtil.logBreadcrumb("Page view: "+ page + detail);
    }

    /**
     * These are the referrer schemes compared in trackAppIndexingReferral.
     */
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";
    public static final String SCHEME_ANDROID_APP = "android-app";

    public static void startedActivity(Activity activity) {
        if (mAnalyticsEnabled) {
            mTracker.startedActivity(activity);
        }
    }

    public static void stoppedActivity(Activity activity) {
        if (mAnalyticsEnabled) {
            mTracker.stoppedActivity(activity);
        }
    }

    /**
     * Tracks the GA event carried in the intent, if any.
     * @return Whether or not the event was sent
     */
    public static boolean sendGAEventFromIntent(Intent intent) {
        // The check for absent extras comes first, so intents without extras return false before
        // the parcel lookup runs.
        if (intent == null || intent.getExtras() == null) {
            return false;
        }

        // Only the category, event and label are replayed, via the three-argument trackEvent. The
        // method returns true whenever a parcel is found, even if the event is then gated out.
        GAEvent gaEvent = intent.getParcelableExtra("com.galvedex.android.analytics.GAEvent.IntentExtraGAEvent");
        if (gaEvent == null) {
            return false;
        }

        String category = gaEvent.getCategory();
        String event = gaEvent.getEvent();
        String label = gaEvent.getLabel();

        ZillowAnalytics.trackEvent(category, event, label);
        return true;
    }
}

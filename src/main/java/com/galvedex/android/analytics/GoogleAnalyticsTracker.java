package com.galvedex.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galvedex.android.util.ZLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Google Analytics tracker behind {@link ZillowAnalytics}: each hit (page view, event, timing)
 * is written to the local log with the property it belongs to and the custom variables in effect,
 * and nothing is sent to Google's servers.
 *
 * User-scope and session-scope variables stay in effect for every later hit; a variable set with
 * {@link #setCustomVariable(int, String)} applies to the next hit only.
 */
public class GoogleAnalyticsTracker {

    private static GoogleAnalyticsTracker sInstance;
    private static String sLastPageView;

    private final String mPropertyId;

    private final Map<String, String> mUserVariables = new LinkedHashMap<>();
    private final Map<String, String> mSessionVariables = new LinkedHashMap<>();
    private final Map<String, String> mNextHitVariables = new LinkedHashMap<>();
    private String mReferrer;
    private int mStartedActivities;

    private GoogleAnalyticsTracker(String propertyId) {
        mPropertyId = propertyId;
    }

    /**
     * Returns the process-wide tracker; the first call fixes its property, and later calls get the
     * same tracker whatever they pass.
     */
    public static synchronized GoogleAnalyticsTracker getInstance(Application application, String propertyId,
                                                                  String defaultDomain, String defaultAppName,
                                                                  String defaultAppId, String hostName) {
        if (sInstance == null) {
            sInstance = new GoogleAnalyticsTracker(propertyId);
            ZLog.info("GA tracker for " + propertyId + " (" + defaultAppName + " " + defaultAppId + ", "
                    + defaultDomain + ", " + hostName + ") in " + application.getPackageName());
        }
        return sInstance;
    }

    /**
     * @return the name of the last page view tracked, or null when none was
     */
    public static synchronized String getLastPageView() {
        return sLastPageView;
    }

    public void trackEvent(String category, String event, String label) {
        trackEvent(category, event, label, ZillowAnalytics.INVALID_VALUE, null);
    }

    public void trackEvent(String category, String event, String label, long value) {
        trackEvent(category, event, label, value, null);
    }

    public void trackEvent(String category, String event, String label, long value, Map<?, String> customVars) {
        hit("event", "category=" + category + " action=" + event + " label=" + label + " value=" + value, customVars);
    }

    public void trackPageView(String page) {
        trackPageView(page, null);
    }

    public void trackPageView(String page, Map<?, String> customVars) {
        synchronized (GoogleAnalyticsTracker.class) {
            sLastPageView = page;
        }
        hit("pageview", "page=" + page, customVars);
    }

    public void trackTimingInfo(String screenName, long duration, String label, String category, Map<?, String> customVars) {
        hit("timing", "screen=" + screenName + " category=" + category + " label=" + label + " duration=" + duration + "ms", customVars);
    }

    public synchronized void setCustomVariable(int index, String value) {
        mNextHitVariables.put(variableName(index), value);
    }

    public synchronized void setSessionCustomVariables(Map<CustomVariable, String> customVars) {
        for (Map.Entry<CustomVariable, String> entry : customVars.entrySet()) {
            mSessionVariables.put(entry.getKey().name(), entry.getValue());
        }
    }

    public synchronized void setUserCustomVariables(Map<CustomVariable, String> customVars) {
        for (Map.Entry<CustomVariable, String> entry : customVars.entrySet()) {
            mUserVariables.put(entry.getKey().name(), entry.getValue());
        }
    }

    /**
     * Takes the campaign referrer from the intent's data (its query string) when it has one.
     */
    public void setReferrer(Intent data) {
        if (data != null && data.getData() != null && data.getData().getQuery() != null) {
            setReferrer(data.getData().getQuery());
        }
    }

    public synchronized void setReferrer(String referrer) {
        mReferrer = referrer;
        ZLog.info("GA " + mPropertyId + " referrer=" + referrer);
    }

    /**
     * A session starts when the first activity starts and ends when the last one stops; the
     * session variables are dropped at its end.
     */
    public synchronized void startedActivity(Activity activity) {
        if (mStartedActivities++ == 0) {
            ZLog.info("GA " + mPropertyId + " session start in " + activity.getClass().getSimpleName());
        }
    }

    public synchronized void stoppedActivity(Activity activity) {
        if (mStartedActivities > 0 && --mStartedActivities == 0) {
            ZLog.info("GA " + mPropertyId + " session end in " + activity.getClass().getSimpleName());
            mSessionVariables.clear();
            mReferrer = null;
        }
    }

    private synchronized void hit(String type, String description, Map<?, String> customVars) {
        Map<String, String> variables = new LinkedHashMap<>(mUserVariables);
        variables.putAll(mSessionVariables);
        variables.putAll(mNextHitVariables);
        mNextHitVariables.clear();
        if (customVars != null) {
            for (Map.Entry<?, String> entry : customVars.entrySet()) {
                Object key = entry.getKey();
                variables.put(key instanceof CustomVariable ? ((CustomVariable) key).name() : String.valueOf(key), entry.getValue());
            }
        }
        ZLog.info("GA " + mPropertyId + " " + type + " " + description
                + (mReferrer != null ? " referrer=" + mReferrer : "")
                + (variables.isEmpty() ? "" : " vars=" + variables));
    }

    private static String variableName(int index) {
        CustomVariable variable = CustomVariable.findByIndex(index);
        return variable != null ? variable.name() : "slot" + index;
    }
}

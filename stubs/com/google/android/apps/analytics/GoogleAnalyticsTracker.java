// Stand-in for Google Analytics for Android v1 (com.google.android.apps.analytics, not served): keeps the hits it is
// given for the session it was started with; nothing is dispatched.
package com.google.android.apps.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
    private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();
    private final List<String> mHits = new ArrayList<>();
    private final String[] mCustomVars = new String[6];
    private String mAccountId;

    public static GoogleAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void start(String accountId, int dispatchPeriod, Context context) {
        mAccountId = accountId;
    }

    public void trackPageView(String page) {
        mHits.add("page " + page);
    }

    public void trackEvent(String category, String action, String label, int value) {
        mHits.add("event " + category + "/" + action + "/" + label + "/" + value);
    }

    public boolean setCustomVar(int index, String name, String value, int scope) {
        if (index < 1 || index >= mCustomVars.length) {
            return false;
        }
        mCustomVars[index] = name + "=" + value;
        return true;
    }
}

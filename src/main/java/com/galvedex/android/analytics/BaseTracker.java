package com.galvedex.android.analytics;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

/**
 * Contract for an analytics backend: activity lifecycle hooks, events, page views, timing and
 * custom variables, each with optional dimension maps keyed by any type.
 */
public interface BaseTracker {

    void startedActivity(Activity activity);
    void stoppedActivity(Activity activity);

    void trackEvent(String category, String action, String label);
    void trackEvent(String category, String action, String label, long value);
    /**
     * Dimensions map keys are unconstrained so implementations decide how to interpret them;
     * values are always strings.
     */
    void trackEvent(String category, String action, String label, long value, Map<?, String> dimensions);

    void trackPageView(String path);
    void trackPageView(String path, Map<?, String> dimensions);

    /**
     * Interval is in milliseconds; name and label identify the timing alongside the category.
     */
    void trackTimingInfo(String category, long intervalMilliSeconds, String name, String label, Map<?, String> dimensions);

    /**
     * Index selects which custom variable slot receives the value.
     */
    void setCustomVariable(int index, String value);

    void setUserCustomVariables(Map<CustomVariable, String> userCustomVariables);
    void setSessionCustomVariables(Map<CustomVariable, String> sessionCustomVariables);

    /**
     * This referrer should be set by an activity when it is first created.
     * An Intent is used so that any other information passed via the intent
     * can be retrieved to get deep link information if available.
     *
     * @param intent The intent used to start an activity
     */
    void setReferrer(Intent intent);

    /**
     * This function should be used when an intent doesn't exist for an application.
     * For example, services usually start with Intent.ACTION_AIRPLANE_MODE_CHANGED or
     * something like Intent.ACTION_BATTERY_CHANGED or other similar broadcast messages
     * that get sent.
     */
    void setReferrer(String referrer);

}

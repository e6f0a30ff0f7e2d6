package com.galvedex.android.analytics;

/**
 * Analytics tracker key fields. These are the keys that we use to check for analytics
 * data.
 */
@Deprecated
public interface AnalyticsTrackerCheckInterface {
    /**
     * A null return from any getter means that criterion is skipped when matching.
     */
    String getAction();
    String getCategory();
    String getLabel();
    String getPageName();
    Long getValue();
    String getErrorMessage();
}

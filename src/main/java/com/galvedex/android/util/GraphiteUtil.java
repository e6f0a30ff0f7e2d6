/*
 * Sends named timing metrics to the analytics adapter, tagged with an environment label taken from
 * the web host domain. Sending is gated by the AndroidNormalPerfReporting A/B treatment unless the
 * caller forces it.
 */
package com.galvedex.android.util;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class GraphiteUtil {
    // build up a logging prefix telling which environment metrics are coming from
    private static String sEnvironment = "UNKNOWN";
    static {
        // Runs once when the class loads and reads the host at that moment, so a later host change
        // does not update the label.
        final String webServiceHost = ZillowWebServiceClient.getInstance().getWebHostDomain();
        if (webServiceHost != null) {
            // split takes a regex, so the dot is escaped. A host of the form first.second.rest
            // yields second, while a null host or one without a dot leaves "UNKNOWN".
            String[] hostComponents = webServiceHost.split("\\.");
            if(hostComponents != null && hostComponents.length > 1) {
                sEnvironment = hostComponents[1];
            }
        }
    }

    /**
     * toString gives the hyphenated name that is sent as the metric name.
     */
    public static enum GraphiteMetric {
        APP_STARTUP_TIME_INITIAL("app-startup-time-initial"),
        APP_STARTUP_TIME_NORMAL("app-startup-time-normal"),
        NATIVE_HDP_TIME_TO_INTERACTIVITY("native-hdp-time-to-interactivity"),
        TEMPLATED_HDP_TIME_TO_INTERACTIVITY_INITIAL("templated-hdp-time-to-interactivity-initial"),
        TEMPLATED_HDP_TIME_TO_INTERACTIVITY_NORMAL("templated-hdp-time-to-interactivity-normal"),
        TEMPLATED_BDP_TIME_TO_INTERACTIVITY_INITIAL("templated-bdp-time-to-interactivity-initial"),
        TEMPLATED_BDP_TIME_TO_INTERACTIVITY_NORMAL("templated-bdp-time-to-interactivity-normal"),
        MAP_TILE_REDRAW_TIME("map-tile-redraw-time"),
        MAP_PIN_REDRAW_TIME_61_75("map-pin-redraw-time-61-75"),
        MAP_PIN_REDRAW_TIME_46_60("map-pin-redraw-time-46-60"),
        MAP_PIN_REDRAW_TIME_31_45("map-pin-redraw-time-31-45"),
        MAP_PIN_REDRAW_TIME_16_30("map-pin-redraw-time-16-30"),
        MAP_PIN_REDRAW_TIME_00_15("map-pin-redraw-time-00-15"),
        MAP_PIN_REDRAW_COUNT("map-pin-redraw-count");

        private String mTextValue;
        private GraphiteMetric(String textValue) {
            mTextValue = textValue;
        }
        @Override
        public String toString() {
            return mTextValue;
        }
    }

    /**
     * Same as the four-argument form with alwaysRecord false, so it sends only under REPORTING_ON.
     */
    public static void recordMetric(GraphiteMetric metric, ZillowAnalyticsInterface analyticsAdapter,
                                    long elapsedMillis) {
        recordMetric(metric, analyticsAdapter, elapsedMillis, false);
    }

    public static void recordMetric(GraphiteMetric metric, ZillowAnalyticsInterface analyticsAdapter,
                                       long elapsedMillis, boolean alwaysRecord) {
        final boolean sendReports = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting)
                == ABTestManager.ABTestTreatment.REPORTING_ON;

        // alwaysRecord lets a caller send the metric even when the treatment is not REPORTING_ON.
        if (sendReports || alwaysRecord) {
            analyticsAdapter.trackGraphiteEvent(sEnvironment, metric.toString(), elapsedMillis);
        }
    }
}

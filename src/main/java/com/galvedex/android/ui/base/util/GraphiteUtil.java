/*
 * Sends timing and count metrics to an analytics interface's Graphite tracking, tagged with an
 * environment name. The environment is worked out once, when the class loads, from the web service
 * client's host domain. Each metric is sent only when the performance-reporting A/B treatment is
 * on, or when the caller forces it.
 */
package com.galvedex.android.ui.base.util;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.webservices.ZillowWebServiceClient;

public class GraphiteUtil {

    /**
     * Each constant carries the hyphenated name that is sent in place of its enum name.
     */
    public enum GraphiteMetric {
        APP_STARTUP_TIME_INITIAL("app-startup-time-initial"), APP_STARTUP_TIME_NORMAL("app-startup-time-normal"),
        NATIVE_HDP_TIME_TO_INTERACTIVITY("native-hdp-time-to-interactivity"),
        TEMPLATED_HDP_TIME_TO_INTERACTIVITY_INITIAL("templated-hdp-time-to-interactivity-initial"),
        TEMPLATED_HDP_TIME_TO_INTERACTIVITY_NORMAL("templated-hdp-time-to-interactivity-normal"),
        TEMPLATED_BDP_TIME_TO_INTERACTIVITY_INITIAL("templated-bdp-time-to-interactivity-initial"),
        TEMPLATED_BDP_TIME_TO_INTERACTIVITY_NORMAL("templated-bdp-time-to-interactivity-normal"),
        MAP_TILE_REDRAW_TIME("map-tile-redraw-time"), MAP_PIN_REDRAW_TIME_61_75("map-pin-redraw-time-61-75"),
        MAP_PIN_REDRAW_TIME_46_60("map-pin-redraw-time-46-60"), MAP_PIN_REDRAW_TIME_31_45("map-pin-redraw-time-31-45"), 
        MAP_PIN_REDRAW_TIME_16_30("map-pin-redraw-time-16-30"), MAP_PIN_REDRAW_TIME_00_15("map-pin-redraw-time-00-15"), 
        MAP_PIN_REDRAW_COUNT("map-pin-redraw-count");

        private String mTextValue;

        private GraphiteMetric(String pText) {
            mTextValue = pText;
        }

        public String toString() {
            return mTextValue;
        }
    };

    private static String sEnvironment = "UNKNOWN";

    // The environment is the second label of the web host domain
    static {
        // Runs once at class load, so a later change to the host domain does not update
        // sEnvironment.
        String webHost = ZillowWebServiceClient.getInstance().getWebHostDomain();
        if (webHost != null) {
            String[] split = webHost.split("\\.");
            if (split != null && split.length > 1) {
                sEnvironment = split[1];
            }
        }
    }

    /**
     * Unforced form: the metric is sent only when the treatment turns reporting on.
     */
    public static void recordMetric(GraphiteMetric pGraphiteMetric, ZillowAnalyticsInterface analyticsInterface, long pValue) {
        recordMetric(pGraphiteMetric, analyticsInterface, pValue, false);
    }

    public static void recordMetric(GraphiteMetric pGraphiteMetric, ZillowAnalyticsInterface analyticsInterface, long pValue, boolean force) {
        // The treatment is looked up on every call, even when force is true.
        boolean reportingOn = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting) == ABTestManager.ABTestTreatment.REPORTING_ON;
        if (reportingOn || force) {
            // toString supplies the hyphenated metric name, not the constant name.
            analyticsInterface.trackGraphiteEvent(sEnvironment, pGraphiteMetric.toString(), pValue);
        }
    }

}

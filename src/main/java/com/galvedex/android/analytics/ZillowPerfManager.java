/*
 * Keeps one performance metric object for each Metric constant. The private constructor creates
 * them all up front and stores them under the constant's name string. getInstance lazily creates
 * the single shared manager, and getPerfMetric looks a metric up by name.
 */
package com.galvedex.android.analytics;

import java.util.HashMap;

public class ZillowPerfManager {
    public enum Metric {
        MapPinRedraw("MapPinRedraw"),
        MapLoadTiles("MapLoadTiles"),
        GetZRectUnwrap("GetZRectUnwrap");

        private String mMetricName;

        private Metric(String metricName) {
            mMetricName = metricName;
        }

        public String getName() {
            return mMetricName;
        }
    }

    private HashMap<String, ZillowPerfMetric> mMetricHashmap = new HashMap<String, ZillowPerfMetric>();

    private static ZillowPerfManager sInstance = null;

    private ZillowPerfManager() {
        for(Metric metric : Metric.values()) {

             createMetric(metric.getName());
        }
    }

    /**
     * The method is synchronized on the class, so two threads making the first call together still
     * get the same instance.
     */
    public synchronized static ZillowPerfManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZillowPerfManager();
        }

        return sInstance;
    }

    /**
     * The constructor stored an object under each of the three distinct names, so any Metric
     * constant finds a non-null entry.
     */
    public ZillowPerfMetric getPerfMetric(Metric metric) {
        return mMetricHashmap.get(metric.getName());
    }

    private void createMetric(String name) {
        final ZillowPerfMetric metric = new ZillowPerfMetric(name);
        mMetricHashmap.put(name, metric);
    }
}

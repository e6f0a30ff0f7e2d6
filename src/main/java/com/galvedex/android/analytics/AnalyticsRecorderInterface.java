package com.galvedex.android.analytics;

import android.util.Pair;

import java.util.List;
import java.util.Map;

/**
 * Interface for a recorder of analytics data.
 */
@Deprecated
public interface AnalyticsRecorderInterface {
    /**
     * Clears the old record and starts recording entries.
     */
    void resetAndStart();
    /**
     * Record an entry to the analytics recorder. No-op if the recorder is not running.
     * @param map Name-value pairs for the analytics event
     */
    void recordEntry(Map<String, Object> map);
    /**
     * Check to see if the analytics tracker check items will return true for an event already recorded.
     * If the analytics recorder is running, it will stop and a report is generated. Each of the items
     * in the report is returned with a boolean showing whether it was found in the report.
     *
     * @param atcis list of analytics tracker check items that we are verifying
     * @return report of items and whether they were recorded
     */
    List<Pair<String, Boolean>> checkEventRecording(List<AnalyticsTrackerCheckInterface> atcis);
    /**
     * If the analytics recorder is running, it will stop. The items are returned to the caller.
     * @return list of name-valued pairs for all of the analytics events since the last start
     */
    List<Map<String, Object>> stopAndReport();
}

package com.galvedex.android.analytics;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must make stopAndReport end recording and return the recorded maps.
 */
@Deprecated
public abstract class BaseAnalyticsRecorder implements AnalyticsRecorderInterface {
    /**
     * Check to see if the analytics tracker check items will return true for an event already recorded.
     * If we are recording entries, it will stop and a report is generated. Each of the items in the
     * report is returned with a boolean showing whether it was found in the report.
     *
     * @param atcis list of analytics tracker check items that we are verifying
     * @return report of items and whether they were recorded
     */
    @Override
    public List<Pair<String, Boolean>> checkEventRecording(final List<AnalyticsTrackerCheckInterface> atcis) {
        // Stops recording before matching, so events arriving during the check are not counted.
        List<Map<String, Object>> maps = stopAndReport();
        List<Pair<String, Boolean>> results = new ArrayList<>();
        // Each item is checked independently against the same list; results keep the order of
        // atcis.
        for (final AnalyticsTrackerCheckInterface atci: atcis) {
            // Calls the abstract per-item overload, which subclasses implement against their own
            // key names.
            Pair<String, Boolean> result = checkEventRecording(atci, maps);
            results.add(result);
        }
        return results;
    }

    /**
     * Check one item to see if it matches an entry in a list of events.
     * @param atci analytics check item (criteria)
     * @param maps list of events that were recorded
     * @return Pair: first in pair is the item being checked, second is a boolean showing if matched or not
     */
    protected abstract Pair<String, Boolean> checkEventRecording(AnalyticsTrackerCheckInterface atci, List<Map<String, Object>> maps);
}

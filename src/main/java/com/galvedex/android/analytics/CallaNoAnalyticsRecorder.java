/*
 * Collects analytics event maps in one shared recorder between resetAndStart and stopAndReport,
 * then tests check items against them. The base class checkEventRecording calls stopAndReport
 * first, so checking also ends recording, and it passes the copied list to the per-item matcher
 * here. An event matches when every non-null criterion equals the value under its key: 'eo' for
 * category, 'ea' for action, 'eon' for label, 'pageName' and 'ev' for value.
 */
package com.galvedex.android.analytics;

import android.util.Pair;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Will check action, category, label, page and value items. Uses 'ea' as the action, 'eo' as the
 * category and 'eon' as the label. A criterion that is null is not checked.
 */
@Deprecated
public class CallaNoAnalyticsRecorder extends BaseAnalyticsRecorder {
    /**
     * False until resetAndStart, so maps passed to recordEntry before the first start, or after a
     * stop, are dropped.
     */
    private boolean mRecording = false;
    private ArrayList<Map<String, Object>> mEntryList = new ArrayList<Map<String, Object>>();
    /**
     * Created on the first getInstance call and reused afterwards, so all callers share one entry
     * list and one recording flag.
     */
    private static CallaNoAnalyticsRecorder sInstance;

    private CallaNoAnalyticsRecorder() {}

    public static CallaNoAnalyticsRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new CallaNoAnalyticsRecorder();
        }
        return sInstance;
    }

    @Override
    public void recordEntry(final Map<String, Object> map) {
        if (mRecording) {
            // Stores the caller's map by reference; later changes to that map show up when it is
            // checked.
            mEntryList.add(map);
        }
    }

    @Override
    protected Pair<String, Boolean> checkEventRecording(final AnalyticsTrackerCheckInterface atci,
                                                          final List<Map<String, Object>> maps) {
        // Null criteria print as "null"; this text is the first half of the returned pair whether
        // or not a match is found.
        String message = String.format("event with c=%s,a=%s,l=%s,v=%s,p=%s after %s",
                atci.getCategory(), atci.getAction(), atci.getLabel(), atci.getValue(), atci.getPageName(), atci.getErrorMessage());
        boolean matchFound = false;
        String logOutput = getClass().getName()+" Entries: ";
        // With a null list nothing is compared and the result stays false.
        if (maps != null) {
            ZLog.verbose(logOutput);
            for (final Map<String, Object> map : maps) {
                ZLog.verbose(String.format("  Entry: eo=%s ea=%s",
                        map.get("eo"), map.get("ea")));
                // Each check skips to the next entry when its criterion is set but the key is
                // absent or holds a different value.
                if (atci.getCategory() != null && (!map.containsKey("eo") ||
                        !map.get("eo").equals(atci.getCategory()))) {
                    continue;
                }
                if (atci.getAction() != null && (!map.containsKey("ea") ||
                        !map.get("ea").equals(atci.getAction()))) {
                    continue;
                }
                if (atci.getLabel() != null && (!map.containsKey("eon") ||
                        !map.get("eon").equals(atci.getLabel()))) {
                    continue;
                }
                if (atci.getPageName() != null && (!map.containsKey("pageName") ||
                        !map.get("pageName").equals(atci.getPageName()))) {
                    continue;
                }
                // The value is compared as text: a criterion of 5L matches only when 'ev' holds
                // the String "5". A failed value check ends the iteration without setting
                // matchFound.
                if (atci.getValue() == null || map.containsKey("ev") &&
                        map.get("ev").equals(atci.getValue().toString())) {
                    matchFound = true;
                    break;
                }
            }
        } else {
            ZLog.verbose(logOutput+"NONE!");
        }
        return Pair.create(message, matchFound);
    }

    @Override
    public void resetAndStart() {
        // Clearing before enabling means only events recorded after this call are checked.
        mEntryList.clear();
        mRecording = true;
    }

    @Override
    public List<Map<String, Object>> stopAndReport() {
        // Returns a copy, so a later resetAndStart does not clear it under the caller.
        mRecording = false;
        return new ArrayList<Map<String, Object>>(mEntryList);
    }
}

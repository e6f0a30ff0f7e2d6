/*
 * Records Google Analytics hit maps into one shared recorder between resetAndStart and
 * stopAndReport and checks criteria against them. The base class checkEventRecording stops
 * recording, takes the copied list and runs the matcher here for each check item. Matching keys
 * are '&ec', '&ea', '&el', 'pageName' and '&ev'; a null criterion is not checked, and the first
 * entry that passes every set criterion counts as a match.
 */
package com.galvedex.android.analytics;

import android.util.Pair;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Will check only google analytics items. Uses '&ea' as the action, '&ec' as the category
 * and '&el' as the label
 */
@Deprecated
public class GARecorder extends BaseAnalyticsRecorder {
    /**
     * Starts false, so recordEntry ignores maps until resetAndStart is called.
     */
    private boolean mRecording = false;
    private ArrayList<Map<String, Object>> mEntryList = new ArrayList<Map<String, Object>>();
    /**
     * Built on the first getInstance call; every caller then shares this recorder's list and flag.
     */
    private static GARecorder sInstance;

    private GARecorder() {}

    public static GARecorder getInstance() {
        if (sInstance == null) {
            sInstance = new GARecorder();
        }
        return sInstance;
    }

    @Override
    public void recordEntry(final Map map) {
        if (mRecording) {
            mEntryList.add(map);
        }
    }

    @Override
    protected Pair<String, Boolean> checkEventRecording(final AnalyticsTrackerCheckInterface atci,
                                                        final List<Map<String, Object>> maps) {
        // Null criteria print as "null"; the text is returned with the result whether or not a
        // match is found.
        String message = String.format("event with c=%s,a=%s,l=%s,v=%s,p=%s after %s",
                atci.getCategory(), atci.getAction(), atci.getLabel(), atci.getValue(), atci.getPageName(), atci.getErrorMessage());
        boolean matchFound = false;
        String logOutput = getClass().getName()+" Entries: ";
        if (maps != null) {
            ZLog.verbose(logOutput);
            for (Map map : maps) {
                ZLog.verbose(String.format("  Entry: &ec=%s&ea=%s",
                        map.get("&ec"), map.get("&ea")));

                // A set criterion rejects the entry when its key is absent or maps to a different
                // value; a null criterion accepts any entry.
                if (atci.getCategory() != null &&
                        (!map.containsKey("&ec") ||
                        !map.get("&ec").equals(atci.getCategory()))) {
                    continue;
                }
                if (atci.getAction() != null &&
                        (!map.containsKey("&ea") || !map.get("&ea").equals(atci.getAction()))) {
                    continue;
                }
                if (atci.getLabel() != null &&
                        (!map.containsKey("&el") || !map.get("&el").equals(atci.getLabel()))) {
                    continue;
                }
                if (atci.getPageName() != null &&
                        (!map.containsKey("pageName") || !map.get("pageName").equals(atci.getPageName()))) {
                    continue;
                }
                // Compared as text: a criterion of 12L needs '&ev' to hold the String "12", so a
                // Long 12 stored in the map does not match.
                if (atci.getValue() != null && (!map.containsKey("&ev")
                        || !map.get("&ev").equals(atci.getValue().toString()))) {
                    continue;
                }
                // Reached only when no set criterion rejected the entry; break stops at the first
                // match.
                matchFound = true;
                break;
            }
        } else {
            // A null list yields a false result for the item.
            ZLog.verbose(logOutput+"NONE!");
        }
        return Pair.create(message, matchFound);
    }

    @Override
    public void resetAndStart() {
        // Clearing first drops entries from the previous run, so checks see only events recorded
        // after this call.
        mEntryList.clear();
        mRecording = true;
    }

    @Override
    public List<Map<String, Object>> stopAndReport() {
        // Returns a copy, so the next resetAndStart does not clear what the caller holds.
        mRecording = false;
        return new ArrayList<Map<String, Object>>(mEntryList);
    }
}

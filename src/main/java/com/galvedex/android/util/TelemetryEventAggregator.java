package com.galvedex.android.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Allows the aggregation of many events together before sending to Telemetry.
 * Good for logging batched events like jserrors that might occur too many times in many sessions/
 * page views to be effectively summed up.
 *
 */
public class TelemetryEventAggregator {
    private final HashMap<String, StringBuilder> mAccumulatedEvents = new HashMap<String, StringBuilder>();
    private final String mEventName;
    private final int mChunkSize;
    private int mEventsRecorded = 0;

    public TelemetryEventAggregator(String eventName, int chunkSize) {
        mEventName = eventName;
        mChunkSize = chunkSize;
    }

    /**
     * Each field's values are joined with commas across events. With a chunk size of 3, three
     * events with err=a, b, c send err="a,b,c". A key missing from some events gets fewer entries,
     * so positions across keys do not line up. A null value throws.
     */
    public void recordEvent(HashMap<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            StringBuilder sb = mAccumulatedEvents.get(entry.getKey());
            if (sb == null) {
                sb = new StringBuilder(entry.getValue().toString());
                mAccumulatedEvents.put(entry.getKey(), sb);
            } else {
                sb.append(",").append(entry.getValue().toString());
            }
        }
        mEventsRecorded++;
        // A chunk size of 0 or 1 sends on every event. Events still pending when the object is
        // dropped are never sent.
        if (mEventsRecorded >= mChunkSize) {
            // Aggregation occurred, send an event
            HashMap<String, Object> finalMap = new HashMap<String, Object>();
            for (Map.Entry<String, StringBuilder> entry : mAccumulatedEvents.entrySet()) {
                finalMap.put(entry.getKey(), entry.getValue().toString());
            }

            ZillowTelemetryUtil.logEvent(mEventName, finalMap);

            // Resets after each send, so the next batch starts empty.
            mAccumulatedEvents.clear();
            mEventsRecorded = 0;
        }
    }
}

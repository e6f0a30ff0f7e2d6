/*
 * Records analytics events while a recording session is active, for later inspection.
 * resetAndStart clears the set and turns recording on, recordEvent adds an EventRecord only while
 * it is on, and stopAndReport turns it off and returns a copy of what was collected. One shared
 * instance holds the flag and the set across all callers, so sessions from different callers
 * overlap.
 */
package com.galvedex.android.ui.base.analytics.facebook;

import android.os.Bundle;

import com.galvedex.android.util.ZAssert;

import java.util.HashSet;

/**
 * A process-wide recorder reached through getInstance; its state lives in the single instance
 * created on first use.
 */
public class FacebookEventRecorder {
    private boolean mRecording = false;
    private static FacebookEventRecorder sInstance;

    private HashSet<EventRecord> mEntryList;
    private FacebookEventRecorder() {
        mEntryList = new HashSet<EventRecord>();
    }

    public static FacebookEventRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new FacebookEventRecorder();
        }

        return sInstance;
    }

    /**
     * Calls made while recording is off are dropped. While on, HashSet.add returns false if an
     * equal record is already present, and that result is passed to ZAssert. For example, logging
     * "view" with the same bundle contents twice reports a duplicate.
     */
    void recordEvent(String name, Bundle params) {
        if (mRecording) {
            ZAssert.assertTrue(mEntryList.add(new EventRecord(name, params)), "Recorded duplicate entry to the FacebookEventRecorder");
        }
    }

    public void resetAndStart() {
        mEntryList.clear();
        mRecording = true;
    }

    /**
     * Returns a copy of the set, so the next resetAndStart does not clear what an earlier caller
     * holds.
     */
    public HashSet<EventRecord> stopAndReport() {
        mRecording = false;
        return new HashSet<EventRecord>(mEntryList);
    }

    /**
     * Holds an event name and the bundle's string form. Equality and hashing use only these two
     * strings, so two bundles with the same toString output count as the same event.
     */
    public static class EventRecord {
        String eventName = null;
        String eventParameters = null;

        public EventRecord(String name, Bundle params) {
            eventName = name;

            if (params != null) {
                // A null bundle leaves eventParameters null, which equals only another record with
                // null parameters.
                eventParameters = params.toString();
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || EventRecord.class != o.getClass()) {
                return false;
            }

            final EventRecord that = (EventRecord) o;
            if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null) {
                return false;
            }
            return eventParameters != null ? eventParameters.equals(that.eventParameters) : that.eventParameters == null;

        }

        @Override
        public int hashCode() {
            int result = eventName != null ? eventName.hashCode() : 0;
            // The usual 31-multiplier combination. A null field contributes 0, matching equals,
            // where two nulls are equal.
            result = 31 * result + (eventParameters != null ? eventParameters.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Name: " + eventName + ", Parameters: " + eventParameters;
        }
    }
}

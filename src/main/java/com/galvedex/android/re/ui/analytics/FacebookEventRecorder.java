/*
 * Collects the analytics events logged between resetAndStart and stopAndReport, so a caller can
 * read back what was sent during that window. One lazily created shared instance holds the flag
 * and the set. FacebookEventLogger feeds it through the package-private recordEvent, which does
 * nothing while recording is off.
 */
package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import com.galvedex.android.util.ZAssert;

import java.util.HashSet;

public class FacebookEventRecorder {
    private boolean mRecording = false;

    /**
     * A set, so equal records collapse into one; see EventRecord equality.
     */
    private HashSet<EventRecord> mEntryList = new HashSet<EventRecord>();

    private static FacebookEventRecorder mInstance = null;

    private FacebookEventRecorder() {
    }

    public static FacebookEventRecorder getInstance() {
        if(mInstance == null) {
            mInstance = new FacebookEventRecorder();
        }

        return mInstance;
    }

    void recordEvent(final String eventName, final Bundle eventParameters)
    {
        if (!mRecording) {
            return;
        }

        EventRecord entry = new EventRecord(eventName, eventParameters);
        // add returns false when an equal record is already held. For example, the same
        // parameterless event logged twice in one window makes the assertion report a duplicate.
        boolean addSucceeded = mEntryList.add(entry);

        ZAssert.assertTrue(addSucceeded, "Recorded duplicate entry to the FacebookEventRecorder");
    }

    public void resetAndStart()
    {
        mEntryList.clear();
        mRecording = true;
    }

    /**
     * Returns a copy of the set, so a later resetAndStart does not clear what the caller holds.
     */
    public HashSet<EventRecord> stopAndReport()
    {
        mRecording = false;
        return new HashSet<EventRecord>(mEntryList);
    }

    /**
     * Keeps the name and the Bundle's toString text rather than the Bundle, so equality and
     * hashing compare those two strings. Null parameters leave the text null.
     */
    public static class EventRecord
    {
        public EventRecord(String name, Bundle parameters)
        {
            eventName = name;
            if (parameters != null)
            {
                eventParameters = parameters.toString();
            }
        }

        String eventName = null;
        String eventParameters = null;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EventRecord that = (EventRecord) o;

            if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null) return false;
            if (eventParameters != null ? !eventParameters.equals(that.eventParameters) : that.eventParameters != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Example: a null name and null text give 31 * 0 + 0 = 0.
            int result = eventName != null ? eventName.hashCode() : 0;
            result = 31 * result + (eventParameters != null ? eventParameters.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Name: " + eventName + ", Parameters: " + eventParameters;
        }
    }
}

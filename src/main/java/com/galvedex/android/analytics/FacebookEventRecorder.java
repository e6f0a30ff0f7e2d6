/*
 * Keeps an in-memory set of the events passed to it between resetAndStart and stopAndReport, so
 * the events FacebookEventLogger sent can be inspected. Events that arrive outside that window are
 * ignored. Each record keeps only the event name and the Bundle's string form, and an identical
 * repeat while recording trips an assertion.
 */
package com.galvedex.android.analytics;

import android.os.Bundle;

import com.galvedex.android.util.ZAssert;

import java.util.HashSet;

/**
 * A class recording the Facebook events sent by FacebookEventLogger
 */
public class FacebookEventRecorder {

    private static FacebookEventRecorder sInstance;

    /// True means all events will be recorded.
    private boolean mRecording = false;
    private HashSet<EventRecord> mEntryList = new HashSet<>();

    /**
     * Creates the single instance lazily on first call; the check and the assignment are not
     * locked.
     */
    public static FacebookEventRecorder getInstance(){

        FacebookEventRecorder r = sInstance;
        if(r == null) {
            r = new FacebookEventRecorder();
            sInstance = r;
        }
        return r;
    }

    private FacebookEventRecorder()
    {

    }

    /**
     * Package-private, so only classes in this package can record events.
     */
    void recordEvent(String eventName, Bundle parameters) {

        if(mRecording){
            EventRecord record = new EventRecord(eventName, parameters);
            // HashSet.add returns false when an equal record is already present, so the assertion
            // fires on a second event with the same name and parameter text.
            final boolean notInList = mEntryList.add(record);

            ZAssert.assertTrue(notInList, "Recorded duplicate entry to the FacebookEventRecorder");
        }
    }

    /**
     * Clearing first means the report covers only events recorded since this call.
     */
    public void resetAndStart()
    {
        mEntryList.clear();
        mRecording = true;
    }

    public HashSet<EventRecord> stopAndReport()
    {
        mRecording = false;

        // Hands back a copy of the set, so a later resetAndStart does not touch the set the caller
        // is holding.
        return  new HashSet<>(mEntryList);
    }

    public static class EventRecord
    {
        String eventName =  null;
        String eventParameters = null;

        /**
         * The Bundle is kept only as its toString text, so equality and hashing compare that text;
         * a null Bundle leaves it null.
         */
        public EventRecord( String name, Bundle params){
            eventName = name;
            if (params != null)
                eventParameters = params.toString();
        }

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FacebookEventRecorder.EventRecord that = (FacebookEventRecorder.EventRecord) o;

            if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null)
                return false;
            return (eventParameters != null ? eventParameters.equals(that.eventParameters) : that.eventParameters == null);
        }

        @Override
        public int hashCode() {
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

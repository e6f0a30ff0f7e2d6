package com.galvedex.android.analytics;

import com.galvedex.android.util.ZLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times one named operation (a transaction) at a time, with key/value details added while it runs;
 * ending the transaction writes its duration and details to the local log.
 */
public class ZillowPerfMetric {
    private final String mName;
    private final Map<String, Long> mKeyValuePairs = new LinkedHashMap<>();
    private long mTransactionStartTime;
    private boolean mPending;

    public ZillowPerfMetric(String name) {
        mName = name;
    }

    /**
     * Starts a new transaction; one still pending is dropped along with its details.
     */
    public synchronized void startTransaction() {
        mKeyValuePairs.clear();
        mTransactionStartTime = System.currentTimeMillis();
        mPending = true;
    }

    public synchronized void addKVP(String key, long value) {
        mKeyValuePairs.put(key, value);
    }

    public synchronized boolean isPending() {
        return mPending;
    }

    /**
     * @return when the current (or last) transaction started, in System.currentTimeMillis() time
     */
    public synchronized long getTransactionStartTime() {
        return mTransactionStartTime;
    }

    public synchronized void endTransaction() {
        if (!mPending) {
            return;
        }
        long duration = System.currentTimeMillis() - mTransactionStartTime;
        ZLog.info("Perf " + mName + ": " + duration + " ms" + (mKeyValuePairs.isEmpty() ? "" : " " + mKeyValuePairs));
        mPending = false;
    }

    /**
     * Ends the transaction with the number of items it handled.
     */
    public synchronized void endTransaction(int count) {
        if (mPending) {
            mKeyValuePairs.put("count", (long) count);
        }
        endTransaction();
    }

    public synchronized void cancelTransaction(String reason) {
        if (mPending) {
            ZLog.info("Perf " + mName + " cancelled: " + reason);
        }
        mPending = false;
        mKeyValuePairs.clear();
    }
}

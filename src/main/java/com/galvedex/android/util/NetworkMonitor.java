package com.galvedex.android.util;

import java.util.Locale;

/**
 * Keeps running totals of the app's network requests (count, bytes, time spent). Requests served
 * from a cache are counted apart and add no bytes or time. Once {@link #start()} is called (test
 * runs on a device farm), each recorded request is also logged with the totals so far.
 */
public class NetworkMonitor {

    private static NetworkMonitor sInstance;

    private boolean mStarted;
    private int mNetworkRequestCount;
    private int mCachedRequestCount;
    private long mTotalBytes;
    private long mTotalLatencyMillis;

    /**
     * Creates the process-wide monitor if there is none yet.
     */
    public static synchronized void createInstance() {
        if (sInstance == null) {
            sInstance = new NetworkMonitor();
        }
    }

    /**
     * The process-wide monitor, created on first use so that requests made before the
     * application created it are still counted.
     */
    public static synchronized NetworkMonitor getInstance() {
        createInstance();
        return sInstance;
    }

    /**
     * Starts per-request logging, counting from zero again.
     */
    public synchronized void start() {
        mStarted = true;
        mNetworkRequestCount = 0;
        mCachedRequestCount = 0;
        mTotalBytes = 0;
        mTotalLatencyMillis = 0;
        ZLog.info("NetworkMonitor started");
    }

    public synchronized void recordRequest(MeteredNetworkRequest request) {
        if (request == null) {
            return;
        }
        if (request.isFromCache()) {
            mCachedRequestCount++;
        } else {
            mNetworkRequestCount++;
            mTotalBytes += Math.max(0, request.getResponseSize());
            mTotalLatencyMillis += Math.max(0L, request.getRequestLatency());
        }
        if (mStarted) {
            ZLog.info(describe(request));
        }
    }

    private String describe(MeteredNetworkRequest request) {
        return String.format(Locale.US,
                "NetworkMonitor: url=%s, latency=%dms, size=%d, cached=%b; totals: %d requests, %d bytes, %dms, %d cached",
                request.getUrl(), request.getRequestLatency(), request.getResponseSize(), request.isFromCache(),
                mNetworkRequestCount, mTotalBytes, mTotalLatencyMillis, mCachedRequestCount);
    }
}

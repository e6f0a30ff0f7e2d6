package com.galvedex.android.util;

import java.util.HashMap;

/**
 * Bundles up and merges individual image downloads into larger blocks for telemetry reporting.
 */
public class ImageTelemetryBufferer {
    /**
     * Items that have had their request issued, but not finished. Map
     * key is URI, item is the request information
     */
    private final HashMap<String, ImageTelemetryItem> mInitialEntries = new HashMap<String, ImageTelemetryItem>();

	/**
	 * The representation of the image download request
	 */
	private static class ImageTelemetryItem implements MeteredNetworkRequest {
		/**
		 * Url of the image
		 */
		public String mUri;

		/**
		 * The time that the original request for this image was made
		 */
		public long mInitialTime;

		/**
		 * The time that the download was first issued with the executor
		 */
		public long mIssueTime;

		/**
		 * The time that we started transferring data
		 */
		public long mLoadStartTime;

		/**
		 * The time that loading finished
		 */
		public long mCompletionTime;

		/**
		 * Whether the data came from the in-memory cache
		 */
		public boolean mCached;

		/**
		 * The size of the image itself (after decoding)
		 */
		public long mSize;

        /**
         * Starts as cached and is only marked as a network load once recordSize says otherwise.
         * The start time is taken when the item is created.
         */
        public ImageTelemetryItem(String uri) {
			mUri = uri;
            mCached = true;

			mInitialTime = System.currentTimeMillis();
        }

        @Override
        public String getUrl() {
            return mUri;
        }

        @Override
        public long getRequestLatency() {
            // Measures the full time from the initial request to completion, so it includes
            // queueing and connection time.
            return mCompletionTime - mInitialTime;
        }

        @Override
        public int getResponseSize() {
            // Narrows to int for the interface; a size above Integer.MAX_VALUE would wrap around.
            return (int) mSize;
        }

        @Override
        public boolean isFromCache() {
            return mCached;
        }
    }

    /**
     * Aggregator that buffers together several image download requests into a single telemetry upload
     */
    private TelemetryEventAggregator mEventAggregator = new TelemetryEventAggregator("ImageDownloads", 10);

    /**
     * Create the telemetry buffer
     */
	public ImageTelemetryBufferer() {
        // Do nothing
    }

    /**
     * Records a new image that will be fetched with a request
     * @param uri Uri of the image
     */
    public synchronized void recordInitialRequest(String uri) {
        // A second request for the same URI replaces the pending entry and resets its timings.
        ImageTelemetryItem mItem = new ImageTelemetryItem(uri);
        mInitialEntries.put(uri, mItem);
    }

    /**
     * Records the time that the download was issued with an executor for the image
     * @param uri Uri of the image
     */
    public synchronized void recordIssueTime(String uri) {
        // Updates nothing if the URI was never recorded or has already completed.
        ImageTelemetryItem mItem = mInitialEntries.get(uri);
        if (mItem != null) {
            mItem.mIssueTime = System.currentTimeMillis();
        }
    }

    /**
     * Records the start of the actual download of the image
     * @param uri Uri of the image
     * @param mSize Size (in memory) of the image, as if it were a Bitmap
     * @param mCached Whether or not the data came from the memory cache
     */
    public synchronized void recordSize(String uri, long mSize, boolean mCached) {
        // Updates nothing if the URI was never recorded or has already completed.
        ImageTelemetryItem mItem = mInitialEntries.get(uri);
        if (mItem != null) {
            mItem.mSize = mSize;
            mItem.mCached = mCached;
            mItem.mLoadStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Records the completion of an image download
     * @param uri Uri of the image
     * @param mSucceeded Whether or not the image download was successful
     */
    public synchronized void recordCompletion(String uri, boolean mSucceeded) {
        // Removes the entry whatever the outcome, so failed or cached loads stop being tracked.
        ImageTelemetryItem mItem = mInitialEntries.remove(uri);
        // Only successful downloads that did not come from the cache are measured.
        if (mItem != null && !mItem.mCached && mSucceeded) {
            mItem.mCompletionTime = System.currentTimeMillis();
            // Passes the size and the transfer time only, from load start to completion; queue and
            // connection time are excluded.
            ImageResolutionManager.recordSample((int) mItem.mSize, mItem.mCompletionTime - mItem.mLoadStartTime);

            if (ZLog.getLogging()) {
                ZLog.verbose(String.format("ImageTelemetry: url=%s, queue time=%d, connection time=%d, load time=%d", mItem.mUri, (mItem.mIssueTime - mItem.mInitialTime), (mItem.mLoadStartTime - mItem.mIssueTime), (mItem.mCompletionTime - mItem.mLoadStartTime)));
            }

            // If recordIssueTime or recordSize never ran, those times are 0 and the differences
            // become huge; the range check below drops those samples.
            long mQueueTime = mItem.mIssueTime - mItem.mInitialTime;
            long mConnectionTime = mItem.mLoadStartTime - mItem.mIssueTime;
            long mLoadTime = mItem.mCompletionTime - mItem.mLoadStartTime;

            // additional sanity checks
            if (mItem.mSize > 0 && mQueueTime <= 1000000 && mQueueTime >= -1000000
                    && mLoadTime <= 1000000 && mLoadTime >= -1000000) {
                NetworkMonitor.getInstance().recordRequest(mItem);

                HashMap<String, Object> mMap = new HashMap<String, Object>();
                mMap.put("sizes", mItem.mSize);
                mMap.put("queueTimes", mQueueTime);
                mMap.put("connectionTimes", mConnectionTime);
                mMap.put("loadTimes", mLoadTime);

                // The aggregator was built with the value 10, so it groups several of these maps
                // into one upload.
                mEventAggregator.recordEvent(mMap);
            }
        }
    }
}

package com.galvedex.android.webservices;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Keeps a rolling average of transfer speed over samples from the last five minutes (300000 ms).
 */
public class ConnectionSpeedTracker {

	private static final int SPEED_THRESHOLD_MBPS = 2;
	private static final int MAX_MEMORY_MS = 300000;
	private static final int SAMPLE_COUNT_THRESHOLD = 5;

	private static class SpeedSample {
		protected long mTransferTime;
		protected double mMbps;
	}

	protected static Queue<SpeedSample> mSamples;

	protected static double mAverageMbps = 0;

	/**
	 * Call this function to start the tracking of the connection speed
	 */
	public static void initialize() {
		mSamples = new LinkedList<SpeedSample>();
	}

	/**
	 * Returns the average speed in Mbps over the retained samples, or 0 if there are too few samples.
	 */
	public static double getAverageSpeed() {

		removeOldSamples();

		// Fewer than five retained samples report 0, so hasFastConnection is false until enough
		// data exists.
		if (mSamples != null && mSamples.size() < SAMPLE_COUNT_THRESHOLD) {
			return 0;
		}
		else {
			return mAverageMbps;
		}
	}

	public static boolean hasFastConnection() {
		return getAverageSpeed() >= SPEED_THRESHOLD_MBPS;
	}

	/**
	 * Internal function to remove samples which are older than the time threshold we maintain for the 'last x minutes'.
	 */
	public static void removeOldSamples() {
		final long currentTime = System.currentTimeMillis();
		/*
		 * first remove any samples that have exceeded the max time in memory
		 */
		if (mSamples == null) {
			initialize();
		}

		// The queue is ordered by age, so removal stops at the first sample still inside the
		// window.
		while ((mSamples != null) && !mSamples.isEmpty() && mSamples.peek() != null
				&& (currentTime - mSamples.peek().mTransferTime) > MAX_MEMORY_MS) {
			removeSampleFromQueue();
		}
	}

	/**
	 * Called by removeSampleFromQueue after a sample has been taken off the queue. Updates the average to exclude
	 * that sample.
	 */
	private static void removeMbps(double mbps) {
		// Emptying the queue resets the average to 0 rather than dividing by zero.
		if (mSamples == null || mSamples.size() == 0) {
			mAverageMbps = 0;
		}
		else {
			/*
			 * This is usually called in removeOldSamples.
			 * In this case, we want to update our mbps to be the average WITHOUT
			 * the old value that has expired. This is to reflect the most recent
			 * data coming in, instead of keeping in the old data.
			 */
			mAverageMbps = (mAverageMbps * (mSamples.size() + 1) - mbps) / mSamples.size();
		}

	}

	/**
	 * Will remove a sample from the queue and then update the mbps that is currently loaded.
	 */
	private static void removeSampleFromQueue() {
		// The sample is removed before removeMbps runs, which is why the queue size there is
		// already n, not n+1.
		SpeedSample sample = mSamples.remove();
		if (sample != null) {
			removeMbps(sample.mMbps);
		}
	}
}

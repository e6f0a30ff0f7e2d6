/*
 * Holds a static sample queue that stays null until initialize() replaces it with a new empty list
 * on every call.
 */
package com.galvedex.android.network.http;

import java.util.LinkedList;
import java.util.Queue;

@Deprecated
public class ConnectionSpeedTracker {

	protected static Queue<Object> mSamples;

	@SuppressWarnings("unused")
    protected static double mAverageMbps = 0.0d;

	public static void initialize() {
		mSamples = new LinkedList<Object>();
	}

}

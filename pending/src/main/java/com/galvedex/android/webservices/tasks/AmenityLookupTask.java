/*
 * Looks up amenities near a point within a radius, filtered by amenity types, and reports the
 * result status and amenities to listeners. The constructor writes its inputs into shared static
 * fields, which each new task overwrites, and also into final per-task fields, which
 * doInBackground actually sends. doInBackground records the status and keeps the amenity container
 * only on OK or ZERO_RESULTS. onPostExecute passes both values to every listener that onPreExecute
 * announced the start to.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.AmenityError;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AmenityLookupTask extends ZAsyncTask {

	public interface AmenityLookupListener {
		void onAmenityLookupStart(AmenityLookupTask task);

		void onAmenityLookupEnd(AmenityLookupTask task, AmenityError.GooglePlacesResultStatus status, AmenityInfoContainer results);
	}

	/**
	 * These inputs are static and hold the values of the most recently created task; each task
	 * reads its own copies below.
	 */
	public static ZGeoPoint mLocation;
	public static double mRadius;
	public static AmenityTypeFilter.AmenityType[] mAmenityTypes;

	/**
	 * Copied in the constructor so that a later task overwriting the static inputs cannot change
	 * what this task sends.
	 */
	private final ZGeoPoint mTaskLocation;
	private final double mTaskRadius;
	private final AmenityTypeFilter.AmenityType[] mTaskAmenityTypes;

	/**
	 * Holds the status even on failure, so listeners can tell an empty result from an error.
	 */
	protected AmenityError.GooglePlacesResultStatus mStatus;
	protected AmenityInfoContainer mAmenities;

	protected List<AmenityLookupListener> mListenerList;

	public AmenityLookupTask(ZGeoPoint location, double radius, AmenityLookupListener listener, AmenityTypeFilter.AmenityType... types) {
		super();
		mLocation = location;
		mRadius = radius;
		mAmenityTypes = types;
		mTaskLocation = location;
		mTaskRadius = radius;
		mTaskAmenityTypes = types;

		mListenerList = Collections.synchronizedList(new LinkedList<AmenityLookupListener>());
		addListener(listener);
	}

	public void addListener(AmenityLookupListener listener) {
		if (listener != null) {
			mListenerList.add(listener);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		for (AmenityLookupListener listener : mListenerList) {
			listener.onAmenityLookupStart(this);
		}
	}

	@Override
	protected Void doInBackground(Void... params) {

		// Fetch the amenities
		AmenityError error = ZillowWebServiceClient.getNearbyAmenities(mTaskLocation, mTaskRadius, mTaskAmenityTypes);

		mStatus = error.getResultStatus();

		// Keep the data only if the lookup succeeded
		if (mStatus == AmenityError.GooglePlacesResultStatus.OK || mStatus == AmenityError.GooglePlacesResultStatus.ZERO_RESULTS) {
			// For any other status mAmenities stays null, so listeners get the failing status with
			// null results; ZERO_RESULTS still keeps the data the error carries.
			mAmenities = ((AmenityInfoContainer) error.getData());
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void v) {
		super.onPostExecute(v);

		for (AmenityLookupListener listener : mListenerList) {
			listener.onAmenityLookupEnd(this, mStatus, mAmenities);
		}
	}

}

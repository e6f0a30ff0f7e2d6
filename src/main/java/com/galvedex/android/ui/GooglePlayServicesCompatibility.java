package com.galvedex.android.ui;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;

/**
 * Utility class to wrap calls to Google Play Services library.
 */
public class GooglePlayServicesCompatibility {

	private static boolean mGooglePlayServicesAvailable = false;
	private static boolean mGoogleMapsV2Available = false;
	private static boolean mGooglePlayServicesStreetViewAPIAvailable = false;
	/**
	 * Only the starting value; the static initializer replaces it with the real result before any
	 * accessor runs.
	 */
	private static int mGooglePlayServicesConnectionResultCode = 16;

	static {
		// Runs on first use of the class, so the global application instance must already be set.
		initializeGooglePlayServices();
	}

	/**
	 * Loads the class, which checks what Google Play Services offers (see the static
	 * initializer); later calls check again.
	 */
	public static void init() {
		initializeGooglePlayServices();
	}

	/**
	 * Can be called again to refresh the cached flags and result code after the Play Services
	 * state changes.
	 */
	public static void initializeGooglePlayServices() {
		// Determine if Google Play Services is available
		mGooglePlayServicesConnectionResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.application);
		mGooglePlayServicesAvailable = mGooglePlayServicesConnectionResultCode == ConnectionResult.SUCCESS;
		ZLog.verbose("Google Play Services available=" + mGooglePlayServicesAvailable);

		// Determine if Google Maps is available
		try {
			// Both classes must load (map library bundled and GLES 2.0 present) and Play Services
			// must be usable; a missing class leaves the flag false.
			Class.forName("com.google.android.gms.maps.MapView");
			Class.forName("android.opengl.GLES20");
			mGoogleMapsV2Available = mGooglePlayServicesAvailable;
		} catch (Exception e) {
			mGoogleMapsV2Available = false;
		}
		ZLog.verbose("Google Maps V2 support=" + mGoogleMapsV2Available);

		// Determine if Google Street View API is available
		try {
			Class.forName("com.google.android.gms.maps.StreetViewPanorama");
			// Requires the bundled StreetViewPanorama class as well as usable Play Services.
			mGooglePlayServicesStreetViewAPIAvailable = mGooglePlayServicesAvailable;
		} catch (Exception e) {
			mGooglePlayServicesStreetViewAPIAvailable = false;
		}
		ZLog.verbose("Google StreetView support=" + mGooglePlayServicesStreetViewAPIAvailable);
	}

	/**
	 * Checks if Google Maps V2 support is included in build. Only if so it is valid
	 * to instantiate GoogleMap objects.
	 *
	 * @return true - if Google Maps V2 support is included
	 *          false - if Google Maps V2 support is not included
	 */
	public static boolean isGoogleMapsV2Available() {
		return mGoogleMapsV2Available;
	}

	/**
	 * Check if GoogleStreetView API is available.
	 */
	public static boolean isGooglePlayServicesStreetViewAPIAvailable() {
		return mGooglePlayServicesStreetViewAPIAvailable;
	}

	/**
	 * Checks if Google Play Services is present on device
	 * @return true if Google Play Services is installed, false otherwise
	 */
	public static boolean isGooglePlayServicesAvailable() {
		return mGooglePlayServicesAvailable;
	}

	/**
	 * Compares the current Google Play Services status with the one recorded
	 * when the availability was last checked.
	 *
	 * @return true - if the Google Play Services status has changed
	 *          false - if the Google Play Services status is unchanged
	 */
	public static boolean isGooglePlayServicesValid() {
		// Despite the name, this returns true when the status has changed since the last
		// initialize call, as the doc comment says.
		return mGooglePlayServicesConnectionResultCode != GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.application);
	}

	/**
	 * Gets the connection result code that was obtained from
	 * GoogleApiAvailability#isGooglePlayServicesAvailable(Context).
	 * @return The connection error code.
	 */
	public static int getGooglePlayServicesConnectionResultCode() {
		return mGooglePlayServicesConnectionResultCode;
	}

	/**
	 * Gets an error dialog to direct the user to solve the connection problem from before.
	 *
	 * @param activity
	 *            the Activity attempting to connect to Google Play services
	 * @param result
	 *            The connection result
	 * @return Dialog to display or null if resolution not possible.
	 */
	public static Dialog getGooglePlayServicesErrorDialog(Activity activity, int result) {
		Dialog errorDialog = null;
		// Returns null on success and for errors the user cannot fix.
		if (result != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(result)) {
				// Results from the dialog's resolution come back to the activity under this
				// request code.
				final int ZILLOW_GPS_REQUEST_CODE = 9000;
				errorDialog = GooglePlayServicesUtil.getErrorDialog(result, activity, ZILLOW_GPS_REQUEST_CODE);
			}
		}
		return errorDialog;
	}
}

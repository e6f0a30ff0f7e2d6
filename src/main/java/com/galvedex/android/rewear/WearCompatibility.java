/*
 * Lazily checks Play Services once and caches two capability flags in static fields. The first
 * call to either getter runs updateChecks, and every later call returns the cached values for the
 * life of the process.
 */
package com.galvedex.android.rewear;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.galvedex.android.util.ZLog;

public class WearCompatibility {

	/**
	 * Minimum Google Play Services version code considered up to date.
 	 */
	private static int EXPECTED_GOOGLE_PLAY_SERVICES_VERSION = 7327000;

	/**
     * Minimum Google Play Services version code for which maps are reported as available.
     */
    private static int WEAR_MAPS_AMBIACTIVE_RELEASE_VERSION = 7259534;

	private static boolean mGoogleMapsV2Available = false;
	private static boolean mGooglePlayServicesUpToDate = false;
	private static boolean mCheckComplete = false;

	// check Wear compatibility
	public static boolean isGooglePlayServicesUpToDate(Context context) {
		if(!mCheckComplete) {
			updateChecks(context);
		}

		return mGooglePlayServicesUpToDate;
	}

	public static boolean isGoogleMapsV2Available(Context context) {
		if(!mCheckComplete) {
			updateChecks(context);
		}
		return mGoogleMapsV2Available;
	}

	private static void updateChecks(Context context) {
		// Set first, so the check never runs twice and the results stay fixed even if Play
		// Services is updated while the process is alive.
		mCheckComplete = true;
		int googlePlayServicesConnectionResultCode;

		googlePlayServicesConnectionResultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		// Only SUCCESS counts as available; this result feeds the maps flag.
		boolean gmsAvailable = (googlePlayServicesConnectionResultCode == ConnectionResult.SUCCESS);
		ZLog.verbose("Google Play Services available=" + gmsAvailable);

		// get google play services version
		int googlePlayServicesVersion = -1;
		String packageName = "com.google.android.gms";
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			googlePlayServicesVersion = packageInfo.versionCode;
			ZLog.info("GooglePlayServices versionCode: " + googlePlayServicesVersion);
		} catch (Exception e) {
			ZLog.info("No Google Play Services available");
			mGoogleMapsV2Available = false;
			mGoogleMapsV2Available = false;
		}

		// Maps need both a version at or above the threshold and a SUCCESS result; for example,
		// version 7300000 with SUCCESS makes maps available but not up to date, since 7300000 is
		// below 7327000.
		if (googlePlayServicesVersion >= WEAR_MAPS_AMBIACTIVE_RELEASE_VERSION) {
			mGoogleMapsV2Available = gmsAvailable;
		}

		// Only SERVICE_VERSION_UPDATE_REQUIRED blocks this flag once the version threshold is met,
		// so other non-success results still count as up to date.
		if (googlePlayServicesVersion >= EXPECTED_GOOGLE_PLAY_SERVICES_VERSION) {
			if (googlePlayServicesConnectionResultCode != ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
				mGooglePlayServicesUpToDate = true;
			}
		}
	}
}

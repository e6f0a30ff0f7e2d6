/*
 * Decides whether listings drop the blue color, returning true only when the
 * AndroidListingColorBlueToRed trial gives ON_NO_BLUE and the remote BLUE_TO_RED_ENABLED flag is
 * set.
 */
package com.galvedex.android.util;

public class BlueToRedUtil {
	public static boolean isBlueListingsOff() {
		// If either singleton is missing, the method logs an error and returns false, the same
		// answer as when the feature is off.
		if (ABTestManager.getInstance() == null || RemoteConfigManager.getInstance() == null) {
			ZLog.error("ABTestManager or RemoteConfigManager not initialized");
			return false;
		}

		ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidListingColorBlueToRed;
		ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(trial);

		boolean isTestedEnabled = (treatment == ABTestManager.ABTestTreatment.ON_NO_BLUE);

		boolean isRemoteFeatureEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.BLUE_TO_RED_ENABLED);

		return (isTestedEnabled && isRemoteFeatureEnabled);
	}
}

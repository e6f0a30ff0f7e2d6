/*
 * Decides whether the new region autocomplete API is used, which needs both a specific A/B
 * treatment and a remote config flag.
 */
package com.galvedex.android.webservices.util

import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.util.RemoteConfigManager

class NewAutoCompleteApiUtil {
    companion object {
        fun isNewRegionAutoCompleteApiEnabled(): Boolean {

            // Either singleton may be null; a missing manager counts as off.
            val abTestManager = ABTestManager.getInstance()
            val remoteConfigManager = RemoteConfigManager.getInstance()

            // Check new API A/B test trial
            val isNewApiTrialEnabled = abTestManager?.getTreatment(ABTestManager.ABTestTrial.AndroidRegionAutoCompleteTwo)
                ?.equals(ABTestManager.ABTestTreatment.ON_REGION_AUTO_COMPLETE_API_TWO) ?: false

            // Check remote config flag
            val isNewApiFlagEnabled = remoteConfigManager?.getConfigBoolean(RemoteConfigKeys.ANDROID_NEW_REGION_AUTO_COMPLETE_API_ENABLED) ?: false

            // Both must hold; for example the ON treatment with the flag off returns false.
            return isNewApiTrialEnabled && isNewApiFlagEnabled
        }
    }
}

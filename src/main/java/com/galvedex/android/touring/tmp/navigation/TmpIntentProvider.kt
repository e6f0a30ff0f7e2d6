/*
 * Declares how to build the Android Intent that opens the tmp screen from header data, tmp request
 * data and legacy feature flags.
 */
package com.galvedex.android.touring.tmp.navigation

import android.content.Intent
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData

interface TmpIntentProvider {
    fun getTmpLaunchIntent(
        tmpHeaderData: ZgGraphHeaderData,
        tmpRequestData: ZgTourTmpRequestData,
        featureFlags: LegacyTourFeatureFlags
    ): Intent
}

/*
 * Builds the Intent that opens ZgTourTmpActivity and puts the header data, request data and
 * feature flags into its extras. Callers depend only on the TmpIntentProvider interface.
 */
package com.galvedex.android.touring.tmp.intent

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.tmp.ZgTourTmpActivity
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.touring.tmp.navigation.TmpIntentProvider

/**
 * Anvil contributes this class as the TmpIntentProvider binding in the AppScope component.
 */
@ContributesBinding(AppScope::class)
class TmpIntentProviderImpl(private val application: Application) : TmpIntentProvider {
    override fun getTmpLaunchIntent(
        tmpHeaderData: ZgGraphHeaderData,
        tmpRequestData: ZgTourTmpRequestData,
        featureFlags: LegacyTourFeatureFlags
    ): Intent {
        // bundleOf throws IllegalArgumentException for value types a Bundle can't hold, and the
        // receiving screen must read these exact key strings.
        return Intent(application, ZgTourTmpActivity::class.java)
            .putExtras(
                bundleOf(
                    "tmpHeaderData" to tmpHeaderData,
                    "tmpRequestData" to tmpRequestData,
                    "featureFlags" to featureFlags
                )
            )
    }
}

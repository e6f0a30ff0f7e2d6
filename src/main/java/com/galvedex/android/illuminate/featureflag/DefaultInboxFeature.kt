/*
 * Supplies the inbox feature's enabled state, read from the feature flag manager by a coroutine
 * that starts on the app scope as soon as an instance is built. Every call to isEnabled returns
 * the same Deferred, so each instance reads the flag once.
 */
package com.galvedex.android.illuminate.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

@ContributesBinding(AppScope::class)
class DefaultInboxFeature @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    private val appCoroutineScope: CoroutineScope,
) : InboxFeature {
    private val isEnabled: Deferred<Boolean> = appCoroutineScope.async {
        // falls back to the flag's default value if reading it takes longer than 1.5 seconds
        withTimeoutOrNull(1500L) {
            featureFlagManager.getFeatureFlag(InboxFeature.featureFlag)
        } ?: InboxFeature.featureFlag.defaultValue
    }
    /**
     * Callers await this shared result rather than starting a new read.
     */
    override fun isEnabled(): Deferred<Boolean> { return isEnabled }

    companion object
}

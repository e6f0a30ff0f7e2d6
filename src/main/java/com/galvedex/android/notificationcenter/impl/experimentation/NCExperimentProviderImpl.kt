/*
 * Exposes the notification center feature flag as a single Deferred. The flag is read once, in the
 * injected coroutine scope, and every caller receives that same Deferred.
 */
package com.galvedex.android.notificationcenter.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@ContributesBinding(AppScope::class)
internal class NCExperimentProviderImpl(
    private val featureFlagManager: FeatureFlagManager,
    coroutineScope: CoroutineScope,
) : NotificationCenterExperimentProvider {

    /**
     * async starts eagerly by default, so the lookup begins at construction. If the scope is
     * cancelled, awaiting the result throws.
     */
    private val isNotificationCenterEnabled: Deferred<Boolean> = coroutineScope.async {
        featureFlagManager.getFeatureFlag(isNotificationCenterEnabledFeatureFlag)
    }

    override fun isNotificationCenterEnabled(): Deferred<Boolean> = isNotificationCenterEnabled
}

package com.galvedex.android.zglinks.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Tracking class to manage feature flags enabled.
 *
 * @param featureFlagManager - Feature Flag Manager used to track Global Search ZGLink enablement.
 * @param scope - Coroutine scope.
 */
@ContributesBinding(scope = AppScope::class)
class GlobalSearchZGLinkExperimentProviderImpl @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    scope: CoroutineScope,
) : GlobalSearchZGLinkExperimentProvider {

    /**
     * Starts resolving the flag in the given scope when the instance is built, so the lookup runs
     * once and is shared by every call.
     */
    private val globalSearchZGLinkEnabled: Deferred<Boolean> = FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
        featureFlagManager,
        scope,
        isAndroidGlobalSearchDeeplinkFeatureFlagEnabled(),
    )

    /**
     * Suspends until the flag resolves; later calls return the cached result at once. If the scope
     * is cancelled first, this throws.
     */
    override suspend fun isGlobalSearchZGLinkFlagEnabled(): Boolean = globalSearchZGLinkEnabled.await()
}

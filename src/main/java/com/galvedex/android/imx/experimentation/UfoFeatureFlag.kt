/*
 * Checks one boolean feature flag, false by default, through a suspend call. Each instance makes
 * its own scope on the default dispatcher. The manager lookup is wrapped by that scope's
 * suspendLazy, and isEnabled invokes that wrapper.
 */
package com.galvedex.android.imx.experimentation

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.imx.suspendLazy

import kotlinx.coroutines.CoroutineScope

class UfoFeatureFlag(
    private val featureFlagManager: FeatureFlagManager,
    dispatcher: CoroutineDispatcherProvider,
) {
    private val scope = CoroutineScope(dispatcher.default)

    /**
     * The lookup passes the companion's flag definition to the manager.
     */
    private val lazyEnabled =
        scope.suspendLazy { featureFlagManager.getFeatureFlag(ANDROID_NATIVE_IMX_UFO) }

    suspend fun isEnabled() = lazyEnabled.invoke()

    companion object {
        // Public, so other code can name this exact flag definition.
        val ANDROID_NATIVE_IMX_UFO =
            BooleanFeatureFlag(
                trialName = "zillow_android_native_imx_ufo",
                defaultValue = false,
            )
    }
}

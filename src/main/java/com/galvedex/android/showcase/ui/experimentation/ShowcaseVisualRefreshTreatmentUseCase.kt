/*
 * Reads one boolean feature flag through the injected FeatureFlagManager, so callers in a
 * coroutine can ask whether the showcase visual refresh treatment is on.
 */
package com.galvedex.android.showcase.ui.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

class ShowcaseVisualRefreshTreatmentUseCase(
    private val featureFlagManager: FeatureFlagManager
) {

    suspend fun isVisualRefreshEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(SHOWCASE_VISUAL_REFRESH_FLAG)

    companion object {
        val SHOWCASE_VISUAL_REFRESH_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_visual_refresh",
        )
    }
}

package com.galvedex.android.showcase.module.herogallery.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * UseCase for determining if the hero video feature flag treatment is enabled.
 *
 * Uses the injected FeatureFlagManager for flag retrieval.
 */
class HeroVideoTreatmentUseCase(
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * The flag is built once and shared through the companion, so every instance reads the same
     * key; renaming the string points reads at a different flag.
     */
    companion object {
        // Default value is left to the flag's own default
        @JvmField
        val HERO_VIDEO_FEATURE_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_hero_video"
        )
    }

    /**
     * Checks if the hero video feature is enabled.
     *
     * @return true if the hero video treatment is enabled, false otherwise
     */
    suspend fun isHeroVideoEnabled(): Boolean {
        // Suspends until the manager returns the flag value; no default is supplied here.
        return featureFlagManager.getFeatureFlag(HERO_VIDEO_FEATURE_FLAG)
    }
}

package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import javax.inject.Inject

/**
 * Which way a conversation's messages are paged, read from its feature flag on every call.
 */
class GetPaginationTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    suspend operator fun invoke(): Treatment = featureFlagManager.getFeatureFlag(featureFlag)

    enum class Treatment {
        /** One page of messages, no cursor kept. */
        Off,

        /** Pages fetched through the older flow coordinator. */
        Basic,

        /** Pages fetched and joined by the flow coordinator. */
        FlowCoordinator,
    }

    private companion object {
        val featureFlag = EnumFeatureFlag("zillow_android_zim_pagination", Treatment.Off)
    }
}

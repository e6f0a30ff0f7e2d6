/*
 * Answers the NewConCommunityHub check by reading one boolean feature flag from the injected
 * FeatureFlagManager. Anvil binds this class as the NewConCommunityHubTreatmentUseCase in
 * AppScope, so callers get it through the interface.
 */
package com.galvedex.android.hdp.newconcommunityhub.ui.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.hdp.newconcommunityhub.ui.experimentation.NewConCommunityHubTreatmentUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class NewConCommunityHubTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : NewConCommunityHubTreatmentUseCase {

    /**
     * Adds no logic of its own: the answer is the boolean the manager returns for the flag.
     */
    override suspend fun isNewConCommunityHubEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(
            NEW_CON_COMMUNITY_HUB_FEATURE_FLAG
        )
    }

    companion object {
        @JvmField
        val NEW_CON_COMMUNITY_HUB_FEATURE_FLAG = BooleanFeatureFlag(
            "zillow_android_showcase_nccommunity_hub"
        )
    }
}

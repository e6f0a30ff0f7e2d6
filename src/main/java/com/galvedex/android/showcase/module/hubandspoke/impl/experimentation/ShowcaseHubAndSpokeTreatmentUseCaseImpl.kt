/*
 * Answers the hub-and-spoke feature questions by reading feature flags through FeatureFlagManager,
 * and is bound to the use-case interface in app scope. Most public methods return a single boolean
 * flag as it stands. The personalized payment treatment is the exception: it combines a boolean
 * kill switch with an enum experiment and turns the pair into a treatment string. The flag
 * definitions live as companion constants, marked JvmField so Java sees them as plain static
 * fields. Every method suspends because each flag read goes through the manager's suspending
 * getFeatureFlag.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.experimentation.type.StringFeatureFlag
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.showcase.module.hubandspoke.experimentation.ShowcaseHubAndSpokeTreatmentUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class ShowcaseHubAndSpokeTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : ShowcaseHubAndSpokeTreatmentUseCase {

    override suspend fun isShowcaseHubAndSpokeEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_SHOWCASE_HUB_AND_SPOKE_FLAG)
    }

    /**
     * Returns "on_pp" only when the private check passes. For example, a kill switch that is true
     * with the experiment at OFF yields the empty literal.
     */
    override suspend fun getPersonalizedPaymentSpokeTreatment(): String {
        return if (isPersonalizedPaymentSpokeEnabled()) "on_pp" else ""
    }

    override suspend fun isGDPMigrationTokenConversionEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH)
    }

    override suspend fun isClimateDataHubEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_FSHDP_CLIMATE_DATA_HUB)
    }

    override suspend fun isBuyAbilityEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(ANDROID_SHOWCASE_BUYABILITY_FLAG)
    }

    /**
     * The result requires both conditions, and neither flag alone is enough.
     */
    private suspend fun isPersonalizedPaymentSpokeEnabled(): Boolean {
        // Both flags are always read, even when the spoke flag is off.
        val isSpokeEnabled = featureFlagManager.getFeatureFlag(ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH)
        // A new EnumFeatureFlag wraps the experiment's string flag on each call. It is built with
        // OFF as its fallback value, so an unset experiment leaves the spoke off.
        val treatment = featureFlagManager.getFeatureFlag(
            EnumFeatureFlag(ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT, ForSaleHdpExperiments.PersonalizedPaymentTreatment.OFF)
        )
        // Kill switch true with ON_PP gives true. Kill switch false with ON_PP gives false, as
        // does true with OFF.
        return isSpokeEnabled && treatment == ForSaleHdpExperiments.PersonalizedPaymentTreatment.ON_PP
    }

    companion object {
        @JvmField
        val ANDROID_SHOWCASE_HUB_AND_SPOKE_FLAG: BooleanFeatureFlag = BooleanFeatureFlag("zillow_android_showcase_hub_and_spoke")

        @JvmField
        val ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH: BooleanFeatureFlag = BooleanFeatureFlag("ANDROID_ZALI_PERSONAL_PAYMENT_SPOKE")

        @JvmField
        val ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT: StringFeatureFlag = StringFeatureFlag("zhl_personalized_payment_android_mvp")

        @JvmField
        val ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH: BooleanFeatureFlag = BooleanFeatureFlag("ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION")

        @JvmField
        val ANDROID_FSHDP_CLIMATE_DATA_HUB: BooleanFeatureFlag = BooleanFeatureFlag("android_fshdp_hub_and_spoke_climate_data")

        /**
         * Unlike the others, this constant has no declared type, but it is still inferred as
         * BooleanFeatureFlag.
         */
        @JvmField
        val ANDROID_SHOWCASE_BUYABILITY_FLAG = BooleanFeatureFlag("zillow_android_showcase_buyability")
    }
}

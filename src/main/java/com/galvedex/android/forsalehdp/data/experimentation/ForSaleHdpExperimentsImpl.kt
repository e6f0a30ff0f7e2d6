/*
 * Answers for-sale HDP feature questions by combining the page's HdpVariant with flag values read
 * from the injected FeatureFlagManager. Each public check delegates to one of two private helpers:
 * the suspending one reads through getFeatureFlag, and the non-suspending one reads through
 * getFeatureFlagUnsafe so it can be called outside a coroutine. Both helpers test
 * isForSaleNonShowcaseVariant first, so no flag is read for other variants. Boolean flags count as
 * enabled only when their value is true, while personalized payment needs a kill switch that is on
 * plus an enum treatment equal to ON_PP.
 */
package com.galvedex.android.forsalehdp.data.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_BUYABILITY_1_5
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CLIMATE_DATA_HUB
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_MPP_NON_IMX_GALLERY
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_NC_ZHDP_MIGRATION
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_EXPERIMENT
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_KILL_SWITCH
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag.ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments.PersonalizedPaymentTreatment.OFF
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments.PersonalizedPaymentTreatment.ON_PP
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.isForSaleNonShowcaseVariant
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleHdpExperiments implementation in the AppScope graph, so
 * callers get it through the interface.
 */
@ContributesBinding(AppScope::class)
class ForSaleHdpExperimentsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
): ForSaleHdpExperiments {
    override suspend fun isContactModuleSetEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant,
            ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CONTACT_MODULES,
        )
    }

    override suspend fun isPersonalizedPaymentEnabled(
        hdpVariant: HdpVariant
    ): Boolean {
        // The kill switch is read before any variant check, so it is read for every variant, and a
        // false value returns false without reading the experiment flag.
        if (!featureFlagManager.getFeatureFlag(
                ForSaleHdpBooleanFeatureFlag.ANDROID_ZALI_PERSONAL_PAYMENT_KILL_SWITCH
            )) {
            return false
        }
        // The string flag is wrapped as an EnumFeatureFlag with OFF given as the default enum, so
        // the predicate receives a PersonalizedPaymentTreatment and not a Boolean.
        return isFshdpFeatureEnabled(
            hdpVariant,
            EnumFeatureFlag(
                featureFlag = ForSaleHdpStringFeatureFlag.ANDROID_ZALI_PERSONAL_PAYMENT_EXPERIMENT,
                defaultEnum = OFF
            )
        ) {
            // Any treatment other than ON_PP, OFF included, makes the check false.
            this == ON_PP
        }
    }

    override suspend fun isPersonalizedPathwaysEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant,
            ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA,
        )
    }

    /**
     * This is the non-suspending twin of isPersonalizedPathwaysEnabled over the same flag, for
     * callers that cannot suspend.
     */
    override fun isPersonalizedPathwaysEnabledUnsafe(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            hdpVariant,
            ANDROID_PERSONALIZED_PATHWAYS_HIGH_INTENT_CTA,
        )
    }

    /**
     * The result is true when this flag reads true on a for-sale non-showcase variant.
     */
    override suspend fun isGDPMigrationTokenConversionEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant,
            ANDROID_HDP_MORTGAGE_GDP_MIGRATION_TOKEN_CONVERSION_KILL_SWITCH
        )
    }

    override fun isPaidNewConstructionMigrationEnabledUnsafe(
        hdpVariant: HdpVariant
    ): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            hdpVariant = hdpVariant,
            featureFlag = ANDROID_FSHDP_NC_ZHDP_MIGRATION
        )
    }

    /** True only for for-sale non-showcase variants whose flag value satisfies the predicate. */
    private suspend fun <T : Any> isFshdpFeatureEnabled(
        hdpVariant: HdpVariant,
        featureFlag: FeatureFlag<out T>,
        featureFlagValuePredicate: T.() -> Boolean = { this == true },
    ): Boolean {
        // The && short-circuits, so a non-for-sale or showcase variant returns false before the
        // flag is read. The default predicate compares the value to true, so it suits only Boolean
        // flags; for an enum flag it would always yield false, which is why the personalized
        // payment check passes its own predicate.
        return hdpVariant.isForSaleNonShowcaseVariant() && featureFlagManager.getFeatureFlag(
            featureFlag
        ).let(featureFlagValuePredicate)
    }

    /**
     * This mirrors the suspending helper with the same variant gate and the same default
     * predicate, so any change to the gating must be made in both.
     */
    private fun <T : Any> isFshdpFeatureEnabledUnsafe(
        hdpVariant: HdpVariant,
        featureFlag: FeatureFlag<out T>,
        featureFlagValuePredicate: T.() -> Boolean = { this == true },
    ): Boolean {
        return hdpVariant.isForSaleNonShowcaseVariant() && featureFlagManager.getFeatureFlagUnsafe(
            featureFlag
        ).let(featureFlagValuePredicate)
    }

    /**
     * This reads the kill-switch flag, while isPersonalizedMortgageCtaUseEnabled reads a separate
     * experiment flag without suspending; each result is computed on its own.
     */
    override suspend fun isPersonalizedMortgageCtaQueryEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant,
            ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_KILL_SWITCH,
        )
    }

    override fun isPersonalizedMortgageCtaUseEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            hdpVariant,
            ANDROID_PATHFINDERS_PERSONALIZED_CHIP_CTA_EXPERIMENT,
        )
    }

    /**
     * Compose gallery and MPP gallery are controlled by separate flags, and this one is read by
     * suspending.
     */
    override suspend fun isComposeNonImxGalleryEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant,
            ANDROID_FSHDP_COMPOSE_NON_IMX_GALLERY,
        )
    }

    /**
     * The MPP gallery check reads its flag without suspending.
     */
    override fun isMppNonImxGalleryEnabledUnsafe(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabledUnsafe(
            hdpVariant = hdpVariant,
            featureFlag = ANDROID_FSHDP_MPP_NON_IMX_GALLERY,
        )
    }

    override suspend fun isClimateDataHubEnabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant = hdpVariant,
            featureFlag = ANDROID_FSHDP_CLIMATE_DATA_HUB,
        )
    }

    override suspend fun isBuyAbility1Dot5Enabled(hdpVariant: HdpVariant): Boolean {
        return isFshdpFeatureEnabled(
            hdpVariant = hdpVariant,
            featureFlag = ANDROID_FSHDP_BUYABILITY_1_5,
        )
    }
}

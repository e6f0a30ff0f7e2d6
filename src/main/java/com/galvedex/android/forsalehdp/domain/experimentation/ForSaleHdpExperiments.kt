package com.galvedex.android.forsalehdp.domain.experimentation

import com.galvedex.android.hdp.framework.domain.HdpVariant

/**
 * Experiment checks for the for-sale HDP, each keyed by HdpVariant. Suspending checks may wait for
 * experiment data; methods named Unsafe return without suspending, so callers outside a coroutine
 * use them.
 */
interface ForSaleHdpExperiments {
    /**
     * Two-state treatment for personalized payment: OFF, or ON_PP when the treatment applies.
     */
    enum class PersonalizedPaymentTreatment {
        /**
         * Personalized payment treatment is off.
         */
        OFF,
        /**
         * Personalized payment treatment is on.
         */
        ON_PP;
    }

    /**
     * Returns whether buy ability 1.5 is enabled for [hdpVariant]
     */
    suspend fun isBuyAbility1Dot5Enabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Returns whether compose non-IMX gallery is enabled for [hdpVariant]
     */
    suspend fun isComposeNonImxGalleryEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Non-suspending check of whether MPP non-IMX gallery is enabled for [hdpVariant]
     */
    fun isMppNonImxGalleryEnabledUnsafe(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Returns whether the contact module set is enabled for [hdpVariant]
     */
    suspend fun isContactModuleSetEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Returns whether to use personalized mortgage CTA in HDP
     */
    fun isPersonalizedMortgageCtaUseEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Determines whether to use personalized mortgage CTA query in HDP
     */
    suspend fun isPersonalizedMortgageCtaQueryEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Non-suspending check of whether paid new construction migration is enabled for [hdpVariant]
     */
    fun isPaidNewConstructionMigrationEnabledUnsafe(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Determine whether we should use GDP token conversion
     */
    suspend fun isGDPMigrationTokenConversionEnabled(
        hdpVariant: HdpVariant
    ): Boolean

    /**
     * Determines whether to use personalized pathways in HDP
     */
    suspend fun isPersonalizedPathwaysEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Non-suspending variant of [isPersonalizedPathwaysEnabled].
     */
    fun isPersonalizedPathwaysEnabledUnsafe(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Returns whether personalized payment is enabled for [hdpVariant]
     */
    suspend fun isPersonalizedPaymentEnabled(
        hdpVariant: HdpVariant,
    ): Boolean

    /**
     * Returns whether the climate data hub is enabled for [hdpVariant]
     */
    suspend fun isClimateDataHubEnabled(
        hdpVariant: HdpVariant,
    ): Boolean
}

package com.galvedex.android.showcase.module.hubandspoke.experimentation

/**
 * Interface for determining which showcase hub and spoke treatments are enabled.
 */
interface ShowcaseHubAndSpokeTreatmentUseCase {
    /**
     * Returns whether the showcase hub and spoke treatment is enabled
     */
    suspend fun isShowcaseHubAndSpokeEnabled(): Boolean

    /**
     * Returns whether the BuyAbility treatment is enabled
     */
    suspend fun isBuyAbilityEnabled(): Boolean

    /**
     * Returns whether the GDP migration token conversion treatment is enabled
     */
    suspend fun isGDPMigrationTokenConversionEnabled(): Boolean

    /**
     * Returns the personalized payment spoke treatment
     */
    suspend fun getPersonalizedPaymentSpokeTreatment(): String

    /**
     * Returns whether the climate data hub treatment is enabled
     */
    suspend fun isClimateDataHubEnabled(): Boolean
}

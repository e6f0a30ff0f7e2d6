package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.BuyingPower as BuyingPowerBlock

/**
 * Builds the clickstream buying power block: whether the user's buying power (BuyAbility)
 * enrollment is complete.
 */
object BuyingPower {

    /**
     * The block for [isBuyAbilityEnrollmentComplete]. A null status is sent as an unset field, so
     * events fired before the status is known still carry the block.
     */
    @JvmStatic
    fun getBlock(isBuyAbilityEnrollmentComplete: Boolean?): BuyingPowerBlock =
        BuyingPowerBlock.Builder()
            .buyAbilityEnrollmentCompleteInd(isBuyAbilityEnrollmentComplete)
            .build()
}

package com.galvedex.android.zganalytics.schema.v2

/**
 * Buying power block of a clickstream event: whether the user has completed enrollment in the
 * buying power (BuyAbility) program; unset when that is not known.
 */
data class BuyingPower(
    val buyAbilityEnrollmentCompleteInd: Boolean? = null,
    val moduleStateTxt: String? = null,
    val buttonNm: String? = null,
    val buttonTxt: String? = null,
    val tooltipNm: String? = null,
    val ingressSourceNm: String? = null,
) {
    class Builder {
        private var buyAbilityEnrollmentCompleteInd: Boolean? = null

        fun buyAbilityEnrollmentCompleteInd(buyAbilityEnrollmentCompleteInd: Boolean?): Builder =
            apply { this.buyAbilityEnrollmentCompleteInd = buyAbilityEnrollmentCompleteInd }

        fun build(): BuyingPower = BuyingPower(buyAbilityEnrollmentCompleteInd = buyAbilityEnrollmentCompleteInd)
    }
}

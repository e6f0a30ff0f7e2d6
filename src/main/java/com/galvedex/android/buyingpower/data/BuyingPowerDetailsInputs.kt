/*
 * Groups currency and single-choice inputs; either list may be null.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerDetailsInputs(
    val currencyInputs: List<BuyingPowerCurrencyInput>?,
    val singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?
)

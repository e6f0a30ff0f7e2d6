package com.galvedex.android.buyingpower.data

/**
 * A currency input of the buying power details; no caller reads its fields.
 */
class BuyingPowerCurrencyInput

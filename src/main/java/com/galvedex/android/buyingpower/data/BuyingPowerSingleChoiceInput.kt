package com.galvedex.android.buyingpower.data

/**
 * A single-choice input of the buying power details; no caller reads its fields.
 */
class BuyingPowerSingleChoiceInput

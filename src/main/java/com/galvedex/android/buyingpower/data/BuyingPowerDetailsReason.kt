package com.galvedex.android.buyingpower.data

/**
 * A reason shown on the buying power details error view; no caller reads its fields.
 */
class BuyingPowerDetailsReason

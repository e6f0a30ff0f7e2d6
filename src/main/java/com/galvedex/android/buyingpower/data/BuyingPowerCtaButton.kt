package com.galvedex.android.buyingpower.data

/**
 * The call-to-action button of the buying power details error view; no caller reads its fields.
 */
class BuyingPowerCtaButton

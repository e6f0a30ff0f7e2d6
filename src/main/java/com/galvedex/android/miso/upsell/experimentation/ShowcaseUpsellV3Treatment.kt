/*
 * Declares two treatment values that are visible only inside this module.
 */
package com.galvedex.android.miso.upsell.experimentation

internal enum class ShowcaseUpsellV3Treatment {
    OFF,
    MONEY_SALE_PRICE_EMPHASIS
}

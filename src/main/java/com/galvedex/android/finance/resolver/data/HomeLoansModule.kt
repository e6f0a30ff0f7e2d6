/*
 * The three module kinds can each be drawn on their own. BuyingPower may also embed a
 * BuyingPowerUpsell, which is itself a module. visualRefreshEnabled travels with every kind, so
 * each drawing can follow the flag without reading it elsewhere.
 */
package com.galvedex.android.finance.resolver.data

import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton

/** One module of the home loans landing page, as a converter resolver built it from ZG Graph. */
sealed class HomeLoansModule {
    /**
     * price is required while maxPrice, footer and upsell are optional. ctaButtons and
     * priceDetails may be empty lists.
     */
    data class BuyingPower(
        val header: String,
        val maxPrice: Price?,
        val price: Price,
        val footer: String?,
        val priceDetails: List<PriceDetail>,
        val ctaButtons: List<ZgIlluminateHubModuleButton.Standard>,
        val upsell: BuyingPowerUpsell?,
        val visualRefreshEnabled: Boolean,
    ) : HomeLoansModule()

    data class BuyingPowerUpsell(
        val header: String,
        val body: String,
        val ctaButton: ZgIlluminateHubModuleButton.Standard,
        val visualRefreshEnabled: Boolean,
    ) : HomeLoansModule()

    /**
     * NextSteps holds both a single nullable ctaButton and a nullable list. Unlike the other
     * kinds, it defaults visualRefreshEnabled to false, so a caller that omits the flag gets that
     * value.
     */
    data class NextSteps(
        val description: String,
        val header: String,
        val title: String,
        val zhlLoanId: String?,
        val ctaButton: ZgIlluminateHubModuleButton.Standard?,
        val ctaButtons: List<ZgIlluminateHubModuleButton.Standard>?,
        val steps: List<ZhlMacStep>,
        val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule()
}

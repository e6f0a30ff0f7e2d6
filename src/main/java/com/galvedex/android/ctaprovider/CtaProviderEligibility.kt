package com.galvedex.android.ctaprovider

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Only a home for sale can have CTA buttons (a null home has none); the server may still return none.
 */
val HomeMapItem?.isProbablyEligibleForCtaProvider: Boolean
    get() = this?.saleStatusForHDP == SaleStatus.FOR_SALE

package com.galvedex.android.hdp.framework.formatting

import android.app.Application
import com.galvedex.android.ui.base.mappable.HomeFormat
import javax.inject.Inject

/** Prices as the details page shows them. */
class FormattedPriceUseCase @Inject constructor(private val application: Application) {
    /** The short price ("$951K"), as the app's home format writes it. */
    fun getShortPrice(price: Int, showDollarSign: Boolean, showZero: Boolean): String =
        HomeFormat.getShortPrice(application, price, showDollarSign, showZero)
}

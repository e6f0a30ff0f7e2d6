package com.galvedex.android.hdp.waystosell.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A hub of selling or owner options: its title and the options, in display order. */
data class WaysToSellState(
    @StringRes val titleRes: Int,
    val waysToSellList: List<WaysToSellData>,
)

/** One option of the hub: title, icon, description, the button's text and the page it opens. */
data class WaysToSellData(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val ctaRes: Int,
    val url: String,
    val description: OwnerOptionsDescriptionData? = null,
)

/** An owner option's description with its price line: [monthlyPayment] with its suffix, when known. */
data class OwnerOptionsDescriptionData(
    @StringRes val descriptionRes: Int,
    @StringRes val priceRes: Int,
    @StringRes val monthlyPaymentSuffixRes: Int,
    val monthlyPayment: Int?,
)


package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Data class for the current TourForm state.
 * Contains the ZPID and the TourContactFormRenderData if it is available.
 *
 * @property zpid ZPID of the listing.
 * @property tourContactFormRenderData [TourContactFormRenderData] for the listing.
 * @property webTourFormUrl URL to the web implementation of the tour form.
 * @property saleStatus Sale status of the listing.
 * @property webTourFormTitle Title of the tour form.
 */
data class TourFormEntryState(
    val zpid: Int?,
    val tourContactFormRenderData: TourContactFormRenderData?,
    val webTourFormUrl: String,
    val webTourFormTitle: String?,
    val saleStatus: SaleStatus?,
    private val tourTypeForAnalytics: String? = null
)

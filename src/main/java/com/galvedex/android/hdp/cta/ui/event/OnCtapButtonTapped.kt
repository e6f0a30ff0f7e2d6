package com.galvedex.android.hdp.cta.ui.event

import android.app.Activity
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * A button of the page's call-to-action bar was tapped on the home [zpid].
 */
data class OnCtapButtonTapped(
    val activity: Activity?,
    val button: CtaButton,
    val zpid: Int,
    val saleStatus: SaleStatus?,
    val tourContactFormRenderData: TourContactFormRenderData?,
) : HdpUserEvent

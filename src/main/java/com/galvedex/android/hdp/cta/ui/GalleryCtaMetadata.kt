package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * What the photo gallery needs to show the page's primary call to action: the home, its primary
 * button and the tour form data that button opens.
 */
data class GalleryCtaMetadata(
    val zpid: Int,
    val primaryCtaButton: CtaButton,
    val tourContactFormRenderData: TourContactFormRenderData?
)

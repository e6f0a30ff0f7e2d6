package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Opens the home's photo gallery at the photo of [index].
 */
data class OnPhotoGallery(val index: Int) : HdpUserEvent

package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The call-to-action button under the full screen photo gallery was tapped; [photoViewerCtaProps]
 * tells which button it was.
 */
data class OnCtaButtonClicked(val photoViewerCtaProps: PhotoViewerCtaProps) : HdpUserEvent

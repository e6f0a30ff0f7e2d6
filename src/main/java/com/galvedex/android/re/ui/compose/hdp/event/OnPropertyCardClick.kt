package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * A home card of a carousel or collection on the page was tapped; its details page opens.
 */
data class OnPropertyCardClick(val id: MappableItemID) : HdpUserEvent

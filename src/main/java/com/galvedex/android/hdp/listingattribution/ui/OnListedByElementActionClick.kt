/*
 * User event, as an HdpUserEvent, carrying the action of the listed-by element that was clicked.
 */
package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain

data class OnListedByElementActionClick(val action: ListedByElementActionDomain) : HdpUserEvent

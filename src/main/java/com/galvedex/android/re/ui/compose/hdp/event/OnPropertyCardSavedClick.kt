/*
 * User event carrying the card's MappableItemID, its saved flag and a FragmentActivity, and
 * data-class equality compares the activity as well.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

internal data class OnPropertyCardSavedClick(val id: MappableItemID, val isSaved: Boolean, val activity: FragmentActivity) : HdpUserEvent

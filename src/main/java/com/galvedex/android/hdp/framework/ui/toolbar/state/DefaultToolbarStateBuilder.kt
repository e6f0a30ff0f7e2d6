package com.galvedex.android.hdp.framework.ui.toolbar.state

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import javax.inject.Inject

/**
 * The toolbar actions every kind of home details page shows as icons: save (or unsave, once the
 * home is saved) and share.
 */
class DefaultToolbarStateBuilder @Inject constructor() {
    fun getCommonIconMenuItemEvents(domain: PropertyDomain): List<HdpToolbarEvent> =
        listOf(if (domain.isFavorite) OnUnfavorite else OnFavorite, OnShare)
}

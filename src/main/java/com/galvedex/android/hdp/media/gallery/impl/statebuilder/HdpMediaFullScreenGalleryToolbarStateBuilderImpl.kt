package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.toolbar.state.DefaultToolbarStateBuilder
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import javax.inject.Inject

/** The gallery's toolbar: the page's save (or unsave) and share icons; none without a property. */
class HdpMediaFullScreenGalleryToolbarStateBuilderImpl @Inject constructor(
    private val defaultToolbarStateBuilder: DefaultToolbarStateBuilder,
) {
    fun build(propertyDomain: PropertyDomain?): HdpToolbarState = HdpToolbarState(
        iconMenuEvents = propertyDomain?.let { defaultToolbarStateBuilder.getCommonIconMenuItemEvents(it) }.orEmpty()
    )
}

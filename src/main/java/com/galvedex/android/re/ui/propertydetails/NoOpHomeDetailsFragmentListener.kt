package com.galvedex.android.re.ui.propertydetails

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * A [HomeDetailsFragmentListener] that ignores every callback, for hosts that delegate to it and
 * override only the callbacks they handle.
 */
open class NoOpHomeDetailsFragmentListener : HomeDetailsFragmentListener {
    override fun onHdpUrlLink(homeInfo: HomeInfo?, linkName: String?) = Unit

    override fun onHdpNote(message: String?, numTextLines: Int, maxTextLines: Int) = Unit

    override fun onHdpDisplayHomeDetails(screen: Int) = Unit

    override fun onHdpViewOnMap(zoom: Int) = Unit

    override fun onHdpDisplayAboutZestimate() = Unit

    override fun onPropertyLoaded(mappableItem: MappableItem?) = Unit
}

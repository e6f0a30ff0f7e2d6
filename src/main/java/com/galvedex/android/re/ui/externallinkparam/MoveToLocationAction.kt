package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.util.ZGeoPoint

/**
 * A link's request to center the Search tab's map on [location] (a geo: link's coordinates).
 * Performed on the Search tab when the main tabs show. [zoom] is the link's zoom level, 0 when
 * it names none; the map keeps its own zoom.
 */
class MoveToLocationAction(
    val location: ZGeoPoint,
    private val animate: Boolean,
    val fromLink: Boolean,
    val zoom: Int,
) : UriAction {
    override fun performAction(mapFragment: Fragment?) {
        (mapFragment as? SearchTabContainerFragment)?.getMapFragment()?.setMapCenterLocation(location, animate, null)
    }
}

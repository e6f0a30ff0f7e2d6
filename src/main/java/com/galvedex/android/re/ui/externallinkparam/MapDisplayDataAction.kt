package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * A link's request to show one home on the map, with the options it came with. Performed on the
 * Search tab when the main tabs show again: the map moves to the home, which the home details
 * screen opened above has looked up and cached by then.
 */
class MapDisplayDataAction(
    val mappableItemId: MappableItemID,
    val options: MapDisplayOptionsForHomeData,
) : UriAction {
    override fun performAction(mapFragment: Fragment?) {
        val location = HomeUpdateManager.getInstance().getMappableItem(mappableItemId)?.location ?: return
        (mapFragment as? SearchTabContainerFragment)?.getMapFragment()?.moveToLocation(location.toPointZGeoRect(), false)
    }
}

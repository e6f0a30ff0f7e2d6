package com.galvedex.android.feature.savehomes.ui.hometracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK

/**
 * Side-by-side Saved Homes tab: the saved homes list next to the saved homes map, both fed by the
 * same activity-scoped saved homes data.
 */
class SavedHomesListFragmentSBS : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.saved_homes_list_sbs_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a configuration change the child fragments are restored by the child manager.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.saved_homes_sbs_list_container, SavedHomesListFragment())
                .replace(R.id.saved_homes_sbs_map_container, SavedHomesMapFragmentK())
                .commit()
        }
    }

    /**
     * Back first closes the map's info card, then pops anything opened inside this screen.
     * Returns false when there is nothing left to close, so the host applies its default.
     */
    fun handleBackPress(): Boolean {
        val map = childFragmentManager.findFragmentById(R.id.saved_homes_sbs_map_container)
        if (map is SavedHomesMapFragmentK && map.isInfoViewShowing) {
            map.dismissInfoView()
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}

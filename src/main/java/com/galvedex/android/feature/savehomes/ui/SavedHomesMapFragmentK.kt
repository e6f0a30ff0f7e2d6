package com.galvedex.android.feature.savehomes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragmentSBS
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer

/**
 * The Saved Homes tab's map: a marker per saved home. Tapping a marker opens an info card for that
 * home (tap the card for its details); tapping the map or pressing back closes the card.
 */
class SavedHomesMapFragmentK : Fragment() {

    private var googleMap: GoogleMap? = null
    private var homes: List<MappableItem> = emptyList()
    private var selectedHome: MappableItem? = null

    private var infoView: View? = null
    private var infoAddress: TextView? = null
    private var infoCityStateZip: TextView? = null

    /** True while the info card of a tapped home is shown. */
    val isInfoViewShowing: Boolean
        get() = infoView?.visibility == View.VISIBLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.saved_homes_map_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoView = view.findViewById(R.id.saved_homes_map_info_view)
        infoAddress = view.findViewById(R.id.saved_homes_map_info_address)
        infoCityStateZip = view.findViewById(R.id.saved_homes_map_info_city_state_zip)
        infoView?.setOnClickListener {
            val home = selectedHome
            val activity = activity
            if (home != null && activity != null) {
                home.launchDetailActivity(activity, DetailsContextLauncher(activity))
            }
        }

        val toolbar = ViewCompat.requireViewById<Toolbar>(view, R.id.saved_homes_map_toolbar)
        if (parentFragment is SavedHomesListFragmentSBS) {
            // The side-by-side screen shows the list beside the map and has its own title.
            toolbar.visibility = View.GONE
        } else {
            toolbar.setTitle(R.string.saved_homes_title)
            toolbar.inflateMenu(R.menu.saved_homes_map_fragment_menu)
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.saved_homes_menu_list) {
                    ViewModelProvider(requireActivity())[CommunicatorViewModel::class.java].setOpenList(
                        CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME)
                    )
                    true
                } else {
                    false
                }
            }
        }

        val mapFragment = childFragmentManager.findFragmentById(R.id.saved_homes_map_container) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.saved_homes_map_container, it).commitNow()
            }
        mapFragment.getMapAsync { map ->
            googleMap = map
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? MappableItem)?.let { showInfoView(it) }
                true
            }
            map.setOnMapClickListener { dismissInfoView() }
            showHomesOnMap()
        }

        // Shared with the tab host and the saved homes list of the same activity.
        val viewModel = ViewModelProvider(requireActivity())[SavedHomesViewModel::class.java]
        viewModel.favoriteHomesData.observe(viewLifecycleOwner) { resource ->
            val container: MappableItemContainer = resource.data ?: return@observe
            homes = container.filter { it.isMappable }
            if (selectedHome != null && selectedHome !in homes) {
                dismissInfoView()
            }
            showHomesOnMap()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        googleMap = null
        infoView = null
        infoAddress = null
        infoCityStateZip = null
    }

    /** Closes the info card, leaving the map as it is. */
    fun dismissInfoView() {
        selectedHome = null
        infoView?.visibility = View.GONE
    }

    private fun showInfoView(home: MappableItem) {
        selectedHome = home
        infoAddress?.text = home.streetAddress
        infoCityStateZip?.text = home.getCityStateZip(requireContext())
        infoView?.visibility = View.VISIBLE
    }

    private fun showHomesOnMap() {
        val map = googleMap ?: return
        map.clear()
        val bounds = LatLngBounds.Builder()
        var included = 0
        for (home in homes) {
            val location = home.location ?: continue
            val position = LatLng(location.latitude, location.longitude)
            map.addMarker(MarkerOptions().position(position).title(home.markerTitle).snippet(home.markerSnippet))
                ?.tag = home
            bounds.include(position)
            included++
        }
        if (included == 0) {
            return
        }
        val padding = resources.getDimensionPixelSize(R.dimen.saved_homes_map_padding)
        view?.post {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding))
        }
    }
}

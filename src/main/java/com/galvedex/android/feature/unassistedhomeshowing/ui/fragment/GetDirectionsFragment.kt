/*
 * Shows a map with a marker on the home and, once the user's position is known, frames both
 * points, while switching the screen between a "checking location" state and a
 * directions-and-unlock state. In onActivityCreated the fragment takes a view model shared through
 * its activity and observes that model's home data and location state. Home data places the marker
 * and camera, and each location state goes to updateDirectionUI. The map arrives asynchronously,
 * so home data that comes before onMapReady is parked in pendingHome and applied by onMapReady or
 * by a delayed retry, whichever first finds the map ready. Lifecycle callbacks are forwarded to
 * the MapView, and the options menu switches between save and delete favourite from an observed
 * LiveData.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentGetDirectionsBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.TINLocationState
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.TourItNowUnlockActivity
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

class GetDirectionsFragment : Fragment(), OnMapReadyCallback {
    /**
     * Null until onMapReady; every map call goes through ?. so calls made before then do nothing.
     */
    private var gmap: GoogleMap? = null
    private var mbinding: FragmentGetDirectionsBinding? = null
    private var viewmodel: TourItNowViewModel? = null
    /**
     * Home waiting for the map. It is set only when home data arrives before the map is ready and
     * a location permission is granted, and it is nulled by whichever consumer applies it, so the
     * marker is added once.
     */
    private var pendingHome: HomeShowingData? = null
    /**
     * Kept so its observers can be removed when the menu is built again.
     */
    private var homeFavorite: LiveData<Boolean>? = null
    /**
     * Set in onMapReady; the home-data observer and the delayed retry check it before touching the
     * map.
     */
    var mapReady = false

    /**
     * Stores the map and then applies any parked home. Clearing pendingHome before use makes the
     * pending 2000 ms retry find null and skip, so no second marker is added.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        ZLog.debug("OnMapReady")
        gmap = googleMap
        mapReady = true
        pendingHome?.let { home ->
            pendingHome = null
            setCurrentLocation(loadHomeLoation(home.latitude, home.longitude))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mbinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_get_directions, container, false
        )
        mbinding?.setLifecycleOwner(this)
        // The MapView must get onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this fragment.
        mbinding?.mapView?.onCreate(savedInstanceState)
        mbinding?.mapView?.getMapAsync(this@GetDirectionsFragment)
        // The start state matches updateDirectionUI's "location being requested" branch: checking
        // is shown, directions are hidden and unlock does nothing until a finished location state
        // arrives.
        mbinding?.checkLocation?.apply { visibility = View.VISIBLE }
        mbinding?.tvDirections?.apply { setText(R.string.check_location) }
        mbinding?.btGetDirections?.apply { visibility = View.GONE }
        mbinding?.btUnlock?.apply { isClickable = false }
        mbinding?.tvTermsAndConditionsLink?.setOnClickListener { viewmodel?.onTermsAndConditionsClick() }
        mbinding?.btGetDirections?.setOnClickListener { viewmodel?.openDirections(activity) }
        mbinding?.btUnlock?.setOnClickListener {
            // When a permission dialog is needed, locationAllowed shows it and this tap is
            // dropped; the user must tap unlock again.
            if (locationAllowed()) {
                viewmodel?.startUnlock(activity, false)
            }
        }
        mbinding?.phone?.setOnClickListener {
            viewmodel?.launchDialer(activity)
            viewmodel?.trackEvent("Tour It Now", "tappedCallSupportFromHomeView", null)
        }
        setHasOptionsMenu(true)
        return mbinding?.root
    }

    /**
     * Returns false and shows the host's permission dialog when the view model asks for one. The
     * host must be a TourItNowUnlockActivity or the cast throws.
     */
    private fun locationAllowed(): Boolean {
        if (viewmodel?.shouldShowPermissionsDialog() == true) {
            (activity as TourItNowUnlockActivity).showPermissionDialog()
            return false
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this fragment shares one view model instance with its host.
        viewmodel = ViewModelProvider(activity as FragmentActivity).get(TourItNowViewModel::class.java)
        mbinding?.viewmodel = viewmodel
        viewmodel?.homeData?.observe(viewLifecycleOwner, object : Observer<HomeShowingData>{
            override fun onChanged(it: HomeShowingData) {
                // The marker and framing are applied only when coarse or fine location is granted;
                // otherwise this home value is ignored here.
                context?.let { context ->
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (mapReady) {
                            setCurrentLocation(loadHomeLoation(it!!.latitude, it.longitude))
                        } else {
                            // Map not ready yet, keep the data for onMapReady and retry after a delay
                            pendingHome = it
                            // Retries once after 2000 ms. If the map is still not ready by then,
                            // onMapReady picks the home up from pendingHome instead.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    pendingHome?.let { home ->
                                        if (mapReady) {
                                            pendingHome = null
                                            setCurrentLocation(loadHomeLoation(home.latitude, home.longitude))
                                        }
                                    }
                                },
                                2000
                            )
                        }
                    }
                }
            }
        })

        viewmodel?.locationState?.observe(viewLifecycleOwner, object : Observer<TINLocationState>{
            override fun onChanged(it: TINLocationState) {
                updateDirectionUI(it)
            }
        })

        // Reads the home's showing time once at this point, so later home data does not update
        // this text.
        val desc =
            String.format(getString(R.string.self_tour_time), (viewmodel?.homeData?.value)?.showingTimeStamp)
        mbinding?.tvOpentime?.apply { text = desc }
        // Asks for the location only when no permission dialog is needed; otherwise
        // locationAllowed shows the dialog instead.
        fetchLocation()
        viewmodel?.trackPage("/TourItNow/viewedLoadingScreen")
    }

    /**
     * Frames the user and the home only when the location request has finished, a location exists
     * and locationAllowed passes. locationAllowed may show the permission dialog as a side effect.
     */
    internal fun setCurrentLocation(home: LatLng) {
        val state = ((viewmodel?.locationState?.value))
        if (state?.locationBeingRequested != null && !state.locationBeingRequested && state.getLocation() != null && locationAllowed()) {
            // ne holds the user's position and sw holds the home; LatLngBounds.Builder works out
            // the real corners whichever way round they lie.
            val ne = ZGeoPoint(state.getLocation()!!.getLatitude(), state.getLocation()!!.getLongitude())
            val sw = ZGeoPoint(home.latitude, home.longitude)
            // Backs off from the computed level to zoom out, e.g. a level of 14.0 becomes 12.5.
            val zoom = ZGeoRect.getGoogleMapsZoomLevel(ne, sw) - 1.5f
            gmap?.isMyLocationEnabled = true
            val builder = LatLngBounds.Builder()
            builder.include(LatLng(state.getLocation()!!.getLatitude(), state.getLocation()!!.getLongitude()))
            builder.include(LatLng(sw.latitude, sw.longitude))
            // Fits both points at the MapView's measured size with no padding, then animates to
            // the computed zoom, so the final zoom is set by getGoogleMapsZoomLevel and not by the
            // bounds fit.
            calculateCameraUpdate(builder.build())?.let { gmap?.moveCamera(it) }
            gmap?.animateCamera(CameraUpdateFactory.zoomTo(zoom))
        }
    }


    private fun fetchLocation() {
        if (locationAllowed()) {
            viewmodel?.fetchLocation(getActivity())
        }
    }

    /**
     * Requires homeData to hold a value and locationBeingRequested to be non-null. While the
     * location is requested it shows the checking state; otherwise it shows directions, enables
     * unlock and frames both points.
     */
    private fun updateDirectionUI(it: TINLocationState?) {
        val cameraPosition =
            LatLng(
                (viewmodel?.homeData?.value)?.latitude!!,
                (viewmodel?.homeData?.value)?.longitude!!
            )

        if (it?.locationBeingRequested!!) {
            mbinding?.checkLocation?.apply { visibility = View.VISIBLE }
            mbinding?.tvDirections?.apply { setText(R.string.check_location) }
            mbinding?.btGetDirections?.apply { visibility = View.GONE }
            mbinding?.btUnlock?.apply { isClickable = false }
            // With no location yet, it hides the user dot and centres on the home at zoom 15.
            if (it.getLocation() == null) {
                gmap?.isMyLocationEnabled = false
                gmap?.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition, 15f))
            }
            viewmodel?.trackPage("/TourItNow/viewedLoadingScreen")
        } else {
            //hide checking info
            mbinding?.checkLocation?.apply { visibility = View.GONE }
            // Joins address and city, e.g. "12 Elm St" and "Springfield" become "12 Elm St,
            // Springfield", then formats the result into the instruction, which is parsed as HTML
            // below.
            val formatText = String.format(
                    getString(R.string.direction_instruction),
                    (viewmodel?.homeData ?.value)?.homeAddress + ", " + (viewmodel?.homeData ?.value)?.city
            )

            mbinding?.tvDirections?.apply {
                text = StringUtil.fromHtml(
                    formatText
                )
            }
            mbinding?.btGetDirections?.apply { visibility = View.VISIBLE }
            mbinding?.btUnlock?.apply { isClickable = true }
            // Uses the same framing as setCurrentLocation but without the locationAllowed check.
            if (it.getLocation() != null) {
                val zoom = ZGeoRect.getGoogleMapsZoomLevel(
                    ZGeoPoint(it.getLocation()!!.getLatitude(), it.getLocation()!!.getLongitude()),
                    ZGeoPoint(cameraPosition.latitude, cameraPosition.longitude)) - 1.5f

                gmap?.isMyLocationEnabled = true
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(it.getLocation()!!.getLatitude(), it.getLocation()!!.getLongitude()))
                builder.include(LatLng(cameraPosition.latitude, cameraPosition.longitude))
                calculateCameraUpdate(builder.build())?.let { gmap?.moveCamera(it) }
                gmap?.animateCamera(CameraUpdateFactory.zoomTo(zoom))
            }
            viewmodel?.trackPage("/TourItNow/viewedGetDirectionScreen")
        }
    }

    /**
     * Adds a new marker on each call, centres on the home at zoom 15 and hides the my-location
     * button. It returns the point that setCurrentLocation frames against.
     */
    internal fun loadHomeLoation(latitude: Double, longitude: Double): LatLng {
        val cameraPosition = LatLng(latitude, longitude)
        gmap?.addMarker(MarkerOptions().position(cameraPosition))
        gmap?.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition, 15f))
        gmap?.uiSettings?.isMyLocationButtonEnabled = false
        return cameraPosition

    }

    /**
     * Returns null only when the binding or MapView is gone, e.g. after onDestroy; callers then
     * skip the bounds move.
     */
    private fun calculateCameraUpdate(latLngBounds: LatLngBounds): CameraUpdate? {
        val mapHeight = mbinding?.mapView?.measuredHeight
        val mapWidth = mbinding?.mapView?.measuredWidth
        return if (mapHeight != null && mapWidth != null) {
            CameraUpdateFactory.newLatLngBounds(latLngBounds, mapWidth, mapHeight, 0)
        } else {
            null
        }
    }

    override fun onPause() {
        // A dialog still showing as the fragment pauses is reported to the view model as a denied
        // permission.
        if (viewmodel?.isDialogShowing()!!) {
            viewmodel?.locationPermissionDenied()
        }
        super.onPause()
        // The MapView requires each lifecycle call to be forwarded; the forwarding continues
        // through the overrides below.
        mbinding?.mapView?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mbinding?.mapView?.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mbinding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mbinding?.mapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mbinding?.mapView?.onDestroy()
        // After this, binding, view model and map calls through them become no-ops.
        mbinding = null
        viewmodel = null
    }

    override fun onStop() {
        super.onStop()
        mbinding?.mapView?.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates only into an empty menu, so repeated calls do not duplicate the items.
        if (menu.size() == 0) {
            inflater.inflate(R.menu.tin_unlock_door_menu, menu)
        }
        // This observes with the fragment as owner; getHomeFavorite gives a new LiveData on each
        // call, so the one observed for the previous menu is kept and its observer removed first,
        // so only the one for the current menu remains.
        homeFavorite?.removeObservers(this)
        homeFavorite = viewmodel?.getHomeFavorite()
        homeFavorite?.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                // True shows delete and hides save; false or null shows save and hides delete.
                if (it != null && it) {
                    menu.findItem(R.id.menu_delete_favorite)?.apply { isVisible = true }
                    menu.findItem(R.id.menu_save_favorite)?.apply { isVisible = false }
                } else {
                    menu.findItem(R.id.menu_delete_favorite)?.apply { isVisible = false }
                    menu.findItem(R.id.menu_save_favorite)?.apply { isVisible = true }
                }

            }
        })
    }
}

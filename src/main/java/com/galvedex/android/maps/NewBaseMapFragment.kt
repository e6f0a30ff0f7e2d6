package com.galvedex.android.maps

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.getMapMarkerType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.viewmodel.Resource
import com.galvedex.android.webservices.ZillowError

/**
 * A map fragment over Google's map: it lays out [getLayoutId] (whose `homesmap_map_container`
 * gets the map), shows a pin for each mappable item of its view model's homes, selects an item
 * when its pin is tapped and tells subclasses of camera moves and map taps.
 */
abstract class NewBaseMapFragment : Fragment(), NewBaseMapInterface,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener {

    private var mapView: MapView? = null

    /** Google's map, once it is ready. */
    var map: GoogleMap? = null
        private set

    lateinit var viewModel: HomesViewModelInterface
        private set

    /** The item whose pin is selected, or null. */
    var selectedItem: MappableItem? = null
        private set

    private var mappableItemContainer = MappableItemContainer()
    private val markers = HashMap<MappableItem, Marker>()
    private var mappableItemClickListener: MappableItemDisplayerInterface.OnMappableItemClickListener? = null

    private val homesObserver = Observer<Resource<MappableItemContainer, ZillowError>> { resource ->
        resource?.data?.let { setMappableItemContainer(it) }
    }

    /** A place search moves the map to the place's area. */
    private val searchedAreaObserver = Observer<ZGeoRect> { area -> moveToLocation(area, true) }

    /** The layout of this fragment; it holds a `homesmap_map_container` for the map. */
    abstract fun getLayoutId(): Int

    /** The view model whose homes this map shows. */
    abstract fun getViewModelImpl(): HomesViewModelInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModelImpl()
        (viewModel as? HomeUpdateViewModel)?.searchedArea?.observeForever(searchedAreaObserver)
    }

    override fun onDestroy() {
        (viewModel as? HomeUpdateViewModel)?.searchedArea?.removeObserver(searchedAreaObserver)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        val mapContainer = view.requireViewById<ViewGroup>(R.id.homesmap_map_container)
        val mapView = MapView(inflater.context)
        mapContainer.addView(mapView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_STATE))
        mapView.getMapAsync { onMapReady(it) }
        this.mapView = mapView
        return view
    }

    /** The homes are shown while the fragment is started, once subclasses have set up their views. */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        viewModel.homes.observeForever(homesObserver)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.homes.removeObserver(homesObserver)
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.let { val state = Bundle(); it.onSaveInstanceState(state); outState.putBundle(MAP_VIEW_STATE, state) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        map = null
        markers.clear()
        super.onDestroyView()
    }

    /** Google's map is ready: it gets this fragment's listeners and the pins. */
    open fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap ?: return
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnMapClickListener { onMapClick(it) }
        googleMap.setOnMarkerClickListener(this)
        refreshMappableItemOverlay()
        // The map opens on the search's area, or without one on the map's first view; the camera's
        // idle then searches what it shows.
        val bounds = viewModel.getFilter().value?.getBounds()
        if (bounds != null) {
            if (mapView?.isLaidOut == true) moveToLocation(bounds, false)
            else googleMap.setOnMapLoadedCallback { moveToLocation(bounds, false) }
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(BaseMapFragment.INITIAL_MAP_CENTER), INITIAL_ZOOM))
        }
    }

    fun setMappableItemClickListener(listener: MappableItemDisplayerInterface.OnMappableItemClickListener?) {
        mappableItemClickListener = listener
    }

    /** The items to show; their pins replace the previous ones. */
    open fun setMappableItemContainer(container: MappableItemContainer) {
        mappableItemContainer = container
        if (selectedItem != null && !container.contains(selectedItem)) {
            selectedItem = null
        }
        refreshMappableItemOverlay()
    }

    /** Draws the pins of the current items again. */
    fun refreshMappableItemOverlay() {
        val googleMap = map ?: return
        markers.values.forEach { it.remove() }
        markers.clear()
        for (item in mappableItemContainer) {
            addMarker(googleMap, item, item == selectedItem)
        }
    }

    private fun addMarker(googleMap: GoogleMap, item: MappableItem, selected: Boolean) {
        if (!item.isMappable || item.location == null) {
            return
        }
        val option = MapMarkerOption(getMapMarkerType(item, true, false), false, selected, item.saleStatus,
            MapContextType.SEARCH, item.wowLabelText ?: "")
        val options = MarkerOptions()
            .position(GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(item.location))
            .anchor(.5f, .25f)
            .zIndex(if (selected) 2f else 1f)
            .title(item.markerTitle)
            .contentDescription(item.getMapMarkerContentDescription(null))
        item.getMapMarkerBitmap(requireContext(), option)?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        val marker = googleMap.addMarker(options) ?: return
        marker.tag = item
        markers[item] = marker
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val item = marker.tag as? MappableItem ?: return false
        if (item.isSelectableOnMap) {
            setSelectedItem(item)
        }
        return true
    }

    /**
     * Selects [item] (none when null) and redraws its pin and the previously selected one; tells
     * the item click listener of a new selection.
     *
     * @return true when the item click listener was told
     */
    open fun setSelectedItem(item: MappableItem?): Boolean {
        val previous = selectedItem
        selectedItem = item
        map?.let { googleMap ->
            for (changed in listOfNotNull(previous, item).distinct()) {
                markers.remove(changed)?.remove()
                addMarker(googleMap, changed, changed == item)
            }
        }
        val listener = mappableItemClickListener
        if (item != null && listener != null) {
            listener.onMappableItemClicked(item)
            return true
        }
        return false
    }

    /** A tap on the map away from the pins. */
    open fun onMapClick(latLng: LatLng?) {
        ZLog.verbose("onMapClick $latLng")
    }

    override fun onCameraMove() {
        // Subclasses react to camera moves.
    }

    override fun onCameraIdle() {
        onMapPanZoom(getMapRect())
    }

    /** Told when the camera has settled, with the map's visible area. */
    open fun onMapPanZoom(bounds: ZGeoRect?) {
        ZLog.verbose("onMapPanZoom $bounds")
    }

    /** The current zoom level, 0 before the map is ready. */
    val zoomLevel: Int
        get() = map?.cameraPosition?.zoom?.toInt() ?: 0

    /** The visible area of the map, or null before the map is ready. */
    fun getMapRect(): ZGeoRect? {
        val bounds = map?.projection?.visibleRegion?.latLngBounds ?: return null
        return GoogleMapsHelper.createZGeoRectFromGoogleLatLng(bounds.northeast, bounds.southwest)
    }

    /** Moves the camera to show [bounds]. */
    open fun moveToLocation(bounds: ZGeoRect?, animate: Boolean) {
        val googleMap = map ?: return
        if (bounds == null) {
            return
        }
        val update = CameraUpdateFactory.newLatLngBounds(
            com.google.android.gms.maps.model.LatLngBounds(
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(bounds.swCorner),
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(bounds.neCorner)
            ), 0
        )
        if (animate) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    /** Asks for the device's location (and the permission for it) and centers the map there. */
    open fun moveToCurrentLocationAndZoomIn() {
        ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(this, REQUEST_CODE_LOCATION, true,
            LocationListener { location ->
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), CURRENT_LOCATION_ZOOM))
            })
    }

    override fun getMapCenterLocation(): ZGeoPoint? =
        GoogleMapsHelper.getZGeoPointFromGoogleLatLng(map?.cameraPosition?.target)

    override fun setMapCenterLocation(location: ZGeoPoint, animated: Boolean, animationCompletionCallback: Runnable?) {
        val googleMap = map
        if (googleMap == null) {
            animationCompletionCallback?.run()
            return
        }
        val update = CameraUpdateFactory.newLatLng(GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(location))
        if (animated) {
            googleMap.animateCamera(update, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    animationCompletionCallback?.run()
                }

                override fun onCancel() {
                    animationCompletionCallback?.run()
                }
            })
        } else {
            googleMap.moveCamera(update)
            animationCompletionCallback?.run()
        }
    }

    companion object {
        private const val MAP_VIEW_STATE = "NewBaseMapFragment.mapView"
        private const val REQUEST_CODE_LOCATION = 4101
        private const val CURRENT_LOCATION_ZOOM = 15f
        private const val INITIAL_ZOOM = 4f
    }
}

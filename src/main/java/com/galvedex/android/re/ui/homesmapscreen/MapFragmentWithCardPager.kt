/*
 * Shows a horizontally paged strip of cards for mappable items over a Google map, keeps the
 * selected card and the selected map item in step, and pans the map so the selected pin is not
 * covered by the pager. onCreateView builds the animation state controller and onActivityCreated
 * builds the adapter and pager; both must run before any method that reads those lateinit fields.
 * Selecting an item scrolls the pager to its card and slides it in. Settling on a new card pans
 * the map through the controller, and camera moves not made for that pan hide the pager.
 * lastPosition holds the card index last panned for.
 */
package com.galvedex.android.re.ui.homesmapscreen

import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.maps.NewBaseMapFragment
import com.galvedex.android.maps.NewBaseMapInterface
import com.galvedex.android.maps.NewMapAnimationStateController
import com.galvedex.android.maps.NewMapCardPagerAdapter
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.UiUtil
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

open class MapFragmentWithCardPager : NewBaseMapFragment(), CardListener {
    /**
     * Zoom level seen at the previous pan or zoom; -1 until onMapReady records the real value, so
     * onMapPanZoom can tell when the zoom crosses the detail threshold.
     */
    private var lastZoomLevel = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Built in onCreateView so it exists before onActivityCreated wires the pager listeners
        // that call into it.
        mMapAnimationStateController = NewMapAnimationStateController(this as NewBaseMapInterface)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the same instance is shared with
        // other fragments of that activity.
        mCommunicatorViewModel = ViewModelProviders.of(requireActivity())[
            CommunicatorViewModel::class.java
        ]
        // Needs the fragment's view, which is read with view!!, so it must run after onCreateView
        // has returned a view.
        setupMapCardViewPager()
    }

    /**
     * Card clicks, favorites and commute clicks are ignored here; these overrides stay open, so
     * subclasses can supply behaviour.
     */
    override fun onCardClicked(mappableItem: MappableItem?) {
    }

    override fun onHomeFavorited(mappableItem: MappableItem?) {
    }

    override fun onCommuteTimeClicked() {}

    override fun getLayoutId(): Int {
        return R.layout.homesmap_cardview_layout
    }

    /**
     * Requires setupMapCardViewPager to have run, since pagerAdapter is lateinit. Resetting
     * lastPosition makes the next settling card pan the map even if its index matches the old one.
     */
    override fun setMappableItemContainer(container: MappableItemContainer) {
        super.setMappableItemContainer(container)
        pagerAdapter.setMappableItemContainer(container)
        lastPosition = -1
    }

    /**
     * While the controller is panning to reveal a pin, the base idle handling is skipped for that
     * camera movement.
     */
    override fun onCameraIdle() {
        if (mMapAnimationStateController.isPanningForVisibility) {
            return
        }
        super.onCameraIdle()
    }

    override fun onMapClick(latLng: LatLng?) {
        super.onMapClick(latLng)
        hideMapCardViewPager(true)
    }

    /**
     * Only moves that are not the controller's reveal pan count as user moves; they drop the
     * controller's pan state and slide the cards away.
     */
    override fun onCameraMove() {
        super.onCameraMove()
        if (!mMapAnimationStateController.isPanningForVisibility) {
            mMapAnimationStateController.clear()
            hideMapCardViewPager(true)
        }
    }

    override fun moveToCurrentLocationAndZoomIn() {
        super.moveToCurrentLocationAndZoomIn()
        hideMapCardViewPager(true)
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        return ViewModelProviders.of(this)[HomeUpdateViewModel::class.java]
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        // Seeds the zoom so the first onMapPanZoom compares against the map's real level rather
        // than -1.
        lastZoomLevel = zoomLevel
    }

    override fun onMapPanZoom(bounds: ZGeoRect?) {
        super.onMapPanZoom(bounds)
        // The current filter is updated in place with the new bounds and set again so observers of
        // the filter see the change; with no filter yet, the bounds are not stored.
        val filter = viewModel.getFilter().value
        if (filter != null) {
            filter.setBounds(bounds)
            viewModel.setFilter(filter)
        }
        val currentZoomLevel = zoomLevel
        ZLog.debug("Current zoom level is $currentZoomLevel")
        if (FeatureUtil.isNewMapDotAndPillEnabled()) {
            // Refresh the overlay when the zoom crosses the lower level of detail
            val lowerLODValue = 11
            // Refreshes only when one level is at most 11 and the other at least 12. For example,
            // 13 to 11 gives 11<=11 and 12>=11, so it refreshes; 11 to 12 gives 11<=11 and 11>=11,
            // so it refreshes; 11 to 10 meets neither test, so it does not.
            if (currentZoomLevel <= lowerLODValue && lastZoomLevel - 1 >= lowerLODValue ||
                lastZoomLevel <= lowerLODValue && currentZoomLevel - 1 >= lowerLODValue) {
                refreshMappableItemOverlay()
            }
        }
        // Stored after the comparison so the next call measures from this level.
        lastZoomLevel = currentZoomLevel
    }

    /**
     * Jumps to the item's card without a scroll animation. Setting lastPosition to that index
     * stops the settling handler from panning again for the same card, and showMapCardViewPager
     * then does the pan once the slide-in ends.
     */
    fun showMapCard(mappableItem: MappableItem) {
        val index = pagerAdapter.getMappableItemPosition(mappableItem)
        if (viewPager.currentItem != index) {
            viewPager.setCurrentItem(index, false)
        }
        lastPosition = viewPager.currentItem
        showMapCardViewPager()
    }

    protected fun setupMapCardViewPager() {
        val nextClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                swipeCard(true)
            }
        }
        val prevClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                swipeCard(false)
            }
        }

        // Falls back to an empty container when the homes LiveData has no value yet, so the
        // adapter always gets a container.
        val data = viewModel.homes.value?.data ?: MappableItemContainer()
        pagerAdapter = NewMapCardPagerAdapter(data, nextClickListener, prevClickListener, this)
        viewPager = view!!.findViewById<View>(R.id.map_card_pager) as ViewPager
        viewPager.adapter = pagerAdapter
        setupMapCardPagerAdapterHeight()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting a page selects its item, which goes back through showMapCard; the index
            // then matches currentItem, so the pager is not moved again.
            override fun onPageSelected(position: Int) {
                setSelectedItem(pagerAdapter.getMappableItemAtPosition(position))
            }

            override fun onPageScrollStateChanged(pageScrollState: Int) {
                when (pageScrollState) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                    }
                    // Idle and dragging states need no work. Settling pans once per card change:
                    // the lastPosition check skips the pan when the pager settles back on the card
                    // already panned for.
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        // Pan the map so the item of the settling card is visible.
                        val item = pagerAdapter.getMappableItemAtPosition(viewPager.currentItem)
                        if (item != null && viewPager.currentItem != lastPosition) {
                            lastPosition = viewPager.currentItem
                            animateMapForCard(item)
                        }
                    }
                    else -> ZLog.error("Invalid pager state: $pageScrollState")
                }
            }
        })
    }

    /**
     * A non-null argument is shown as the current card and the result becomes true; with null,
     * only the base selection runs and the pager is left as it is.
     */
    override fun setSelectedItem(previousSelectedItem: MappableItem?): Boolean {
        var hasInvokedRunnable = super.setSelectedItem(previousSelectedItem)
        if (previousSelectedItem != null) {
            showMapCard(previousSelectedItem)
            hasInvokedRunnable = true
        }
        return hasInvokedRunnable
    }

    /**
     * Does nothing unless the pager is visible and the fragment is attached to an activity. Only
     * the animated path hides the pager at the end of the animation, then undoes or clears the
     * controller's pan and reports onCardClosed. The non-animated path only sets the pager to
     * GONE.
     */
    fun hideMapCardViewPager(animate: Boolean) {
        if (viewPager.visibility == View.VISIBLE && activity != null) {
            if (animate) {
                val animation = AnimationUtils.loadAnimation(
                    activity, com.galvedex.android.maps.R.anim.homeinfo_card_slide_out_to_bottom
                )
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        viewPager.visibility = View.GONE
                        if (mMapAnimationStateController.shouldUnpanMap()) {
                            mMapAnimationStateController.unPan()
                        } else {
                            mMapAnimationStateController.clear()
                        }
                        mCardPagerChangeListener?.onCardClosed()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                viewPager.startAnimation(animation)
            } else {
                viewPager.visibility = View.GONE
            }
            lastPosition = -1 // Make sure we don't avoid panning in some cases after this
        }
    }

    /**
     * Wraps at both ends. With 5 cards, next from index 4 gives 5 % 5 = 0, and previous from index
     * 0 gives -1, which becomes 4. Changing currentItem fires onPageSelected, which selects the
     * new card's item.
     */
    protected fun swipeCard(nextCard: Boolean) {
        ZLog.info("swipeCard()")
        var position = viewPager.currentItem
        if (nextCard) {
            // Swipe right to left.
            position++
            position %= pagerAdapter.count
        } else {
            // Swipe left to right.
            position--
            if (position < 0) {
                position = pagerAdapter.count - 1
            }
        }
        viewPager.currentItem = position
    }

    fun setupMapCardPagerAdapterHeight() {
        // Without an activity the pager keeps its current layout.
        if (activity == null) {
            return
        }
        // The height comes from getPagerAdapterHeight, which picks it from the card feature flags.
        val height = getPagerAdapterHeight(activity!!)
        val layoutParams = viewPager.layoutParams
        layoutParams.height = height
        viewPager.layoutParams = layoutParams
        if (FeatureUtil.isAndroidPhotoPreviewEnabled()) {
            val offsetMargin = resources.getDimensionPixelSize(R.dimen.map_card_margin)
            val isTwoPane = UiUtil.isLargeTablet(context)

            // Left and right padding of the pager, so neighbouring cards peek in
            var pageLeftAndRightMargin: Int
            // On a large tablet the side padding centres one card of the card width. For example,
            // a 1600 px screen, 800 px card and 16 px margin give (1600 - 800 - 32) / 2 = 384 px
            // on each side.
            if (isTwoPane) { // Tablet
                val listWidth =
                    resources.getDimensionPixelSize(R.dimen.homeinfo_map_card_width)
                val screenWidth = DisplayUtilities.getScreenWidth(context)
                pageLeftAndRightMargin = (screenWidth - listWidth - offsetMargin * 2) / 2
            } else { // Phone
                pageLeftAndRightMargin = resources.getDimensionPixelSize(R.dimen.map_card_padding)
            }

            val bottomPadding: Int
            // Bottom padding is added only for the list card update and wow card layouts.
            if (FeatureUtil.isAndroidListCardUpdatesEnabled() || FeatureUtil.isAndroidWowCardEnabled()) {
                bottomPadding = resources.getDimensionPixelSize(R.dimen.homeinfo_card_margin)
            } else {
                bottomPadding = 0
            }
            viewPager.pageMargin = offsetMargin
            viewPager.setPadding(
                pageLeftAndRightMargin,
                0,
                pageLeftAndRightMargin,
                bottomPadding
            )
            // With clipping off, neighbouring cards draw inside the side padding, and the
            // offscreen limit keeps two pages on each side attached.
            viewPager.clipToPadding = false
            viewPager.offscreenPageLimit = MAP_CARD_OFFSCREEN_LIMIT
            // Two-pane layouts always turn the transformer off. That stores false in
            // mEnableMapCardPageTransformer, so it stays off until something calls
            // enableMapCardPageTransformer(true).
            enableMapCardPageTransformer(mEnableMapCardPageTransformer && !isTwoPane)
        } else if (FeatureUtil.isAndroidWowCardEnabled()) {
            val offset = resources.getDimensionPixelSize(
                com.galvedex.android.maps.R.dimen.homeinfo_card_margin
            )
            viewPager.setPadding(offset, 0, offset, offset)
        }
    }

    /**
     *
     * @param context
     * context
     * @return View pager height
     */

    fun getPagerAdapterHeight(context: Context): Int {
        // The first enabled flag wins: list card updates, then wow card, then a fraction of the
        // screen height. For example, a 2000 px screen gives 2000 * 0.3 = 600 px. Float sums are
        // truncated by toInt.
        return if (FeatureUtil.isAndroidListCardUpdatesEnabled()) {
            val photoCardHeight =
                context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_photo_height)
            val infoHeight =
                context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_bottom_info_height)

            (photoCardHeight + infoHeight).toInt()
        } else if (FeatureUtil.isAndroidWowCardEnabled()) {
            val photoHeight =
                context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_map_card_photo_height)
            val bottomInfoHeight =
                context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_card_bottom_info_height)
            val blueBarHeight =
                context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_wow_card_blue_bar_height)
            val margin = context.resources.getDimension(com.galvedex.android.maps.R.dimen.homeinfo_card_margin)
            (photoHeight + bottomInfoHeight + blueBarHeight + margin).toInt()
        } else {
            val height = DisplayUtilities.getScreenHeight(context)
            (height * PHOTO_HEIGHT_MULTIPLIER).toInt()
        }
    }

    /**
     * Records the choice for executeFakeDrag and for setupMapCardViewPager, then sets or removes
     * the transformer.
     */
    fun enableMapCardPageTransformer(enable: Boolean) {
        mEnableMapCardPageTransformer = enable
        if (!mEnableMapCardPageTransformer) {
            viewPager.setPageTransformer(false, null)
        } else {
            viewPager.setPageTransformer(false, object : ViewPager.PageTransformer {
                override fun transformPage(view: View, position: Float) {
                    // Position 0 is the centred card and scales to 1.0; a card one page away
                    // scales to 0.9, and two pages away to 0.8. The pivot at the bottom edge keeps
                    // every card's bottom aligned while its height shrinks.
                    val normalizedposition = 1 - Math.abs(position)
                    val scale = normalizedposition * 0.1f + 0.9f
                    view.scaleY = scale
                    view.pivotY = view.height.toFloat()
                    // Elevation, translation Z and a white background are set again on every
                    // transform call.
                    ViewCompat.setElevation(view, resources.getDimension(R.dimen.map_card_elevation))
                    ViewCompat.setTranslationZ(view, resources.getDimension(R.dimen.map_card_z_value))
                    view.setBackgroundColor(Color.WHITE)
                }
            })
        }
    }

    protected fun showMapCardViewPager() {
        ZLog.info("showMapCardViewPager()")
        // Runs only when the pager is hidden, so a second call while it is showing does not
        // restart the slide-in.
        if (viewPager.visibility != View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(
                activity, R.anim.homeinfo_card_slide_in_from_bottom
            )

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The pager becomes visible when the animation starts, so the fake drag and
                    // the opened callback happen while it is on screen.
                    viewPager.visibility = View.VISIBLE
                    if (mCardPagerChangeListener != null) {
                        mCardPagerChangeListener?.onCardOpened()
                    }

                    executeFakeDrag()
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Pans only after the slide-in ends, when the pager has its final position for
                    // the coverage checks in animateMapForCard.
                    animateMapForCard(selectedItem)
                    // Only the card showing when the animation ends is marked as viewed.
                    val currentMappableItem = pagerAdapter.getMappableItemAtPosition(viewPager.currentItem)
                    currentMappableItem?.markAsViewed()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            viewPager.startAnimation(animation)
        }
    }

    /**
     * Reads the lateinit pager, so it throws if asked before setupMapCardViewPager has run.
     */
    val isInfoViewShowing: Boolean
        get() = viewPager.visibility == View.VISIBLE

    /**
     * Hides the cards with animation, then clears the selection; null skips showMapCard, so the
     * pager is not reopened.
     */
    fun dismissInfoView() {
        hideMapCardViewPager(true)
        setSelectedItem(null)
    }

    fun animateMapForCard(currentHomeData: MappableItem?) {
        val mapView = view
        if (mapView != null) {
            // Skips when the pager is under 50 px tall, when the item has no location, or when a
            // reveal pan is already under way.
            if (viewPager.height < 50) {
                return
            }
            if (currentHomeData?.location == null) { // Not location... No pan.
                return
            } else if (mMapAnimationStateController.isPanningForVisibility) {
                return
            }
            val panTo = currentHomeData?.location
            panTo?.let {
                val googleMap = map
                val projection = googleMap?.projection
                projection?.let {
                    val selectedPinPos = it.toPixels(panTo)
                    selectedPinPos?.let {
                        val verticalSpace = 10
                        // The vertical margin is a tenth of the map height, and the horizontal
                        // margin a quarter of its width.
                        val yMarginOnViewPager = mapView.height / verticalSpace
                        val maxYForSelectedPin = viewPager.top
                        val minYForSelectedPin = 0
                        val xMarginOnMapView = (mapView.width / 4)
                        val maxXForSelectedPin = mapView.width
                        val minXForSelectedPin = 0
                        var yOffsetToAdd = 0
                        // Case 1, if the selected pin is behind the view pager.
                        if (maxYForSelectedPin < (selectedPinPos.y + yMarginOnViewPager)) {
                            yOffsetToAdd = yMarginOnViewPager + selectedPinPos.y - maxYForSelectedPin
                            // Case2, if the selected pin is behind the upper part of the mapview
                        } else if (selectedPinPos.y < yMarginOnViewPager) {
                            yOffsetToAdd = selectedPinPos.y - yMarginOnViewPager - minYForSelectedPin
                        }
                        var xOffsetToAdd = 0
                        // Case 3, if the selected pin is behind the right part of the mapview
                        if (maxXForSelectedPin < selectedPinPos.x) {
                            xOffsetToAdd = xMarginOnMapView + selectedPinPos.x - maxXForSelectedPin
                            // Case 4, if the selected pin is behind the left part of the mapview
                        } else if (selectedPinPos.x < minXForSelectedPin) {
                            xOffsetToAdd = selectedPinPos.x - xMarginOnMapView - minXForSelectedPin
                        }
                        if (yOffsetToAdd != 0 || xOffsetToAdd != 0) {
                            val selectedPinPanTo =
                                Point((selectedPinPos.x - xOffsetToAdd), (selectedPinPos.y - yOffsetToAdd))
                            val selectedPinPanToLatLng =
                                map?.projection?.fromPixels(selectedPinPanTo)
                            if (selectedPinPanToLatLng != null) {
                                // The pin must move by the difference between the target and its
                                // own position, so the camera centre is shifted by that same
                                // difference in the opposite direction, which brings the pin to
                                // the target pixel.
                                val latDiff = selectedPinPanToLatLng.latitude - panTo.latitude
                                val longDiff = selectedPinPanToLatLng.longitude - panTo.longitude
                                val mapCenterPoint =
                                    GoogleMapsHelper.getZGeoPointFromGoogleLatLng(map?.cameraPosition?.target)
                                if (mapCenterPoint != null) {
                                    val correctedCenterToPanTo =
                                        ZGeoPoint(mapCenterPoint.latitude - latDiff, mapCenterPoint.longitude - longDiff)
                                    val zGeoPointToPanTo = correctedCenterToPanTo
                                    // The controller does the pan; isPanningForVisibility is what
                                    // the camera callbacks and this method check before acting.
                                    mMapAnimationStateController.panTo(zGeoPointToPanTo)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // A zero-distance fake drag lets the page transformer apply to the visible pages.
    private fun executeFakeDrag() {
        // The zero-distance drag only matters for the transformer, so it is skipped when the
        // transformer is off.
        if (!mEnableMapCardPageTransformer) {
            return
        }
        val handler = Handler()
        // Posted to the handler instead of run at once. It is skipped if the fragment is no longer
        // visible, if there are no cards, or if beginFakeDrag reports the drag could not start.
        handler.post(object : Runnable {
            override fun run() {
                if (!this@MapFragmentWithCardPager.isVisible) {
                    ZLog.debug("The fragment is not visible")
                    return
                }
                if (viewPager.adapter != null) {
                    val pagerAdapter = viewPager.adapter!!
                    if (pagerAdapter.count > 0 && viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(0f)
                        viewPager.endFakeDrag()
                    }
                }
            }
        })
    }

    /**
     * Get the MarkerOverlay pixels from a ZGeopoint value. If the point is
     * null, simply return null.
     *
     * @param point
     * The ZGeoPoint
     * @return Point object or null if the point is null.
     */
    fun Projection.toPixels(point: ZGeoPoint?): Point? {
        if (point == null) {
            return null
        }
        val latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(point)
        return toScreenLocation(latLng)
    }

    /**
     * Get the pixel location and transform it to a ZGeoPoint object. If the
     * screen location is null, return null.
     *
     * @param screenLocation
     * The MarkerOverlay location in pixels.
     * @return The ZGeoPoint object, calculated from Point.
     */
    fun Projection.fromPixels(screenLocation: Point?): ZGeoPoint? {
        if (screenLocation == null) {
            return null
        }
        // The reverse of toPixels: screen pixels to a LatLng with this projection, then to a
        // ZGeoPoint.
        val latLng = fromScreenLocation(screenLocation)
        return GoogleMapsHelper.getZGeoPointFromGoogleLatLng(latLng)
    }

    lateinit var mCommunicatorViewModel: CommunicatorViewModel
    // ViewPager used to show cards
    private lateinit var viewPager: ViewPager

    // Pager adapter for the map cards.
    private lateinit var pagerAdapter: NewMapCardPagerAdapter
    /**
     * -1 means no card has been panned for. It is reset when the cards are hidden or the container
     * is replaced, so the next settle always pans.
     */
    private var lastPosition = -1

    // Listener for map card pager open/close events.
    protected var mCardPagerChangeListener: BaseMapFragment.MapCardPagerChangeListener? = null
        private set

    // Member variables for animating map after switching cards.
    private lateinit var mMapAnimationStateController: NewMapAnimationStateController
    /**
     * True by default; read by executeFakeDrag and by setupMapCardViewPager when deciding whether
     * to keep the transformer.
     */
    private var mEnableMapCardPageTransformer = true

    /**
     * Fraction of the screen height used as the pager height when neither card layout flag is on.
     */
    private val PHOTO_HEIGHT_MULTIPLIER = 0.3
    /**
     * Number of pages kept attached on each side of the current card when photo preview is on.
     */
    private val MAP_CARD_OFFSCREEN_LIMIT = 2
}

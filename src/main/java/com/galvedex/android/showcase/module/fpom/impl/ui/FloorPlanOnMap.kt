package com.galvedex.android.showcase.module.fpom.impl.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.css
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.showcase.module.fpom.impl.events.FloorPlanOnMapEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanRoom
import com.galvedex.android.showcase.module.fpom.impl.state.MapBoundingBox
import com.galvedex.android.showcase.module.fpom.impl.state.MapStyleResource
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.util.UiTestDetector
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A Google Map view that displays a floor plan.
 * The map can be in one of two states:
 * 1. Zoomed out: The map shows general map data (marker and surrounding area).
 * 2. Zoomed in: The map shows the floor plan overlay and any color overlays.
 *
 * [state] The current state of the map.
 * [isMapInView] A function to determine if the map is in the view.
 * [eventHandler] A function to handle user events.
 * [modifier] Optional modifier for the Google Map view.
 */
@Composable
fun FloorPlanOnMap(
    state: FloorPlanOnMapState,
    isMapInView: (() -> Boolean)?,
    eventHandler: (event: HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (UiTestDetector.isRunningInUiTest()) {
        // The entire floor plan map is hidden during UI tests.
        return
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val areAnimationsDisabled = !context.areAnimationsEnabled()

    val floorPlan = state.floorPlan
    val floorPlanLatLng = LatLng(floorPlan.latitude, floorPlan.longitude)

    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        // The initial camera state doesn't actually matter, because we'll animate to a new one immediately below.
        CameraPositionState()
    }

    var initialZoomAnimationComplete by rememberSaveable { mutableStateOf(false) }

    if (!initialZoomAnimationComplete) {
        InitialZoomAnimationEffect(
            isMapInView = isMapInView,
            cameraPositionState = cameraPositionState,
            floorPlanLatLng = floorPlanLatLng,
            areAnimationsDisabled = areAnimationsDisabled,
            onAnimationComplete = { initialZoomAnimationComplete = true },
        )
    }

    /**
     * Transform the SVG at [svgUrl] for the floor plan into a [Bitmap], applying
     * CSS overrides for the highlighted room colors.
     */
    var hasRequestedBitmap by remember { mutableStateOf(false) }
    var floorPlanBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Extract the floor plan room IDs and map them to their highlight colors.
    val roomIdsToHighlightColors = mapRoomIdsToHighlightColors(floorPlan.rooms)

    // Convert the floor plan SVG at [svgUrl] to a Bitmap object for a GroundOverlay
    // only once we've gotten close enough to the floor plan, based on the user's zoom level.
    // Once the bitmap is generated, the map renders a GroundOverlay containing the
    // floor plan image instead of the bare Marker.
    val isZoomedIntoFloorPlan = cameraPositionState.isZoomedIntoFloorPlan()
    @Suppress("ProduceStateDoesntCollectWhileSubscribedAnalyzer")
    LaunchedEffect(isZoomedIntoFloorPlan) {
        // The bitmap is fetched at most once per composition: hasRequestedBitmap is set even when
        // the load fails, so zooming out and back in never retries a failed request.
        if (isZoomedIntoFloorPlan and !hasRequestedBitmap) {
            val request = ImageRequest.Builder(context)
                .setCss(roomIdsToHighlightColors)
                .decoderFactory(SvgDecoder.Factory(useViewBoundsAsIntrinsicSize = true))
                .data(floorPlan.svgUrl)
                .build()
            // On ErrorResult or any thrown exception other than cancellation the previous bitmap is kept, which is null on
            // the first attempt, so a failure leaves the overlay unavailable and the marker stays
            // on screen.
            floorPlanBitmap = try {
                when (val result = Coil.imageLoader(context).execute(request)) {
                    is SuccessResult -> result.drawable.toBitmap()
                    is ErrorResult -> floorPlanBitmap
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                floorPlanBitmap
            }
            hasRequestedBitmap = true
        }
    }

    // Keyed on hasRequestedBitmap so the failure event fires at most once, right after the single
    // load attempt finishes without producing a bitmap.
    LaunchedEffect(hasRequestedBitmap) {
        if (hasRequestedBitmap && floorPlanBitmap == null) {
            eventHandler(FloorPlanOnMapEvent.OnFloorPlanOnMapFailedToLoad)
        }
    }

    var startPosition by remember { mutableFloatStateOf(0f) }
    // Only gesture-driven moves are tracked; camera animations started by the toggle or the
    // initial zoom are not reported as pinch-to-zoom.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            // Zero marks "no gesture in progress", so the first zoom seen while moving is kept as
            // the baseline; a real starting zoom of exactly 0 would be treated as no gesture.
            if (startPosition == 0f) {
                startPosition = cameraPositionState.position.zoom
            }
        } else {
            // move is complete - record event if a gesture zoom was in progress
            if (startPosition != 0f) {
                // The direction is decided from the start and end zoom only, so a pinch in and
                // back out to the same level reports isZoomedIn = false.
                val endPosition = cameraPositionState.position.zoom
                eventHandler(
                    FloorPlanOnMapEvent.OnMapPinchedToZoom(
                        isZoomedIn = endPosition > startPosition,
                        floorPlanInfo = ShowcaseEventFloorPlanInfo(
                            id = floorPlan.id,
                            floorIndex = floorPlan.floorIndex,
                            name = floorPlan.name,
                        ),
                    ),
                )
            }
            // Reset so the next gesture records a fresh starting zoom.
            startPosition = 0f
        }
    }

    val onFloorPlanClickedAction: () -> Unit = {
        eventHandler(
            FloorPlanOnMapEvent.OnMapFloorPlanClicked(
                ShowcaseEventFloorPlanInfo(
                    id = floorPlan.id,
                    floorIndex = floorPlan.floorIndex,
                    name = floorPlan.name,
                ),
            ),
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            val mapStyleOptions = getMapStyleOptions(
                context = context,
                resource = state.mapStyleResource,
            )

            GoogleMap(
                modifier = modifier,
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    latLngBoundsForCameraTarget = null,
                    mapStyleOptions = mapStyleOptions,
                    maxZoomPreference = 26f,
                ),
                uiSettings = MapUiSettings(
                    compassEnabled = true,
                    indoorLevelPickerEnabled = false,
                    mapToolbarEnabled = false,
                    myLocationButtonEnabled = false,
                    rotationGesturesEnabled = true,
                    scrollGesturesEnabled = true,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = true,
                ),
                onMapClick = {
                    onMapClick(
                        cameraPositionState = cameraPositionState,
                        eventHandler = eventHandler,
                    )
                },
                onPOIClick = {
                    onMapClick(
                        cameraPositionState = cameraPositionState,
                        eventHandler = eventHandler,
                    )
                },
            ) {
                // The bitmap stays in memory after zooming out, but the overlay is drawn only
                // while at or above the floor plan zoom threshold; below it the marker is shown
                // instead.
                floorPlanBitmap
                    ?.takeIf { cameraPositionState.isZoomedIntoFloorPlan() }
                    ?.let { bitmap ->
                        FloorPlanGroundOverlay(
                            box = floorPlan.mapBoundingBox,
                            bitmap = bitmap,
                            rotationDegrees = floorPlan.rotationDegrees,
                            onFloorPlanClicked = onFloorPlanClickedAction,
                        )
                    }
                    ?: run {
                        // If the floor plan has not yet been generated as a bitmap, or if the user has
                        // not yet moved close enough to the floor plan, we will display the marker
                        // for the map.
                        val mapMarker = state.mapMarker
                        // The descriptor is remembered without a key, so a later change to
                        // mapMarker.imageResId keeps the first icon.
                        val mapMarkerBitmapDescriptor by remember {
                            derivedStateOf { BitmapDescriptorFactory.fromResource(mapMarker.imageResId) }
                        }

                        Marker(
                            state = MarkerState(position = floorPlanLatLng),
                            icon = mapMarkerBitmapDescriptor,
                            title = mapMarker.title,
                            onClick = {
                                onMapClick(
                                    cameraPositionState,
                                    eventHandler,
                                )
                                true
                            },
                        )
                    }
            }

            // Uses the zoom captured at this composition, so it routes to the floor plan click
            // when zoomed in and to the map view event otherwise.
            ExpandButton(
                onClick = {
                    if (isZoomedIntoFloorPlan) {
                        onFloorPlanClickedAction()
                    } else {
                        onMapClick(
                            cameraPositionState = cameraPositionState,
                            eventHandler = eventHandler,
                        )
                    }
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Constellation.size.spacing.tighter),
            )
        }

        // The toggle stays disabled until the initial zoom animation has finished, so it cannot
        // start a second camera animation that competes with it.
        RoomLegendToolbar(
            state = state,
            isZoomedIn = cameraPositionState.isZoomedIntoFloorPlan(),
            isEnabled = initialZoomAnimationComplete,
            onZoomLevelUpdatedAction = {
                coroutineScope.launch {
                    // Read inside the coroutine so the decision uses the zoom at click time; the
                    // event reports the state being moved to, hence the negation.
                    val isZoomedIn = cameraPositionState.isZoomedIntoFloorPlan()
                    eventHandler(
                        FloorPlanOnMapEvent.OnMapZoomToggleClicked(
                            isZoomedIn = !isZoomedIn,
                            floorPlanInfo = ShowcaseEventFloorPlanInfo(
                                id = floorPlan.id,
                                floorIndex = floorPlan.floorIndex,
                                name = floorPlan.name,
                            ),
                        ),
                    )
                    // 15.5 is below and 19.75 is above the 17 threshold, so each toggle crosses
                    // isZoomedIntoFloorPlan and flips the overlay or marker.
                    val cameraTargetZoom: Float = if (isZoomedIn) {
                        15.5f
                    } else {
                        19.75f
                    }
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        floorPlanLatLng,
                        cameraTargetZoom,
                    )
                    // A 1 ms duration effectively jumps the camera when system animations are off.
                    cameraPositionState.animate(
                        update = cameraUpdate,
                        durationMs = if (areAnimationsDisabled) 1 else 300,
                    )
                }
            },
        )
    }
}

@Composable
fun mapRoomIdsToHighlightColors(rooms: List<FloorPlanRoom>): Map<String, Color> {
    // Rooms without a highlight color are dropped; if two rooms share a floorMapRoomId the last
    // one's color wins in toMap.
    return rooms
        .mapNotNull { room -> if (room.highlightColor != null) room.floorMapRoomId to colorResource(room.highlightColor.primaryColorRes) else null }
        .toMap()
}

/**
 * CSS overrides for the included SVG floor plan.
 * * Hides text
 * * Applies highlighted colors to rooms
 *
 * [roomIdsToHighlightColors] Mapping of room ID's to the final overlay colors.
 */
private fun ImageRequest.Builder.setCss(
    roomIdsToHighlightColors: Map<String, Color>,
) = apply {
    // Convert map entries to list of CSS commands
    val cssOptionEntries = roomIdsToHighlightColors
        .entries
        .map { (floorMapRoomId, color) ->
            FloorPlanCssOption.HighlightedRoom(floorMapRoomId, color)
        }
        .plus(FloorPlanCssOption.NoText)

    // First generate final CSS script.
    // Then pass to Coil API, so these overrides are applied when the SVG is converted to a Bitmap.
    val finalCss = getFloorPlanCss(*cssOptionEntries.toTypedArray())

    // The text-hiding rule is always appended, so even with no highlighted rooms the CSS is not
    // empty.
    css(finalCss)
}

/**
 * Handles a click on the map: reports a map view event unless zoomed into the floor plan.
 */
internal fun onMapClick(
    cameraPositionState: CameraPositionState,
    eventHandler: (event: HdpUserEvent) -> Unit,
) {
    // When already zoomed into the floor plan, map and POI clicks are ignored, so panning taps on
    // the overlay area do not open the map view.
    if (!cameraPositionState.isZoomedIntoFloorPlan()) {
        eventHandler(OnMapView())
    }
}

/**
 * Returns true if the camera position should be considered "zoomed into the floor plan."
 */
internal fun CameraPositionState.isZoomedIntoFloorPlan(): Boolean =
    position.zoom >= 17f

/**
 * Initial camera effect: once the map is in view, animates the camera in to the floor plan;
 * otherwise places the camera zoomed out over it.
 */
@Composable
private fun InitialZoomAnimationEffect(
    isMapInView: (() -> Boolean)?,
    cameraPositionState: CameraPositionState,
    floorPlanLatLng: LatLng,
    areAnimationsDisabled: Boolean,
    onAnimationComplete: () -> Unit,
) {
    // With no visibility callback the initial animation never runs and
    // initialZoomAnimationComplete stays false, so the room legend toggle stays disabled.
    isMapInView ?: return
    // Keyed on the visibility value read at composition; it re-runs only when a recomposition
    // observes a change.
    LaunchedEffect(isMapInView()) {
        if (!isMapInView()) {
            // While off screen the camera is parked at zoom 10 over the floor plan, so the zoom-in
            // animation starts from far out once the map scrolls into view.
            cameraPositionState.position = CameraPosition.fromLatLngZoom(
                floorPlanLatLng,
                10f,
            )
        } else {
            // zoomTo keeps the current target, which is the floor plan location set while the map
            // was out of view.
            val cameraTargetUpdate = CameraUpdateFactory.zoomTo(19.75f)
            cameraPositionState.animate(
                update = cameraTargetUpdate,
                durationMs = if (areAnimationsDisabled) 1 else 1_500,
            )
            // Reached only after animate returns; if the animation is cancelled, for example by
            // leaving composition, completion is not recorded and the animation runs again next
            // time.
            onAnimationComplete()
        }
    }
}

/**
 * A GroundOverlay that renders a floor plan on a Google Map.
 *
 * @param box The bounding box of the floor plan.
 * @param bitmap The bitmap of the floor plan.
 * @param rotationDegrees The rotation of the floor plan.
 * @param onFloorPlanClicked Callback to invoke when the floor plan overlay is clicked.
 */
@Suppress("MagicNumber", "SwallowedException", "LongMethod")
@Composable
private fun FloorPlanGroundOverlay(
    box: MapBoundingBox,
    bitmap: Bitmap,
    rotationDegrees: Float,
    onFloorPlanClicked: () -> Unit,
) {
    // LatLngBounds rejects a southwest latitude above the northeast one with
    // IllegalArgumentException; in that case the error is logged and no overlay is drawn.
    val floorPlanGroundOverlayPosition = try {
        GroundOverlayPosition.create(
            LatLngBounds(
                /* southwest = */ LatLng(
                    /* latitude = */ box.minLatitude,
                    /* longitude = */ box.minLongitude,
                ),
                /* northeast = */ LatLng(
                    /* latitude = */ box.maxLatitude,
                    /* longitude = */ box.maxLongitude,
                ),
            ),
        )
    } catch (e: IllegalArgumentException) {
        ZLog.error(e)
        null
    } ?: return

    val bitmapDescriptor by remember {
        // Remembered without a key on bitmap; it holds because the bitmap is assigned once and
        // then never replaced.
        derivedStateOf { BitmapDescriptorFactory.fromBitmap(bitmap) }
    }
    GroundOverlay(
        position = floorPlanGroundOverlayPosition,
        image = bitmapDescriptor,
        bearing = rotationDegrees,
        clickable = true,
        onClick = { onFloorPlanClicked() },
    )
}

/**
 * Fetch the MapStyleOptions associated with the given MapStyleResource
 */
@Composable
private fun getMapStyleOptions(
    context: Context,
    resource: MapStyleResource,
): MapStyleOptions {
    return when (resource) {
        is MapStyleResource.JsonResource -> {
            // The JSON string is passed as is; whether it is a valid style is only known when the
            // map applies it.
            MapStyleOptions(resource.json)
        }

        is MapStyleResource.RawResource -> {
            MapStyleOptions.loadRawResourceStyle(
                /* context = */ context,
                /* resourceId = */ resource.resId,
            )
        }
    }
}

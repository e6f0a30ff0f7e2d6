/*
 * Hosts a PanoramaView inside Compose and passes it bitmap data, lifecycle events and, in
 * HorizontalOnly mode, horizontal drags. Commands reach the view only through the actionListener
 * closure, which the AndroidView update block installs. ComposableLifecycle feeds lifecycle events
 * into that closure. Drag deltas build up in a saveable xOffset and are sent as Move actions,
 * while the view's own touch handling is disabled. Panorama data is pushed once the view exists
 * and again whenever the bitmap changes. The Destinations overlay appears only after the view
 * reports it is ready.
 */
package com.galvedex.android.panorama.viewer.ui

import android.graphics.Bitmap
import android.provider.Settings
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.panorama.viewer.Projection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
public fun ComposablePanoramaView(
    modifier: Modifier = Modifier,
    panningBehavior: PanningBehavior,
    bitmap: Bitmap,
    startAngle: Float?,
    destinations: List<PanoDestinationState> = emptyList(),
    destinationsModifier: Modifier = Modifier,
    loadingAnimationDuration: Long = 250,
    panningFinishedCallbackDelay: Long = 750,
    onPanningStateChange: ((PanningState) -> Unit)? = null,
    onDestinationClick: ((String) -> Unit)? = null,
    onViewAngleChanged: ((Float) -> Unit)? = null
) = ConstellationThemedSurface {
    val context = LocalContext.current
    // Reads the system animator duration scale, falling back to 1 when unset. A value of 0 means
    // animations are off, and the update block then sets the loading animation duration to 0.
    val animationScale =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val scope = rememberCoroutineScope()
    // Kept in state so that each drag stop cancels any pending Finished callback before launching
    // a new one, leaving a single delayed Finished call for back-to-back stops.
    var panningStateChangeJob: Job? by remember { mutableStateOf(null) }
    var panoramaView: PanoramaView? = null
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays null until the AndroidView update block runs, so lifecycle events that arrive earlier
    // are dropped by the safe call.
    var actionListener: ((PanoramaViewAction) -> Unit)? by remember { mutableStateOf(null) }

    ComposableLifecycle(lifecycleOwner) { event ->
        when (event) {
            // Do the GL work here to match the Activity LifeCycle
            Lifecycle.Event.ON_RESUME -> actionListener?.invoke(PanoramaViewAction.Resume)
            Lifecycle.Event.ON_PAUSE -> actionListener?.invoke(PanoramaViewAction.Pause)
            Lifecycle.Event.ON_DESTROY -> {
                // The view is cleaned through the listener before the local reference is cleared,
                // because clearing it first would leave nothing to clean.
                actionListener?.invoke(PanoramaViewAction.Clean)
                panoramaView = null
            }

            else -> {}
        }
    }
    // rememberSaveable keeps the horizontal offset across recreation, and the offset is passed as
    // the initial viewing angle when data is set.
    var xOffset: Float by rememberSaveable { mutableFloatStateOf(0f) }
    var currentAngle: Float by remember { mutableFloatStateOf(0f) }
    val isViewReady = remember { mutableStateOf(false) }
    val isPanoramaViewReady = remember { mutableStateOf(false) }

    // Keyed on view readiness and the bitmap. On first composition panoramaView is still null, so
    // the call does nothing. The effect reruns once the update block sets the view and flips the
    // ready flag.
    LaunchedEffect(isPanoramaViewReady.value, bitmap) {
        panoramaView?.setPanoramaData(
            PanoramaViewData(
                bitmap,
                startAngle,
                Projection.SPHERICAL,
                PanoramaViewingAngle(xOffset, 0f)
            )
        )
    }
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        // Horizontal-only panning is driven from Compose instead of the view's own touch handling
        val viewModifier = when (panningBehavior) {
            is PanningBehavior.Normal -> modifier
            is PanningBehavior.HorizontalOnly -> {
                val state = rememberDraggableState { delta ->
                    xOffset = (xOffset + delta * panningBehavior.dragRatio) % 360
                    // The offset is negated before it is sent, so a rightward drag (positive
                    // delta) moves the view by a negative x.
                    actionListener?.invoke(PanoramaViewAction.Move(-xOffset, 0f))
                }
                modifier.draggable(state, Orientation.Horizontal, onDragStarted = {
                    onPanningStateChange?.invoke(PanningState.Active)
                }, onDragStopped = {
                    panningStateChangeJob?.cancel()
                    panningStateChangeJob = scope.launch {
                        delay(panningFinishedCallbackDelay)
                        onPanningStateChange?.invoke(PanningState.Finished)
                    }
                })
            }
        }

        AndroidView(
            { PanoramaView(it) },
            modifier = viewModifier
                .testTag("TEST_TAG_PANORAMA_VIEW")
                .alpha(0.999f)
        ) { view ->
            panoramaView = view
            isPanoramaViewReady.value = true
            view.panningFinishedCallbackDelay = panningFinishedCallbackDelay
            // Only Normal mode uses the view's own panning callbacks. HorizontalOnly reports
            // Active and Finished from the draggable callbacks above.
            if (panningBehavior == PanningBehavior.Normal) {
                view.onPanningStateChange = onPanningStateChange
            }

            view.onAngleChange = {
                onViewAngleChanged?.invoke(it)
                currentAngle = it
            }

            // Disabling the view in HorizontalOnly mode leaves panning to the Compose draggable
            // modifier.
            view.isEnabled = panningBehavior == PanningBehavior.Normal
            view.panoramaLoadingAnimationDuration =
                if (animationScale == 0f) 0L else loadingAnimationDuration
            view.isReady = { isViewReady.value = it }
            // The closure captures this view instance, so Resume, Pause, Clean and Move actions
            // all reach the same view.
            actionListener = { action ->
                when (action) {
                    PanoramaViewAction.Resume -> view.onResume()
                    PanoramaViewAction.Pause -> view.onPause()
                    PanoramaViewAction.Clean -> view.clean()
                    is PanoramaViewAction.Move -> view.onMove(action.x, action.y)
                }
            }
        }

        // The overlay appears only after the view reports through its isReady callback.
        if (isViewReady.value == true) {
            Destinations(destinationsModifier.align(Alignment.BottomStart), destinations, currentAngle) {
                onDestinationClick?.invoke(it)
                // After a destination click the overlay is hidden until the view reports ready
                // again.
                isViewReady.value = false
            }
        }
    }
}

/**
 * Registers a lifecycle observer for as long as this composable stays in composition, and removes
 * it on dispose.
 */
@Composable
private fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Lifecycle.Event) -> Unit
) {
    // Keyed on the owner, so a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

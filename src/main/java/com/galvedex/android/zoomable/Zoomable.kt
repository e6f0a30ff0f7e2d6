package com.galvedex.android.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize

private const val MAX_SCALE = 4f
private const val DOUBLE_TAP_SCALE = 2.5f
private const val PAGE_OVERSCROLL_PX = 120f

/** Whether a zoomable image is at its normal size or zoomed in. */
sealed interface ZoomState {
    data object Default : ZoomState
    data object Zoomed : ZoomState
}

/** A zoomable image's scale and pan offset, kept across recompositions. */
@Stable
class ZoomableImageState {
    var scale by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    val zoomState: ZoomState
        get() = if (scale > 1f) ZoomState.Zoomed else ZoomState.Default

    /** Zooms by [zoom] and pans by [pan], keeping the image over its bounds; gives the pan left over past an edge. */
    internal fun transform(zoom: Float, pan: Offset, size: IntSize): Float {
        scale = (scale * zoom).coerceIn(1f, MAX_SCALE)
        val maxX = size.width * (scale - 1f) / 2f
        val maxY = size.height * (scale - 1f) / 2f
        val x = offset.x + pan.x
        offset = Offset(x.coerceIn(-maxX, maxX), (offset.y + pan.y).coerceIn(-maxY, maxY))
        return x - offset.x
    }

    /** A double tap: zooms in at the normal size, else back to it. */
    internal fun toggle() {
        scale = if (scale > 1f) 1f else DOUBLE_TAP_SCALE
        offset = Offset.Zero
    }

    internal fun reset() {
        scale = 1f
        offset = Offset.Zero
    }
}

/**
 * Pinch to zoom, double tap to zoom in or out, and, once zoomed, drag to pan. At the normal size one
 * finger's drags are left to the pager around it; zoomed in, a drag well past the image's left or
 * right edge moves to the next ([onScrollForward]) or previous ([onScrollBackward]) photo.
 */
fun Modifier.zoomable(
    zoomableState: ZoomableImageState,
    enabled: Boolean,
    onZoomStateChange: (ZoomState) -> Unit,
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    contentDescription: String,
    accessibilityActions: List<CustomAccessibilityAction>,
): Modifier = this
    .semantics {
        this.contentDescription = contentDescription
        customActions = accessibilityActions
    }
    .pointerInput(zoomableState, enabled) {
        if (!enabled) return@pointerInput
        detectTapGestures(onDoubleTap = {
            zoomableState.toggle()
            onZoomStateChange(zoomableState.zoomState)
        })
    }
    .pointerInput(zoomableState, enabled) {
        if (!enabled) return@pointerInput
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            var overscroll = 0f
            do {
                val event = awaitPointerEvent()
                if (event.changes.count { it.pressed } > 1 || zoomableState.scale > 1f) {
                    val before = zoomableState.zoomState
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    overscroll += zoomableState.transform(zoom, pan, size)
                    if (zoom != 1f || pan != Offset.Zero) event.changes.forEach { it.consume() }
                    if (zoomableState.zoomState != before) onZoomStateChange(zoomableState.zoomState)
                }
            } while (event.changes.any { it.pressed })
            if (zoomableState.scale > 1f && (overscroll < -PAGE_OVERSCROLL_PX || overscroll > PAGE_OVERSCROLL_PX)) {
                zoomableState.reset()
                onZoomStateChange(zoomableState.zoomState)
                if (overscroll < 0f) onScrollForward() else onScrollBackward()
            }
        }
    }
    .graphicsLayer {
        scaleX = zoomableState.scale
        scaleY = zoomableState.scale
        translationX = zoomableState.offset.x
        translationY = zoomableState.offset.y
    }

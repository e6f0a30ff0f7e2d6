/*
 * Keeps an on-screen map rectangle in a StateFlow for the UI to observe. Both set methods combine
 * the location fixed at construction with the offsets and size taken from a web view event. They
 * do nothing when no location was given, and hideMapRectangle sets the rectangle back to null.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HdpWebViewViewModel(
    private val latLongState: LatLongState?
) : ViewModel() {
    /**
     * The mutable flow stays private and outside code reads only the read-only view below, so
     * every change goes through these methods.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun setNeighborhoodMapRectangle(event: HdpWebViewEvent.SetNeighborhoodMapRectangle) {
        val latLong = latLongState ?: return
        val mapRectangleState = MapRectangleState(
            latitude = latLong.latitude,
            longitude = latLong.longitude,
            xOffset = event.xOffset,
            yOffset = event.yOffset,
            width = event.width,
            height = event.height
        )
        // update replaces the state atomically, so a later call overwrites any earlier rectangle.
        _state.update {
            it.copy(mapRectangleState = mapRectangleState)
        }
    }

    fun setMapRectangle(event: HdpWebViewEvent.SetMapRectangle) {
        val latLong = latLongState ?: return
        val mapRectangleState = MapRectangleState(
            latitude = latLong.latitude,
            longitude = latLong.longitude,
            xOffset = event.xOffset,
            yOffset = event.yOffset,
            width = event.width,
            height = event.height
        )
        _state.update {
            it.copy(mapRectangleState = mapRectangleState)
        }
    }

    fun hideMapRectangle() {
        _state.update {
            it.copy(mapRectangleState = null)
        }
    }

    data class State(
        val mapRectangleState: MapRectangleState? = null
    )
}

/*
 * Shows a map for a details section from the map state held in MapImageState. The map is styled
 * for the current light or dark mode, adds optional bottom spacing, and takes a fixed height only
 * when the state supplies one.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.map.compose.SafeGoogleMap
import com.galvedex.android.re.ui.compose.hdp.utils.darkModeCompatibleMapStyleOptions
import com.galvedex.android.re.ui.compose.hdp.utils.heightIfNotNull
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp

/**
 * spaceBetween defaults to the theme's elevationZero dimension, so any gap must come from the
 * caller.
 */
@Composable
fun InlineMapImage(
    state: MapImageState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit = {},
    spaceBetween: Dp = ConstellationTheme.dimen.elevationZero,
) {
    val mapStyle = darkModeCompatibleMapStyleOptions()
    // Bottom padding of spaceBetween, then the height of the map image if known
    val mapSizeModifier = modifier.padding(bottom = spaceBetween)
        .heightIfNotNull(pxToDp(state.mapImageHeightPx))

    // The sized modifier builds on the caller's modifier, so the caller's modifiers come before
    // the padding and the height.
    SafeGoogleMap(
        state = state.mapState,
        onMapClick = onMapClicked,
        modifier = mapSizeModifier,
        mapStyleOptions = mapStyle,
        isMapLoaded = state.isLatestRenderer()
    )
}

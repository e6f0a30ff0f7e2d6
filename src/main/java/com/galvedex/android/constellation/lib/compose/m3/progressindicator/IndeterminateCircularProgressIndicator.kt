package com.galvedex.android.constellation.lib.compose.m3.progressindicator

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Stroke of the spinner's arc. */
private val SpinnerStrokeWidth = 3.dp

/** The Constellation loading spinner: an endlessly turning arc in the action color. */
@Composable
fun IndeterminateCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.bg.action.hero,
) {
    CircularProgressIndicator(
        modifier = modifier.size(Constellation.size.dimension.obj.md),
        color = color,
        strokeWidth = SpinnerStrokeWidth,
    )
}

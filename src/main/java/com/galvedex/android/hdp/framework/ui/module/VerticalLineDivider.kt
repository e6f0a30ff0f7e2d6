package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** A hairline between two items of a row, as tall as the row, in the muted border color. */
@Composable
fun VerticalLineDivider(
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.border.muted,
) {
    VerticalDivider(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.tight),
        thickness = Constellation.size.border.default,
        color = color,
    )
}

package com.galvedex.android.constellation.lib.compose.divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A one-dp horizontal line in the light gray border color, to separate sections.
 */
@Composable
fun HorizontalLineDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = ConstellationTheme.colors.old.gray400,
        thickness = 1.dp,
    )
}

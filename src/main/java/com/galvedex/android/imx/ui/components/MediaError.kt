package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.extensions.conditional

/**
 * Shows a placeholder for an error that has occurred while loading a photo.
 *
 * @param modifier The [Modifier]
 */
@Composable
public fun MediaError(modifier: Modifier = Modifier) {
    // Content alignment is TopStart, but the icon overrides it and is centered.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ConstellationTheme.colors.coolGray200
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_photos_outline),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = ConstellationTheme.colors.coolGray500
        )
    }
}

/**
 *  Shows a placeholder for an error that has occurred while loading a floor plan image.
 *
 *  @param modifier The [Modifier]
 *  @param visibleImageHeight the height of the image, if available.
 *  @param showBackground the background is drawn only when this is false
 */
@Composable
public fun FloorPlanError(
    modifier: Modifier = Modifier,
    visibleImageHeight: Dp? = null,
    showBackground: Boolean = false
) {
    // The height branch always runs with a non-null height, so the 0.dp fallback only satisfies
    // the type; with no height the box fills all available space instead.
    Box(modifier = modifier
        .fillMaxWidth()
        .conditional(
            condition = visibleImageHeight != null,
            ifTrue = {
                height(
                    visibleImageHeight ?: 0.dp
                )
            },
            ifFalse = { fillMaxSize() }
        )
        .conditional(
            condition = showBackground,
            ifTrue = { Modifier },
            ifFalse = {
                background(
                    color = ConstellationTheme.colors.coolGray200
                )
            }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Tint is Unspecified so the drawable keeps its own colors, unlike the gray-tinted photo
        // icon above.
        Icon(
            painter = painterResource(id = com.galvedex.android.imx.viewer.impl.R.drawable.nimx_floor_plan_error_icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = Color.Unspecified
        )
    }
}

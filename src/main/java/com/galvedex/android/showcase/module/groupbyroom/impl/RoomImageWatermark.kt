/*
 * Draws a fixed watermark icon in the bottom-end corner of the enclosing Box, inset by the theme's
 * tighter spacing from the bottom and end edges.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.R

/**
 * Declared on BoxScope because align is only available inside a Box.
 */
@Composable
internal fun BoxScope.RoomImageWatermark() {
    // Color.Unspecified keeps the drawable's own colours, and the null description keeps the icon
    // out of accessibility output.
    Icon(
        modifier = Modifier
            .testTag("ROOM_IMAGE_WATERMARK_TEST_TAG")
            .align(Alignment.BottomEnd)
            .padding(
                bottom = Constellation.size.spacing.tighter,
                end = Constellation.size.spacing.tighter
            ),
        painter = painterResource(id = R.drawable.ic_cn_st_white),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

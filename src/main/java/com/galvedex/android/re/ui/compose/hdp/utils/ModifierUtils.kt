package com.galvedex.android.re.ui.compose.hdp.utils

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Keeps the width to height [ratio] when one is given; otherwise the content sizes itself. */
fun Modifier.aspectRatioIfNotNull(ratio: Float?): Modifier =
    if (ratio != null && ratio > 0f) this.aspectRatio(ratio) else this

/** Sets the height when one is given; otherwise the content sizes itself. */
fun Modifier.heightIfNotNull(height: Dp?): Modifier =
    if (height != null) this.height(height) else this

/** [px] in the screen's density-independent pixels, or null without a value. */
@Composable
fun pxToDp(px: Int?): Dp? {
    val density = LocalDensity.current
    return px?.let { with(density) { it.toDp() } }
}

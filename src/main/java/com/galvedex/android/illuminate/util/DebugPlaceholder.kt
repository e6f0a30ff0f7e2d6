package com.galvedex.android.illuminate.util

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

/** The image [id] as a placeholder in previews only; none in the running app. */
@Composable
fun debugPlaceholder(@DrawableRes id: Int): Painter? =
    if (LocalInspectionMode.current) painterResource(id) else null

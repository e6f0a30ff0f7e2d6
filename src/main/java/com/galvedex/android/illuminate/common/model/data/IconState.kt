package com.galvedex.android.illuminate.common.model.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/** An icon button a module shows (e.g. a header's dismiss icon): the icon, its tint and its tap. */
data class IconState(
    val icon: ZgIlluminateIcon,
    val getColor: @Composable () -> Color,
    val onClick: () -> Unit,
)

/*
 * Holds a tag's text and colors, all nullable and without defaults.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color

data class TagViewData(
    val value: String?,
    val backgroundColor: Color?,
    val textColor: Color?,
)

package com.galvedex.android.constellation.lib.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * This style without its color, so the text takes the content color of where it is shown
 * (e.g. a text field's placeholder or a menu item's text color).
 */
fun TextStyle.colorUnspecified(): TextStyle = copy(color = Color.Unspecified)

/** Property form of [colorUnspecified]. */
val TextStyle.colorUnspecified: TextStyle
    get() = colorUnspecified()

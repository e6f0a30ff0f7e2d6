/*
 * Extension that tints a menu item's icon white when translucent, otherwise with an app color
 * resource.
 */
package com.galvedex.android.re.ui.util

import android.content.Context
import android.graphics.Color
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.galvedex.android.re.ui.R

fun MenuItem.translucentAccessibility(
    context: Context,
    translucent: Boolean
) {
    val color = if (translucent) {
        Color.WHITE
    } else {
        ContextCompat.getColor(context, R.color.zillow_blue)
    }
    // Items without an icon are left untouched.
    if (icon != null) {
        icon?.setTint(color)
    }
}

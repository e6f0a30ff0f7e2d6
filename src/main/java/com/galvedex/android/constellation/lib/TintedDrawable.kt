package com.galvedex.android.constellation.lib

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads the drawable [drawableRes] and tints a mutated copy of it with the color [colorRes], so
 * other users of the same drawable keep their own tint.
 */
fun Context.getTintedDrawable(@ColorRes colorRes: Int, @DrawableRes drawableRes: Int): Drawable {
    val drawable = requireNotNull(AppCompatResources.getDrawable(this, drawableRes)) {
        "No drawable for resource $drawableRes"
    }
    return DrawableCompat.wrap(drawable.mutate()).also {
        DrawableCompat.setTint(it, ContextCompat.getColor(this, colorRes))
    }
}

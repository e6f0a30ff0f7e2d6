package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** An icon that a cache holds, by its drawable. */
interface IconType {
    @get:DrawableRes
    val resId: Int
}

/**
 * Loads each icon of [getIcons] once, on first use, and hands out the same drawable afterwards.
 */
abstract class AbstractVectorDrawableCache(private val context: Context) {
    private val drawables: Map<IconType, Drawable> by lazy {
        getIcons().associateWith { checkNotNull(AppCompatResources.getDrawable(context, it.resId)) }
    }

    abstract fun getIcons(): Array<IconType>

    fun getDrawable(iconType: IconType): Drawable = drawables.getValue(iconType)
}

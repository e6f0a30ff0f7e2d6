package com.callano.android.touring.components.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Loads the touring screens' images into their views. */
interface ZgTourImageLoader {
    /** Shows the image at [url] in [view], with [placeholderDrawable] until it arrives or if it fails. */
    fun loadImage(url: String, view: ImageView, placeholderDrawable: Drawable? = null, contentDescription: String = "")

    /** Shows [drawable] in [view] (no image to load). */
    fun loadImageDrawable(view: ImageView, drawable: Drawable?, contentDescription: String)
}

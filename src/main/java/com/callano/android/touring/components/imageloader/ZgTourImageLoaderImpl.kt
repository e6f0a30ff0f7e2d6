/*
 * Sets the content description first, then hands the URL to Picasso or sets the drawable directly.
 */
package com.callano.android.touring.components.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso

/** Loads images with Picasso. */
class ZgTourImageLoaderImpl : ZgTourImageLoader {
    override fun loadImage(url: String, view: ImageView, placeholderDrawable: Drawable?, contentDescription: String) {
        view.contentDescription = contentDescription
        Picasso.with(view.context).load(url).apply {
            // Only when a placeholder is given is it used both while loading and on failure;
            // otherwise Picasso's defaults apply.
            placeholderDrawable?.let { placeholder(it).error(it) }
        }.into(view)
    }

    override fun loadImageDrawable(view: ImageView, drawable: Drawable?, contentDescription: String) {
        view.contentDescription = contentDescription
        view.setImageDrawable(drawable)
    }
}

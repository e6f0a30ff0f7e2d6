/*
 * Lets layouts set an ImageView's image from a resource id through a srcId binding attribute.
 */
@file:JvmName("TINViewPagerAdapterKt")

package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.databinding.BindingAdapter
import android.widget.ImageView

@BindingAdapter("srcId")
fun setImageViewResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/*
 * Binds a listing attribution into a list row by handing it to the wrapped DisclaimerView, which
 * does the text and logo rendering.
 */
package com.galvedex.android.ui.base.homeslistscreen

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.data.SearchListingAttribution

@StabilityInferred(parameters = 0)
internal class DisclaimerViewHolder(private val disclaimer: DisclaimerView) :
    BindingViewHolder<SearchListingAttribution>(view = disclaimer) {

    fun bind(item: SearchListingAttribution) {
        disclaimer.setText(item)
    }
}

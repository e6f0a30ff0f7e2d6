/*
 * Holds the ad view from the ad manager as a list row; the Void type means no item is bound to it.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class AdViewHolder(adView: View, private val listener: MappableItemAdapterWithPagination.AdapterListener) :
    BindingViewHolder<Void>(view = adView) {

}

/*
 * Sealed base for saved-homes row holders; viewDetached is an empty hook that subclasses may
 * override.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class SavedHomesAdapterItem<T>(view: View) : RecyclerView.ViewHolder(view) {

    open fun viewDetached() {}
}

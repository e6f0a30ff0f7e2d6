package com.galvedex.android.feature.savehomes.model.hometracker

import androidx.databinding.ObservableBoolean
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * A saved home as the home tracker lists it: the home, what the signed-in user keeps about it (when
 * saved, its tags) and, when shopping together, what the co-shopper keeps. [isSelected] marks it
 * for comparing homes.
 */
data class TrackedHome @JvmOverloads constructor(
    val home: MappableItem,
    val userTrackedInfo: TrackedInfo?,
    val coShoppingTrackedInfo: TrackedInfo? = null,
) {
    val isSelected = ObservableBoolean(false)
}

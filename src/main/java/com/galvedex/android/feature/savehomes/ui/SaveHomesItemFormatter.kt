package com.galvedex.android.feature.savehomes.ui

import android.content.Context
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import javax.inject.Inject

/**
 * Texts of a saved homes row that its binding does not format itself.
 */
class SaveHomesItemFormatter @Inject constructor() {

    /**
     * The second of the row's facts (e.g. "2 ba"), followed by a comma when a third follows, as the
     * binding writes the first; null when the home has none.
     */
    fun getMoreInfo2Text(context: Context, mappableItem: MappableItem?): String? {
        if (!MappableItemFormatter.hasMoreInfo2(context, mappableItem)) return null
        val text = MappableItemFormatter.getMoreInfo2(context, mappableItem, false)
        return if (MappableItemFormatter.hasMoreInfo3(context, mappableItem)) "$text," else text
    }
}

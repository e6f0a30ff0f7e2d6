package com.galvedex.android.libs.mvvm.item

import android.view.View
import android.widget.TextView
import com.galvedex.android.libs.mvvm.R
import com.galvedex.android.libs.mvvm.databinding.NavigationItemBinding

/**
 * The gleam of a navigation row: the number of new things behind it, shown beside the text and
 * hidden at zero.
 */
class GleamCount(private val view: TextView) {
    var count: Int = view.text.toString().toIntOrNull() ?: 0
        set(value) {
            field = value
            view.text = value.toString()
            view.visibility = if (value > 0) View.VISIBLE else View.GONE
        }
}

/** The row's gleam count view (more_item_gleam_count). */
val NavigationItemBinding.moreItemGleamCount: GleamCount
    get() = GleamCount(root.requireViewById<TextView>(R.id.more_item_gleam_count))

package com.galvedex.android.libs.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holders are reused across items, so bind must reset every view it touches.
 */
abstract class ZListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Configure the view for a new item. This is called by the
     * adapter to re-bind items as the view is scrolled.
     *
     * @param item The item being bound.
     */
    abstract fun bind(item: ZListItem)
}

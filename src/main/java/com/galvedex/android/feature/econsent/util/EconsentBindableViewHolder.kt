/*
 * A view holder whose content view binds itself; bind calls go straight to that view, which must
 * also be a View.
 */
package com.galvedex.android.feature.econsent.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class EconsentBindableViewHolder<in D : Any, V : EconsentBindableView<D>>(
    private val contentView: V
) : RecyclerView.ViewHolder(contentView as View) {

    open fun bind(item: D) {
        contentView.bind(item)
    }
}

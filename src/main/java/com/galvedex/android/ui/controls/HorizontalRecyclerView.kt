package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that lays its items out in one horizontally scrolling row.
 */
class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}

/** Binding adapter for `app:adapter`: shows the adapter's items in the row (null clears it). */
@BindingAdapter("adapter")
fun bindAdapter(view: HorizontalRecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.adapter = adapter
}

package com.galvedex.android.ui.base.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the items of a linear list with empty space of [spaceDp] dp, along [orientation]
 * ([RecyclerView.VERTICAL] or [RecyclerView.HORIZONTAL]).
 *
 * @param showDividerAbove also leave the space before the first item
 * @param showDividerBelow also leave the space after the last item
 * @param showDividerOnLastItem false keeps the last item free of trailing space even when
 *   [showDividerBelow] is set
 */
class SpaceDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    private val orientation: Int,
    spaceDp: Int,
    private val showDividerAbove: Boolean = false,
    private val showDividerBelow: Boolean = false,
    private val showDividerOnLastItem: Boolean = true,
) : RecyclerView.ItemDecoration() {

    private val spacePx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, spaceDp.toFloat(), context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val isFirst = position == 0
        val isLast = position == itemCount - 1

        val before = if (isFirst && showDividerAbove) spacePx else 0
        val after = when {
            !isLast -> spacePx
            showDividerBelow && showDividerOnLastItem -> spacePx
            else -> 0
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}

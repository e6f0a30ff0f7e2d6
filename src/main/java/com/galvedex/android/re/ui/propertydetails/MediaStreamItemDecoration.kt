package com.galvedex.android.re.ui.propertydetails

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.re.ui.R

/**
 * Puts a gap above every item of the media stream but the first, so the photos, maps and tours of
 * the Home Details Page stand apart.
 */
class MediaStreamItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) view.resources.getDimensionPixelSize(R.dimen.media_stream_item_spacing) else 0
    }
}

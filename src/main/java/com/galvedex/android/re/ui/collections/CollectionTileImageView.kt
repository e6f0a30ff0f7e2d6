package com.galvedex.android.re.ui.collections

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture of a collection tile: as tall as its width allows at the tile's 4:3 shape, so the
 * two tiles of a CollectionTilesView line up whatever their images.
 */
class CollectionTileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width * 3 / 4)
    }
}

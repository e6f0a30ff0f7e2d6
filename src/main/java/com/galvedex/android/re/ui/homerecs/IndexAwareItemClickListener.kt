package com.galvedex.android.re.ui.homerecs

import com.galvedex.android.libs.mvvm.ZListItem

/**
 * Click listener of a card in a horizontal row: gets the clicked item and its position in the row.
 */
fun interface IndexAwareItemClickListener {
    fun clicked(item: ZListItem, index: Int)
}

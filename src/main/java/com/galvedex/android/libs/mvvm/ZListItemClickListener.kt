package com.galvedex.android.libs.mvvm

/**
 * See ZListItem on clickable list items.
 */
fun interface ZListItemClickListener {
    /**
     * Receives the list item that was clicked, not its position.
     */
    fun clicked(item: ZListItem)
}

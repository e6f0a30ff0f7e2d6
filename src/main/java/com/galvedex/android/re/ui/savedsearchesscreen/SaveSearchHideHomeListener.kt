/*
 * Passes an item position to the fragment's hideHomeOnClickListener and keeps no state of its own.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

internal class SaveSearchHideHomeListener(
    private val fragment: SaveSearchListFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.hideHomeOnClickListener(position)
    }
}

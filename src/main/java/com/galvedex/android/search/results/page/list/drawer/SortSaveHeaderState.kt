/*
 * Visibility, optional sort label and for-rent flag for the sort-and-save header.
 */
package com.galvedex.android.search.results.page.list.drawer

data class SortSaveHeaderState(
    val isVisible: Boolean,
    val sortLabel: String?,
    val isForRentFilter: Boolean
)

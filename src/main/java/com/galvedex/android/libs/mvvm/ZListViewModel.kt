package com.galvedex.android.libs.mvvm

import androidx.lifecycle.MutableLiveData

/**
 * A view model that provides ZListItems for the recyclerview to display.
 */
interface ZListViewModel : ZListItemClickListener {
    /**
     * Each new list posted here is diffed and submitted to the fragment's adapter.
     */
    val items: MutableLiveData<List<ZListItem>>
}

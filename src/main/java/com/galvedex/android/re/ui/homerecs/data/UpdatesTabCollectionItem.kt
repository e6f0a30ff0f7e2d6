package com.galvedex.android.re.ui.homerecs.data

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.homerecs.UpdatesTabCollectionsAdapter
import com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter

/**
 * A row of the Updates tab: a saved search ([homeFilter], id its subscription id) or the home
 * recommendations ("HomeRecCollection", with a blank filter), with its title, summary, new result count and homes.
 */
class UpdatesTabCollectionItem(
    val collectionId: String,
    var homeFilter: HomeSearchFilter,
    var title: String?,
    var description: String?,
    val notificationCount: Int?,
) : ZListItem {

    /** The row's home cards; null until its search has answered. */
    val homes = MutableLiveData<List<ZListItem?>?>()

    private val loaded = MutableLiveData(false)

    /** Ticked in the Updates tab's delete mode. */
    var isSelectedForDelete = false

    /** False for the home recommendations row, whose filter is a blank one. */
    val isSavedSearch: Boolean
        get() = collectionId != UpdatesTabPropertiesAdapter.HOME_REC_COLLECTION

    fun isLoaded(): MutableLiveData<Boolean> = loaded

    /** Replaces the card of [card]'s home, keeping the rest of the row. */
    fun refreshHomeCard(card: UpdatesTabPropertyItem) {
        homes.value = homes.value?.map { if ((it as? UpdatesTabPropertyItem)?.zpid == card.zpid) card else it }
    }

    override fun viewHolderId(): String =
        if (isSavedSearch) UpdatesTabCollectionsAdapter.SAVED_SEARCH_HOLDER_ID else UpdatesTabCollectionsAdapter.HOME_RECS_HOLDER_ID

    override fun isContentsSameAs(oldItem: ZListItem): Boolean = false
}

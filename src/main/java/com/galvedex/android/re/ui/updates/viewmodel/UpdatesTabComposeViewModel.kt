package com.galvedex.android.re.ui.updates.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesNotificationsModel
import com.galvedex.android.re.ui.updates.UpdatesTabInjector
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the Compose Updates tab, scoped to the activity so the tab host reads the same
 * notification count the tab shows.
 */
class UpdatesTabComposeViewModel(application: Application) : AndroidViewModel(application),
    SaveSearchManagerInterface.SavedSearchManagerListener {

    private val saveSearchManager: SaveSearchManagerInterface = SavedSearchManager.getInstance()
    private val notificationsModel: SavedSearchesNotificationsModel =
        UpdatesTabInjector.get(application).savedSearchesNotificationsModel

    private val _savedSearches = MutableStateFlow(filtersOf(saveSearchManager.getCachedSavedSearchList()))

    /** The user's saved searches, as the saved search manager last listed them. */
    val savedSearches: StateFlow<List<HomeSearchFilter>> = _savedSearches.asStateFlow()

    /**
     * New saved search results not yet seen, for the tab's gleam. Collection starts before the
     * refresh is asked for, because the count is published without replay.
     */
    val totalNotificationCount: LiveData<Int> = liveData {
        coroutineScope {
            launch(start = CoroutineStart.UNDISPATCHED) {
                notificationsModel.notificationsCount.collect { emit(it) }
            }
            notificationsModel.updateSavedSearches()
        }
    }

    init {
        saveSearchManager.addManagerListener(this)
    }

    /** Asks for a fresh saved search list with counts; it arrives through the manager. */
    fun refresh() {
        notificationsModel.updateSavedSearches()
    }

    /** Marks the new results of one saved search as seen, then refreshes the counts. */
    fun markViewed(filter: HomeSearchFilter) {
        val subscriptionId = filter.subscriptionId ?: return
        if (filter.newResultCount <= 0) return
        saveSearchManager.markSavedSearchNotificationsViewed(
            subscriptionId,
            object : SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback {
                override fun savedSearchNotificationMarkRead(searchId: String?, success: Boolean) {
                    if (success) refresh()
                }
            }
        )
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        _savedSearches.value = filtersOf(savedSearchList)
    }

    override fun onCleared() {
        saveSearchManager.removeManagerListener(this)
        super.onCleared()
    }

    private fun filtersOf(list: SavedSearchList?): List<HomeSearchFilter> =
        list?.getSearchFilterArray(true)?.toList().orEmpty()
}

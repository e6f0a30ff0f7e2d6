package com.galvedex.android.re.ui.homerecs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface

/**
 * State of the Updates tab (saved search rows), scoped to the activity so the tab host and the
 * tab's fragment share it.
 */
class UpdatesTabHomeRecsViewModel : ViewModel(), SaveSearchManagerInterface.SavedSearchManagerListener {

    private val saveSearchManager: SaveSearchManagerInterface = SavedSearchManager.getInstance().apply {
        addManagerListener(this@UpdatesTabHomeRecsViewModel)
    }

    private val _totalNotificationCount = MutableLiveData<Int>()

    /**
     * New results not yet seen over all saved search rows, for the tab's gleam. It follows every
     * saved search list the manager publishes, starting from the cached one.
     */
    val totalNotificationCount: LiveData<Int>
        get() = _totalNotificationCount

    init {
        saveSearchManager.getCachedSavedSearchList()?.let { savedSearchUpdated(it) }
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // A null list counts as empty. postValue, because the manager may call from any thread.
        val total = (savedSearchList ?: SavedSearchList())
            .getSearchFilterArray(true)
            .sumOf { it.newResultCount }
        _totalNotificationCount.postValue(total)
    }

    override fun onCleared() {
        saveSearchManager.removeManagerListener(this)
    }
}

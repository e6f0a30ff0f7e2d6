/*
 * Keeps a signed-in user's saved searches and their total count of new results for a list screen.
 * The view model registers with the saved search manager on creation and unregisters in onCleared.
 * updateSavedSearches only asks the manager for the list. The results arrive later through
 * savedSearchUpdated, which posts both the list and the count.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApiError

class SavedSearchesViewModel : ViewModel(),
    SaveSearchManagerInterface.SavedSearchManagerListener {

    /**
     * Registration runs during property initialization, so the listener is live from construction
     * until onCleared.
     */
    private val _savedSearchManager = SavedSearchManager.getInstance().apply {
        addManagerListener(this@SavedSearchesViewModel)
    }

    private val _loginManager = LoginManager.getInstance()

    private var _savedSearchList = MutableLiveData<SavedSearchList>()
    val savedSearchList: LiveData<SavedSearchList>
        get() = _savedSearchList

    /** Asks the saved searches list to start its select-to-edit mode. */
    val savedSearchesActionModeStarted = MutableLiveData<Boolean>()

    /** Homes shown as thumbnails in the saved searches list's header. */
    val homeRecs = MutableLiveData<MappableItemContainer>()

    private var _savedSearchUpdates = MutableLiveData<Int>()
    val savedSearchUpdates: LiveData<Int>
        get() = _savedSearchUpdates

    private var _error = MutableLiveData<HomeRecommendationsApiError>()

    fun updateSavedSearches() {
        // When signed out, no request is made and both LiveData keep their last values.
        if (_loginManager.isUserLoggedIn) {
            _savedSearchManager.listSavedSearches(
                true,
                ZillowBaseApplication.getInstance().syncSavedSearchesType,
                null
            )
        }
    }

    override fun onCleared() {
        _savedSearchManager.removeManagerListener(this)
    }

    override fun savedSearchUpdated(list: SavedSearchList?) {
        // A null list becomes an empty one, so observers get an empty list and a count of 0, never
        // null.
        val saveSearchList = list ?: SavedSearchList()
        var savedSearchUpdates = 0
        for (search in saveSearchList.getSearchFilterArray(true)) {
            // In the rentals app only rental-only searches add to the count, and elsewhere every
            // search does. For example, new counts of 3 (rental-only) and 5 (other) give 3 in
            // rentals and 8 otherwise.
            if (!REUILibraryApplication.getInstance().isRentalsApp || search.isIncludeOnlyRental) {
                savedSearchUpdates += search.newResultCount
            }
        }
        // postValue allows the manager to call back off the main thread.
        _savedSearchList.postValue(saveSearchList)
        _savedSearchUpdates.postValue(savedSearchUpdates)
    }

}

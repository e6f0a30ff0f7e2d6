/*
 * Turns saved-search updates into a stream of new-result totals. It registers itself as a
 * SavedSearchManager listener on construction; updateSavedSearches asks the manager for the list,
 * and each savedSearchUpdated callback sums the counts and emits the total on the app coroutine
 * scope.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@ContributesBinding(scope = AppScope::class, boundType = SavedSearchesNotificationsModel::class)
class SavedSearchesRepository @Inject constructor(
    private val savedSearchManager: SavedSearchManager,
    private val loginManagerInterface: LoginManagerInterface,
    @Named("AppCoroutineScope") private val appCoroutineScope: CoroutineScope,
    private val buildInfo: BuildInfo,
    private val syncSavedSearchesType: SyncSavedSearchesType
) : SavedSearchesNotificationsModel, SaveSearchManagerInterface.SavedSearchManagerListener {

    /**
     * With no replay or buffer, emit completes without delivering when nobody collects, and late
     * collectors miss earlier totals.
     */
    private val _savedSearchesNotifications = MutableSharedFlow<Int>()
    override val notificationsCount = _savedSearchesNotifications.asSharedFlow()

    init {
        savedSearchManager.addManagerListener(this)
    }

    override fun updateSavedSearches() {
        // Logged out, this does nothing.
        if (loginManagerInterface.isUserLoggedIn()) {
            savedSearchManager.listSavedSearches(true, syncSavedSearchesType, null)
        }
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        var notificationCount = 0
        (savedSearchList ?: SavedSearchList())
            .getSearchFilterArray(true)
            .forEach {
                // Example: filters with 3 new results (rental-only) and 5 (not) give 3 in the
                // RENTALS app and 8 in any other app.
                if ((buildInfo.app != App.RENTALS) || it.isIncludeOnlyRental) {
                    notificationCount += it.newResultCount
                }
            }

        // emit suspends, so it is launched rather than called from this callback.
        appCoroutineScope.launch {
            _savedSearchesNotifications.emit(notificationCount)
        }
    }
}

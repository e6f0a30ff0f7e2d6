package com.galvedex.android.re.ui.savedhomes

import kotlinx.coroutines.flow.Flow

/**
 * App-wide source of the saved homes notification count: the number of new results on the
 * user's favorite (saved homes) search. Bound to [SavedHomesRepository].
 */
interface SavedHomesNotificationsModel {
    val notificationsCount: Flow<Int>
}

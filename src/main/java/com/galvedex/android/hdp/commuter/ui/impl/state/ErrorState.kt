/*
 * Commuter error cases, each holding the string resource for its message: a duplicate destination,
 * or a failure to load, update or remove.
 */
package com.galvedex.android.hdp.commuter.ui.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.hdp.commuter.ui.impl.R

enum class ErrorState(@StringRes val errorResId: Int) {
    DESTINATION_ALREADY_ADDED(R.string.destination_already_added),
    COMMUTER_LOAD_ERROR(R.string.commuter_load_error),
    COMMUTER_UPDATE_ERROR(R.string.commuter_update_error),
    COMMUTER_REMOVE_ERROR(R.string.commuter_remove_error)
}

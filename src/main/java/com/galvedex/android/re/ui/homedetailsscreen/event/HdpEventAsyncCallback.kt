/*
 * Holds a supplier for the coroutine scope that async event work runs in, and a callback that asks
 * for either a state refresh or a data reload afterward.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import kotlinx.coroutines.CoroutineScope

data class HdpEventAsyncCallback(
    val coroutineScope: () -> CoroutineScope,
    val postCallbackAction: (PostCallbackAction) -> Unit,
) {
    sealed interface PostCallbackAction {
        object RefreshState: PostCallbackAction
        object ReloadData: PostCallbackAction
    }
}

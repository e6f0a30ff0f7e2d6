/*
 * Returns a callback that passes each loading flag and the given state to setSuccessScreenLoading.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState

fun ContactFormSuccessLoadingSetter(
    isLoadingState: MutableState<Boolean>
): (Boolean) -> Unit {
    return { isLoading ->
        ContactFormFragment.setSuccessScreenLoading(isLoadingState, isLoading)
    }
}

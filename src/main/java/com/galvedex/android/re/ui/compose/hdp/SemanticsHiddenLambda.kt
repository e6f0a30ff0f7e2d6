/*
 * Builds a semantics block that hides a node from accessibility services outside expanded mode; in
 * expanded mode it sets nothing, so the default semantics stay.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

private class SemanticsHiddenLambda(private val isExpandedMode: Boolean) :
    Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Hide from accessibility services unless in expanded mode
        if (!isExpandedMode) {
            it.invisibleToUser()
        }
    }
}

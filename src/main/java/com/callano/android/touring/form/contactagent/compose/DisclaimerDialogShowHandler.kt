package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState

// Shows the disclaimer dialog; the clicked position is ignored.
internal class DisclaimerDialogShowHandler(
    private val disclaimerDialogVisible: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(signature: Int) {
        // Any position opens the same dialog; repeated calls keep it visible with no further
        // change.
        disclaimerDialogVisible.value = true
    }
}

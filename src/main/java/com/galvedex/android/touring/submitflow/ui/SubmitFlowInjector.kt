package com.galvedex.android.touring.submitflow.ui

import com.galvedex.android.submitflow.repo.SubmitFlowRepo

/** What the submit flow screen takes from the app's component. */
interface SubmitFlowInjector {
    val submitFlowRepo: SubmitFlowRepo
}

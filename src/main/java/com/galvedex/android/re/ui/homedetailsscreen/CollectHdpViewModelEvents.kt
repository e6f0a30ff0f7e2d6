package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController

suspend fun collectHdpViewModelEvents(
    activity: HdpComposeActivity,
    hdpRootNavController: NavHostController,
    spokeNavController: NavHostController
) {

    // Collection stops below RESUMED and restarts on each resume, so events are never handled
    // while paused.
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // Re-launch the collector each time the activity resumes.

    //  Inspect new events and handle them one at a time
        activity.viewModel.hdpEventSharedDataFlows.pendingHdpViewModelEventStates.collect { eventStates ->
            eventStates.firstOrNull()?.let {
                // Only the first pending state is handled per emission; the rest wait until the
                // list is emitted again.
                activity.handleViewModelEventState(it, hdpRootNavController, spokeNavController)
            }
        }
    }
}

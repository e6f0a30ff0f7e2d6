package com.galvedex.android.re.ui.savedsearchesscreen.compose

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Two event kinds a save-new-search sheet can emit; being sealed, a when over them needs no else
 * branch.
 */
sealed interface SaveNewSearchEvent {
    @StabilityInferred(parameters = 1)
    data class EditFilterEvent(private val edit: Boolean) : SaveNewSearchEvent

    @StabilityInferred(parameters = 1)
    data class SubmitSaveNewSearchEvent(
        val savedSearchName: String,
        val emailNotification: Boolean,
    ) : SaveNewSearchEvent
}

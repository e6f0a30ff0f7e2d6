package com.galvedex.android.updatestab

/**
 * What a person does on the Updates tab's collections, sent to the tab's event handler.
 */
sealed class UpdatesTabUiEvent {
    data class OnSavedSearchDeleteCheckboxToggled(val collectionId: String) : UpdatesTabUiEvent()

    /**
     * The reason the person picked from the feedback sheet; likesCollection is null when the
     * thumbs were not answered first.
     */
    data class OnFeedbackReasonProvided(
        val collectionId: String,
        val likesCollection: Boolean?,
        val reasonIndex: Int
    ) : UpdatesTabUiEvent()
}

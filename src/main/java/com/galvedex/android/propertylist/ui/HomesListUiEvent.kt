package com.galvedex.android.propertylist.ui

/**
 * What a person does on a list of homes, sent to the list's event handler.
 */
sealed class HomesListUiEvent {
    object OnBackButtonClicked : HomesListUiEvent()
}

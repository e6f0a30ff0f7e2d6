package com.galvedex.android.homecomparison

/**
 * The super-set of all possible events that can occur in this screen's lifecycle.
 */
sealed class HomeComparisonUiEvent {

    /**
     * Triggered when the user clicks one of the property cards in the comparison UI.
     * [zpid] is the identifier of the property that was clicked within this screen.
     */
    data class OnPropertyCardClicked(
        val zpid: Int
    ) : HomeComparisonUiEvent()

    /**
     * Triggered when the Activity's nav back button is clicked.
     */
    object OnBackButtonClicked : HomeComparisonUiEvent()

    /**
     * Triggered when the screen scrolls to a certain section.
     *
     * [sectionName] is the name of the section that was scrolled to.
     */
    data class OnScrolledToSection(
        val sectionName: String
    ) : HomeComparisonUiEvent()
}

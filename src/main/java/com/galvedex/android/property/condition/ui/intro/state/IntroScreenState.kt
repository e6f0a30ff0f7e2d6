package com.galvedex.android.property.condition.ui.intro.state

import androidx.annotation.StringRes

/**
 * Intro Screen State
 */
sealed interface IntroScreenState {
    /**
     * Content State
     */
    data class Content(
        val completeByDate: String,
        val landlordFirstName: String,
        val isInSigning: Boolean,
        val isEditable: Boolean,
    ): IntroScreenState

    /**
     * Error State
     *
     * @param errorMessage an error message to be displayed
     */
    data class Error(@StringRes val errorMessage: Int): IntroScreenState

    /**
     * Loading State
     */
    data object Loading: IntroScreenState
}

package com.galvedex.android.property.condition.ui.intro.state

/**
 * Intro Screen Dialog State
 */
sealed interface IntroScreenDialogState {
    /**
     * Start Inspection When in Signing Dialog
     */
    data object IsInSigning: IntroScreenDialogState

    /**
     * Start Inspection When Not Editable Dialog
     */
    data object NotEditable: IntroScreenDialogState
}

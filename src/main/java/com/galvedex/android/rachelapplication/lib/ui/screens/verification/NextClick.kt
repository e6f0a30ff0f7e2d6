/*
 * Click callback that reads the eight text field states at click time and sends them to onAction
 * as a Next action. The action handler then passes them to submit.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.MutableState

@Suppress("LongParameterList")
internal class NextClick(
    private val onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
    private val firstNameDelegate: MutableState<String>,
    private val middleNameDelegate: MutableState<String>,
    private val lastNameDelegate: MutableState<String>,
    private val phoneNumberDelegate: MutableState<String>,
    private val streetDelegate: MutableState<String>,
    private val cityDelegate: MutableState<String>,
    private val usStateDelegate: MutableState<String>,
    private val zipCodeDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() = onClick()

    /**
     * Values are read when the click happens, not when the object is built, so edits made after
     * construction are included. Arguments are positional and all are String, so this order must
     * match Next's parameters. Phone is fourth here, after last name.
     */
    fun onClick() {
        onAction(
            IdentityVerificationReviewContentScreenAction.Next(
                firstNameDelegate.value,
                middleNameDelegate.value,
                lastNameDelegate.value,
                phoneNumberDelegate.value,
                streetDelegate.value,
                cityDelegate.value,
                usStateDelegate.value,
                zipCodeDelegate.value,
            ),
        )
    }
}

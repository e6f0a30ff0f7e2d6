/*
 * Click callback that reads the eight text field states at click time and sends them to onAction
 * as a SaveExit action. The handler submits these fields with the boolean set to true.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.MutableState

@Suppress("LongParameterList")
internal class SaveExitClick(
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
     * Values are read on each click, so the latest edits are sent. The order must match SaveExit's
     * positional String parameters. Phone is fourth here, as in NextClick.
     */
    fun onClick() {
        onAction(
            IdentityVerificationReviewContentScreenAction.SaveExit(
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

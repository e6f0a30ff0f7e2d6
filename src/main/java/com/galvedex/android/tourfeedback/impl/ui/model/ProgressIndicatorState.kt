package com.galvedex.android.tourfeedback.impl.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvedex.android.touring.tourfeedback.impl.R

/**
 * Represents the state of the tour feedback screen's step indicator.
 *
 * @property currentStep The current step number of the tour feedback.
 * @property totalSteps The total number of steps in the flow.
 * @property completeSteps A list of steps that have been completed.
 */
data class ProgressIndicatorState(
    val currentStep: Int,
    val totalSteps: Int,
    val completeSteps: List<Int>,
) {

    /**
     * Returns a localized string representing the current step and total steps.
     *
     * @return A localized string representing the current step and total steps.
     */
    @Composable
    fun stepText(): String = stringResource(
        id = R.string.feedback_step_indicator,
        currentStep,
        totalSteps,
    )
}

/*
 * Shows feedback progress as a full-width step meter with a line of step text below it, both read
 * from one ProgressIndicatorState. The meter and text share the same horizontal padding, and the
 * text gets a little extra start inset.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.tourfeedback.impl.ui.model.ProgressIndicatorState

@Composable
fun FeedbackProgressIndicator(modifier: Modifier = Modifier, state: ProgressIndicatorState) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // currentStep, totalSteps and completeSteps pass to the meter unchanged, so any range
        // checks on them rest with ProgressIndicatorState or ProgressMeter.
        ProgressMeter(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            currentStep = state.currentStep,
            totalSteps = state.totalSteps,
            completeSteps = state.completeSteps,
        )
        // Keeps a small fixed gap between the meter and the step text.
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingXSmall))
        // The second padding adds spacingXXSmall on the start side after the shared horizontal
        // padding. The text therefore starts slightly further in than the meter's left edge, and
        // stepText() is evaluated again on each recomposition.
        Text(
            text = state.stepText(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(start = ConstellationTheme.dimen.spacingXXSmall),
            style = Constellation.textStyle.bodySmallBold,
        )
    }
}

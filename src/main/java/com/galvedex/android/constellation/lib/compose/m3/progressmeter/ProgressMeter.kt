package com.galvedex.android.constellation.lib.compose.m3.progressmeter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Thickness of one step's bar. */
private val StepBarThickness = 4.dp

/**
 * State of step [step] (1-based) of a meter at [currentStep]: the current one, one of
 * [completeSteps] (or, when none are listed, any step before the current one), a step passed but
 * not completed, or one not yet reached.
 */
internal fun progressMeterStepState(step: Int, currentStep: Int, completeSteps: List<Int>): ProgressMeterStepState =
    when {
        step == currentStep -> ProgressMeterStepState.CURRENT_STEP
        step in completeSteps -> ProgressMeterStepState.COMPLETE
        step < currentStep && completeSteps.isEmpty() -> ProgressMeterStepState.COMPLETE
        step < currentStep -> ProgressMeterStepState.INCOMPLETE
        else -> ProgressMeterStepState.NOT_STARTED
    }

/** Color of a step's bar or marker in [state]. */
@Composable
internal fun progressMeterStepColor(state: ProgressMeterStepState): Color {
    val color = Constellation.color
    return when (state) {
        ProgressMeterStepState.CURRENT_STEP, ProgressMeterStepState.COMPLETE -> color.bg.action.hero
        ProgressMeterStepState.INCOMPLETE -> color.icon.accent.orange.hero
        ProgressMeterStepState.NOT_STARTED -> color.bg.action.disabled
    }
}

/**
 * The Constellation step meter: [totalSteps] bars in a row (or a column for
 * [ProgressMeterOrientation.VERTICAL]), filled up to [currentStep] (1-based). With [completeSteps]
 * only the steps listed there count as done; steps passed without being done show as incomplete.
 */
@Composable
fun ProgressMeter(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.HORIZONTAL,
    completeSteps: List<Int> = emptyList(),
) {
    val gap = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    val shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
    val semanticsModifier = modifier.semantics {
        progressBarRangeInfo = ProgressBarRangeInfo(
            current = currentStep.coerceIn(0, totalSteps.coerceAtLeast(0)).toFloat(),
            range = 0f..totalSteps.coerceAtLeast(0).toFloat(),
            steps = (totalSteps - 1).coerceAtLeast(0),
        )
    }
    val bar = @Composable { step: Int, barModifier: Modifier ->
        val state = progressMeterStepState(step, currentStep, completeSteps)
        Box(barModifier.background(progressMeterStepColor(state), shape))
    }
    when (orientation) {
        ProgressMeterOrientation.HORIZONTAL -> Row(semanticsModifier, horizontalArrangement = gap) {
            for (step in 1..totalSteps) bar(step, Modifier.weight(1f).height(StepBarThickness))
        }
        ProgressMeterOrientation.VERTICAL -> Column(semanticsModifier, verticalArrangement = gap) {
            for (step in 1..totalSteps) bar(step, Modifier.weight(1f).width(StepBarThickness))
        }
    }
}

/** [ProgressMeter] for callers that give the progress as [currentProgress] out of [maxValue] steps. */
@Composable
fun ProgressMeter(
    currentProgress: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.HORIZONTAL,
) = ProgressMeter(
    currentStep = currentProgress,
    totalSteps = maxValue,
    modifier = modifier,
    orientation = orientation,
)

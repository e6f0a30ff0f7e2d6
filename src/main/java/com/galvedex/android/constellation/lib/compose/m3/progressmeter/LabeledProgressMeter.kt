/*
 * Draws a step meter where each step gets a round marker, an optional label and, between steps, a
 * connector line, laid out as a column or a row. The stepState lambda turns a 1-based step number
 * into a ProgressMeterStepState. StepMarker turns that state into a filled or ringed circle using
 * progressMeterStepColor. connectorColor colors each connector from signedSteps alone, independent
 * of the marker states. Both orientations walk steps 1..steps and look labels up by index step -
 * 1.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Thickness of the line joining two step markers. */
private val ConnectorThickness = 2.dp

/**
 * A step meter with a marker and a label for each of its [steps] steps (1-based): the steps in
 * [successSteps] are done (filled marker), those in [inProgressSteps] under way (ringed marker), the
 * rest not started. The line after a step is filled while that step is within [signedSteps].
 * [labels] (one per step) are shown beside the markers when [showLabels].
 */
@Composable
fun LabeledProgressMeter(
    steps: Int,
    labels: List<String>,
    modifier: Modifier = Modifier,
    showLabels: Boolean = true,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.VERTICAL,
    signedSteps: Int = 0,
    inProgressSteps: List<Int> = emptyList(),
    successSteps: List<Int> = emptyList(),
) {
    // successSteps is checked first, so a step listed in both lists, such as 2 in successSteps and
    // in inProgressSteps, shows COMPLETE. A step in neither list is NOT_STARTED. INCOMPLETE is
    // never produced here.
    val stepState = { step: Int ->
        when (step) {
            in successSteps -> ProgressMeterStepState.COMPLETE
            in inProgressSteps -> ProgressMeterStepState.CURRENT_STEP
            else -> ProgressMeterStepState.NOT_STARTED
        }
    }
    when (orientation) {
        ProgressMeterOrientation.VERTICAL -> Column(modifier) {
            // When steps is 0 or negative the range is empty and nothing is drawn.
            for (step in 1..steps) {
                // IntrinsicSize.Min gives the row a bounded height, taken from its tallest child's
                // minimum intrinsic height (in practice the padded label). That bound is what
                // gives the connector's weight(1f) below the marker a height to fill.
                Row(Modifier.height(IntrinsicSize.Min)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        StepMarker(stepState(step))
                        // There is no connector after the last step; with steps = 3, connectors
                        // follow steps 1 and 2 only.
                        if (step < steps) {
                            Box(
                                Modifier
                                    .width(ConnectorThickness)
                                    .weight(1f)
                                    .background(connectorColor(step, signedSteps)),
                            )
                        }
                    }
                    // The label's bottom padding adds to the row's height, and so to the length of
                    // the connector beside it.
                    if (showLabels) {
                        // getOrNull plus orEmpty gives an empty label when labels is shorter than
                        // steps, instead of throwing; extra labels are ignored.
                        Text(
                            text = labels.getOrNull(step - 1).orEmpty(),
                            style = Constellation.textStyle.body,
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(
                                    start = Constellation.size.spacing.tighter,
                                    bottom = Constellation.size.spacing.default,
                                ),
                        )
                    }
                }
            }
        }
        // Each step's column takes weight(1f), so all steps share the width equally, with the
        // tightest spacing between them.
        ProgressMeterOrientation.HORIZONTAL -> Row(modifier, horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)) {
            for (step in 1..steps) {
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The connector's weight(1f) fills whatever width of this step's column is
                    // left after the marker, so the connector reaches the next step's column.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        StepMarker(stepState(step))
                        if (step < steps) {
                            Box(
                                Modifier
                                    .height(ConnectorThickness)
                                    .weight(1f)
                                    .background(connectorColor(step, signedSteps)),
                            )
                        }
                    }
                    if (showLabels) {
                        // The label is centered in the step's column, not under the marker alone;
                        // it uses a smaller text style than the vertical layout.
                        Text(
                            text = labels.getOrNull(step - 1).orEmpty(),
                            style = Constellation.textStyle.bodySmall,
                            modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The connector after a step is filled only when step < signedSteps. For example, signedSteps = 3
 * fills the connectors after steps 1 and 2 and leaves the one after step 3 muted; signedSteps of 0
 * or 1 leaves every connector muted.
 */
@Composable
private fun connectorColor(step: Int, signedSteps: Int) =
    if (step < signedSteps) Constellation.color.bg.action.hero else Constellation.color.bg.action.disabled

/** A round step marker: filled when done, ringed when under way, muted when not started. */
@Composable
private fun StepMarker(state: ProgressMeterStepState) {
    // The color comes from the shared step-color mapping. Since stepState never yields INCOMPLETE,
    // only the hero and disabled colors appear here.
    val color = progressMeterStepColor(state)
    val size = Constellation.size.dimension.icon.sm
    // A current step is drawn as a ring of ConnectorThickness in the state color; every other
    // state is drawn as a filled circle.
    when (state) {
        ProgressMeterStepState.CURRENT_STEP -> Box(
            Modifier
                .size(size)
                .border(ConnectorThickness, color, CircleShape),
        )
        else -> Box(Modifier.size(size).background(color, CircleShape))
    }
}

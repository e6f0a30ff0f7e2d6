/*
 * Renders a home-loans next-steps module inside a column: a heading, then a neutral card holding
 * the header and description text, a horizontal progress meter for how far through the steps the
 * user is, and any call-to-action buttons. The step whose status is CURRENT is found once and
 * passed along with every button click. This lets the caller's onAction receive the navigation
 * action, the button style and that step together. The function keeps no state of its own, and all
 * content comes from data.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * The ColumnScope receiver means the heading and the card stack in the caller's column. Clicks
 * never navigate here: they only report to onAction.
 */
@Composable
fun ColumnScope.HomeLoansNextStepsContentConstellationM3(
    data: HomeLoansModule.NextSteps,
    onAction: (ZgIlluminateHubNavAction, ZgIlluminateButtonStyle, ZhlMacStep?) -> Unit
) {
    // Null when no step is CURRENT. Then every button click passes null as the step. If several
    // steps are CURRENT, the first one wins, and it is the same one the progress meter counts.
    val currentStep = data.steps.firstOrNull { it.status == ZhlMacStep.Status.CURRENT }

    Text(
        text = data.title,
        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        style = Constellation.textStyle.headingXS
    )

    NeutralCard {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.loose
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.header,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = data.description,
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                style = Constellation.textStyle.body
            )
            // Progress is the one-based position of the first CURRENT step. With three steps and
            // CURRENT at index 1, indexOf gives 1, so the meter shows 2 of 3. With no CURRENT
            // step, indexOf gives -1, so the meter shows 0. An empty step list gives 0 of 0.
            ProgressMeter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                orientation = ProgressMeterOrientation.HORIZONTAL,
                currentProgress = data.steps.map { it.status }
                    .indexOf(ZhlMacStep.Status.CURRENT) + 1,
                maxValue = data.steps.size
            )
            // The single button and the list below can both appear. This one gets looser top
            // spacing and an unindexed test tag. A click on a button whose action is null is
            // dropped without calling onAction.
            data.ctaButton?.let { ctaButton ->
                HomeLoansModuleButtonConstellationM3(
                    data = ctaButton,
                    onAction = {
                        ctaButton.action?.let { navAction ->
                            onAction(
                                navAction,
                                ctaButton.style,
                                currentStep
                            )
                        }
                    },
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.loose)
                        .testTag("NEXT_STEPS_COMPONENT_BUTTON_TAG")
                )
            }
            // Each listed button gets a test tag with its index appended, so tests can tell them
            // apart. Otherwise they behave like the single button above.
            data.ctaButtons?.forEachIndexed { index, ctaButton ->
                HomeLoansModuleButtonConstellationM3(
                    data = ctaButton,
                    onAction = {
                        ctaButton.action?.let { navAction ->
                            onAction(
                                navAction,
                                ctaButton.style,
                                currentStep
                            )
                        }
                    },
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.default)
                        .testTag("NEXT_STEPS_COMPONENT_BUTTON_TAG$index")
                )
            }
        }
    }
}

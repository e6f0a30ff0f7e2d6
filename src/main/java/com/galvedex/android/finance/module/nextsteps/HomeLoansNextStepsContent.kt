/*
 * Renders a home-loans next-steps module as a title above a card holding a header, a description,
 * a horizontal progress meter over the step list, and the module's call-to-action buttons. The
 * step with status CURRENT is looked up once. It sets the meter position and is the extra argument
 * each button passes to onAction, so the caller learns which step the user was on when a button
 * was tapped. As a ColumnScope extension, the title and card stack inside the caller's column.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@Composable
fun ColumnScope.HomeLoansNextStepsContent(
    data: HomeLoansModule.NextSteps,
    onAction: (ZgIlluminateHubNavAction, ZgIlluminateButtonStyle, ZhlMacStep?) -> Unit
) {
    // First step marked CURRENT, or null when none is; if several are CURRENT the earliest wins,
    // the same one the progress meter's indexOf finds below.
    val currentStep = data.steps.firstOrNull { it.status == ZhlMacStep.Status.CURRENT }
    Text(
        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
        text = data.title,
        style = Constellation.textStyle.headingXS,
    )
    Card(
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXXSmall)
    ) {
        Column(
            modifier = Modifier.padding(all = ConstellationTheme.dimen.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = data.header,
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                text = data.description,
                style = Constellation.textStyle.bodySmall,
            )
            // The meter position is 1-based: CURRENT at index 2 of 4 steps gives step 3 of 4. With
            // no CURRENT step indexOf returns -1, so the meter shows 0, and an empty list gives 0
            // of 0.
            ProgressMeter(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall),
                orientation = ProgressMeterOrientation.HORIZONTAL,
                currentStep = data.steps.map { it.status }.indexOf(ZhlMacStep.Status.CURRENT) + 1,
                totalSteps = data.steps.size
            )

            // The single button and the list are independent, so when both are present both
            // render, the single one first with the unsuffixed test tag.
            data.ctaButton?.also {
                HomeLoansModuleButton(
                    data = it,
                    onAction = { dataValue, buttonStyle -> onAction(dataValue, buttonStyle, currentStep) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                        .testTag(
                            "NEXT_STEPS_COMPONENT_BUTTON_TAG"
                        )
                )
            }
            // Each listed button's tag gets its position appended, so the first is
            // NEXT_STEPS_COMPONENT_BUTTON_TAG0, keeping tags distinct from each other and from the
            // single button's.
            data.ctaButtons?.forEachIndexed() { index, item ->
                HomeLoansModuleButton(
                    data = item,
                    onAction = { dataValue, buttonStyle -> onAction(dataValue, buttonStyle, currentStep) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingMedium)
                        .testTag(
                            "NEXT_STEPS_COMPONENT_BUTTON_TAG" + index
                        )
                )
            }
        }
    }
}

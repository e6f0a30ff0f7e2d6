/*
 * Lays out the home loans next-steps module in a top-start column tagged for tests and hands its
 * data and callback to one of two content composables.
 */
package com.galvedex.android.finance.module.nextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@Composable fun HomeLoansNextStepsComponent(
    data: HomeLoansModule.NextSteps,
    modifier: Modifier = Modifier,
    onAction: ((action: ZgIlluminateHubNavAction, buttonStyle: ZgIlluminateButtonStyle, step: ZhlMacStep?) -> Unit),
) {
    // The test tag is fixed, so UI tests can find this column whichever content branch is shown.
    Column(
        modifier = modifier
            .testTag("NEXT_STEPS_COMPONENT_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The data's visualRefreshEnabled flag alone picks the content; both branches receive the
        // same data and onAction, whose step argument may be null.
        if (data.visualRefreshEnabled) {
            HomeLoansNextStepsContentConstellationM3(
                data = data,
                onAction = onAction,
            )
        } else {
            HomeLoansNextStepsContent(
                data = data,
                onAction = onAction,
            )
        }
    }
}

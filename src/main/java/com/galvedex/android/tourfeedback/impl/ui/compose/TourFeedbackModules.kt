/*
 * Renders a vertical list of tour feedback modules by choosing what to draw for each module's
 * type. Header modules become a TouringHeader that uses the shared icon state and action callback.
 * Property summaries appear only when they carry an image URL, and module types without a branch
 * draw nothing.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.compose.TouringHeader
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourfeedback.impl.ui.TourFeedbackPropertyView
import com.galvedex.android.tourfeedback.pub.model.FeedbackModule

/**
 * Modules are drawn in list order, so an empty list gives an empty Column.
 */
@Composable
fun TourFeedbackModules(
    modifier: Modifier = Modifier,
    modules: List<FeedbackModule>,
    iconState: IconState? = null,
    impressionState: ImpressionState<
        ZgIlluminateAnalyticsModel,
        ZgIlluminateAnalyticsModel,
        >,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        modules.forEach { module ->
            if (module is FeedbackModule.Header) {
                // Headers have no subheader, so both subheader fields are null; every header gets
                // the same iconState and onAction.
                TouringHeader(
                    headerText = module.heading,
                    subheaderText = null,
                    style = Constellation.textStyle.headingXS,
                    subheaderStyle = null,
                    state = iconState,
                    onNavAction = onAction,
                )
            }

            // A summary with a null imageUrl is skipped, so [Header, PropertySummary(imageUrl =
            // null)] shows only the header.
            if (module is FeedbackModule.PropertySummary && module.imageUrl != null) {
                TourFeedbackPropertyView(module)
            }
        }
    }
}

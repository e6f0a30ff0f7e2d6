/*
 * Shows a feedback confirmation as a vertical column of an optional icon, heading and subheading,
 * then reports completion. Each element appears only when its field on TourFeedbackConfirmation is
 * non-null, always in the order icon, heading, subheading. Completion is signalled from a
 * composition effect rather than from any user action, so the caller's onComplete runs even though
 * the screen offers no button.
 */
package com.galvedex.android.tourfeedback.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackConfirmation

/**
 * The caller's modifier is applied only to the outer column; each child starts from a fresh
 * Modifier, so outer padding is not repeated on the children.
 */
@Composable
fun TourFeedbackConfirmationContent(
    modifier: Modifier = Modifier,
    data: TourFeedbackConfirmation,
    onComplete: () -> Unit,
) {
    // The same small spacing is used for the outer padding and the gaps between children; spacedBy
    // only adds gaps between items, so a single non-null field gets no gap.
    Column(
        modifier = modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement =
            Arrangement.spacedBy(
                space = ConstellationTheme.dimen.spacingSmall,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both the drawable id and its accessibility description come from icon.imageResource; the
        // extra top padding adds to the column's own padding.
        data.icon?.let { icon ->
            Image(
                painter = painterResource(icon.imageResource.id),
                contentDescription = stringResource(icon.imageResource.description),
                modifier =
                    Modifier
                        .padding(top = ConstellationTheme.dimen.spacingSmall)
                        .testTag("tour_checklist_subsection_icon"),
            )
        }
        data.heading?.let { heading ->
            ZgIlluminateAnnotatedText(
                text = heading,
                modifier =
                    Modifier
                        .testTag("tour_checklist_subsection_heading"),
                style = Constellation.textStyle.headingSmall,
            )
        }
        // The subheading uses the body style so it reads below the headingSmall heading.
        data.subheading?.let { subheading ->
            ZgIlluminateAnnotatedText(
                text = subheading,
                modifier =
                    Modifier
                        .testTag("tour_checklist_subsection_spacer"),
                style = Constellation.textStyle.body,
            )
        }
    }
    // onComplete runs once when this content enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        // This runs even when icon, heading and subheading are all null and the column draws
        // nothing.
        onComplete()
    }
}

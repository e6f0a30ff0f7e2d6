/*
 * Lays out one stage header as a vertically centered row: a 48dp stage image, then a column with
 * the title in the theme's headline style above the completion tag, spaced by the theme's small
 * and extra-small gaps.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateCompletionTag
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsHeaderData

/**
 * A stage's header on the plan details screen: its image, title and completion tag.
 */
@Composable
internal fun ZgIlluminateJourneyPlanDetailsHeader(
    modifier: Modifier = Modifier,
    headerData: ZgIlluminateJourneyPlanDetailsHeaderData
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ZgIlluminateComposeTheme.dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the painter and its description come from the stage type's image resource, so each
        // stage type maps to one picture and one accessibility label.
        Image(
            painter = painterResource(headerData.stageType.imageResource.id),
            contentDescription = stringResource(headerData.stageType.imageResource.description),
            modifier = Modifier.size(48.dp)
        )
        Column(verticalArrangement = Arrangement.spacedBy(ZgIlluminateComposeTheme.dimensions.spacingXSmall)) {
            // This Text sets no maxLines, so a long header wraps as far as the row's width allows.
            Text(text = headerData.header, style = ZgIlluminateComposeTheme.typography.headline)
            ZgIlluminateCompletionTag(data = headerData.zgIlluminateCompletionTagData)
        }
    }
}

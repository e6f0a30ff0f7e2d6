/*
 * Shows one learn-more entry as a row with an icon beside a column of bold header text over body
 * text, all looked up from resource ids in a LearnMoreItem. The header string is looked up twice:
 * once for the icon's description, once for the visible title.
 */
package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * itemData.icon must be a drawable resource id, and header and body must be string resource ids.
 */
@Composable
internal fun LearnMoreComponent(itemData: LearnMoreItem) {
    // Top alignment keeps the icon at the top of the entry when the body wraps to several lines.
    Row(
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        verticalAlignment = Alignment.Top
    ) {

        // The description appends " icon" to the header text, so a header of "Timing" is announced
        // as "Timing icon".
        Image(
            painter = painterResource(id = itemData.icon),
            contentDescription = "${stringResource(id = itemData.header)} icon"
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding reuses the row's extra-small spacing to separate the header from
            // the body.
            Text(
                text = stringResource(id = itemData.header),
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = stringResource(id = itemData.body),
                style = Constellation.textStyle.body
            )
        }
    }
}

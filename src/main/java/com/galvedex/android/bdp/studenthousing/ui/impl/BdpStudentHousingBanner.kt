/*
 * Draws the student housing banner as a neutral card with the hub-and-spoke shape, holding a
 * column of a school icon, a bold title and a plain description. All text comes from string
 * resources, and spacing, sizes, colours and text styles come from the Constellation theme.
 */
package com.galvedex.android.bdp.studenthousing.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
internal fun BdpStudentHousingBanner(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the card, not the inner column, so outer layout such as width
    // or placement applies to the whole banner.
    NeutralCard(
        modifier = modifier,
        shape = hubAndSpokeShape()
    ) {
        // The inner padding starts from a fresh Modifier, so it is not combined with whatever the
        // caller passed.
        Column(
            modifier = Modifier
                .padding(all = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tighter bottom padding separates the icon from the title below, and the content
            // description lets screen readers announce the icon.
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_school_outline),
                contentDescription = stringResource(R.string.bsh_icon_content_description),
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.tighter)
                    .size(Constellation.size.dimension.icon.lg),
                tint = Constellation.color.bg.impactSoft
            )
            Text(
                text = stringResource(id = R.string.bsh_title),
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = stringResource(id = R.string.bsh_description),
                style = Constellation.textStyle.body
            )
        }
    }
}

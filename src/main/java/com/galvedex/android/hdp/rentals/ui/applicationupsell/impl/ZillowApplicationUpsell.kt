/*
 * Draws the application upsell as a full-width neutral card with a soft selected background.
 * Inside, a checklist icon, a bold title and a smaller body text are stacked top to bottom. The
 * caller's modifier reaches only the card, and all sizes and spacing come from dimension resources
 * or the Constellation theme.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.composeutilities.emptyBorder
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape

@Composable
fun ZillowApplicationUpsell(modifier: Modifier = Modifier) {
    // The card's content padding is set to emptyBorder(), so the inset around the content comes
    // from the Column's padding below.
    NeutralCard(
        modifier = modifier.fillMaxWidth(),
        shape = hubAndSpokeShape(),
        background = Constellation.color.bg.action.softSelected,
        contentPadding = emptyBorder()
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement =
            Arrangement.spacedBy(dimensionResource(R.dimen.z_app_hub_and_spoke_column_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            // With contentDescription null, accessibility services treat the icon as decorative
            // and read only the two texts.
            Image(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_checklist),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.z_app_hub_and_spoke_image_size))
            )
            Text(
                text = stringResource(R.string.zillow_application_title_hub_and_spoke),
                style = Constellation.textStyle.bodyBold
            )
            // The body uses bodySmall, so it sits visually below the bold title.
            Text(
                text = stringResource(R.string.zillow_application_body),
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}

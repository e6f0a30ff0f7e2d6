/*
 * Lays out a fixed header: a logo image at the top start, with a column of two string-resource
 * text lines beside it. Its only input is an optional modifier. That modifier is applied before
 * wrapContentHeight and fillMaxWidth, so anything the caller chains runs first. The header holds
 * no state and renders the same content each time.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ui.base.R

/**
 * This function will return zillow owned header composable function
 */
@Composable
fun ZillowOwnedHeader(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Width and height share one dimension, so the logo gets a square box and the image is
        // scaled to fit inside it.
        Image(
            painter = painterResource(R.drawable.zillow_offers),
            contentDescription = stringResource(id = R.string.homeinfocard_zillow_offers_logo_description),
            modifier = Modifier
                .width(dimensionResource(R.dimen.homeinfo_card_zillow_offers_icon_size))
                .height(dimensionResource(R.dimen.homeinfo_card_zillow_offers_icon_size))
        )

        // The start padding keeps the text off the logo. Top arrangement here, together with the
        // Row's Top alignment, keeps the first text line level with the top of the logo.
        Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.homeinfo_card_zillow_offers_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The theme's blue500 colour and the bold style set this first line apart from the
            // smaller bodyXS line below it.
            Text(
                text = stringResource(R.string.homecard_this_home_is_owned_by_zillow),
                color = ConstellationTheme.colors.blue500,
                style = Constellation.textStyle.bodyBold
            )

            Text(
                text = stringResource(R.string.homecard_move_in_ready),
                style = Constellation.textStyle.bodyXS,
            )
        }
    }
}

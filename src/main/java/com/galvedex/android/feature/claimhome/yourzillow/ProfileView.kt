/*
 * Draws a rounded card with a heading, a line of body text and a row of two buttons. Every label
 * comes from string resources. Clicks are passed to the caller's eventHandler as
 * ClaimHomeViewUIEvent values. The view keeps no state of its own.
 */
package com.galvedex.android.feature.claimhome.yourzillow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent

/**
 * The caller's modifier is applied only to the outer Column, so the caller sets the card's size
 * and placement. The inner texts and buttons use their own fresh modifiers.
 */
@Composable
fun ProfileView(modifier: Modifier = Modifier, eventHandler: (event: ClaimHomeViewUIEvent) -> Unit) {
    // The clip comes before the background so that the fill is drawn inside the rounded shape. If
    // the two were swapped, the background would paint square corners past the clip.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.profile_view_rounded_corner_radius)))
            .background(ConstellationTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding is applied before fillMaxWidth, so the heading fills the card width minus
        // the small start and end spacing. The larger top gap spaces it from the card's edge.
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                    end = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                    top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_medium)
                )
                .fillMaxWidth(),
            text = stringResource(R.string.profile_view_signed_out_header),
            style = Constellation.textStyle.headingSmall
        )

        // This text uses the same horizontal padding as the heading, so the two left edges line
        // up. Its extra-small top gap keeps it close under the heading.
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                    end = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                    top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
                )
                .fillMaxWidth(),
            text = stringResource(R.string.profile_view_signed_out),
            style = Constellation.textStyle.bodySmall
        )

        // The row has start padding but no end padding. The options button supplies its own end
        // spacing instead.
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(
                start = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                bottom = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_medium),
                top = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_medium)
            )
        ) {
            // weight(1f) gives this button all the row width left after the options button is
            // measured. Its label reuses the heading's string resource, so editing that string
            // changes both.
            StyledFilledButton(
                buttonState = ButtonState(
                    text = stringResource(R.string.profile_view_signed_out_header),
                ),
                onClick = { eventHandler(ClaimHomeViewUIEvent.OnSignInClicked) },
                modifier = Modifier.weight(1f)
            )
            
            // The tighter start padding separates this button from the filled button. It sends
            // OnOptionsClicked through eventHandler.
            ConfigurableBareButton(
                buttonState = ButtonState(
                    text = stringResource(R.string.profile_view_signed_out_options)
                ),
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.tight
                ),
                contentColor = Constellation.color.text.link,
                onClick = { eventHandler(ClaimHomeViewUIEvent.OnOptionsClicked) }
            )
        }
    }
}

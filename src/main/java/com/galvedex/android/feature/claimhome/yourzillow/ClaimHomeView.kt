/*
 * Renders a vertically stacked, horizontally centered claim-home prompt: an optional profile
 * section for signed-out users, an illustration, a title and subtext, then two full-width outlined
 * buttons. The profile section and both buttons report user actions only through the single
 * eventHandler callback, so the caller owns all navigation and state, and the default handler
 * drops every event. All spacing comes from dimension resources, and the illustration's top gap is
 * chosen by screen height.
 */
package com.galvedex.android.feature.claimhome.yourzillow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent
import com.galvedex.android.ui.base.R as BaseR

/**
 * isSignedIn only decides whether ProfileView is shown; the modifier applies to the outer Column
 * and not to any child.
 */
@Composable
fun ClaimHomeView(
    isSignedIn: Boolean,
    modifier: Modifier = Modifier,
    eventHandler: (ClaimHomeViewUIEvent) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This one value also serves as the end padding and as the horizontal inset for the
        // subtext and the search button, so changing spacing_small moves every side inset
        // together.
        val paddingStart = dimensionResource(id = ConstellationR.dimen.spacing_small)
        val paddingEnd = paddingStart
        if (!isSignedIn) {
            // ProfileView gets the same eventHandler, so its events reach the caller through the
            // same callback as the button events.
            ProfileView(
                modifier = Modifier.padding(
                    start = paddingStart,
                    top = dimensionResource(id = R.dimen.profile_view_padding_top),
                    end = paddingEnd,
                    bottom = dimensionResource(id = R.dimen.profile_view_padding_bottom)
                ),
                eventHandler = eventHandler
            )
        }
        val configuration = LocalConfiguration.current
        // For example, a 640 dp tall screen falls below 700 and uses spacing_large, while an 800
        // dp screen uses the dedicated illustration dimen; the value is read from
        // LocalConfiguration, so a configuration change recomposes with the new height.
        val isTallScreen = configuration.screenHeightDp >= 700
        // Taller screens get more space above the illustration.
        val illustrationPadding = if (isTallScreen) {
            dimensionResource(id = R.dimen.claim_home_illustration_padding_top)
        } else {
            dimensionResource(id = ConstellationR.dimen.spacing_large)
        }
        // The empty contentDescription marks the image as decorative, so accessibility services
        // skip it.
        Image(
            modifier = Modifier.padding(top = illustrationPadding),
            painter = painterResource(R.drawable.claim_home_illustration),
            contentDescription = ""
        )
        Text(
            text = stringResource(id = R.string.claim_your_home_title),
            style = Constellation.textStyle.bodyBold
        )
        Text(
            modifier = Modifier.padding(
                horizontal = paddingStart,
                vertical = dimensionResource(id = ConstellationR.dimen.spacing_x_small),
            ),
            text = stringResource(id = R.string.claim_your_home_subtext),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The bottom padding reuses paddingStart, which sets the vertical gap between this button
        // and the search button below it.
        StyledOutlinedButton(
            buttonState = ButtonState(
                text = stringResource(id = BaseR.string.master_use_your_location)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = paddingStart,
                    top = dimensionResource(id = R.dimen.claim_home_button_space),
                    end = paddingEnd,
                    bottom = paddingStart
                ),
            onClick = {
                eventHandler(ClaimHomeViewUIEvent.OnUserYourLocationClicked)
            }
        )

        // Only horizontal padding is set here, so any space below this last button must come from
        // the caller's modifier.
        StyledOutlinedButton(
            buttonState = ButtonState(
                text = stringResource(id = BaseR.string.master_search_for_your_home)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = paddingStart
                ),
            onClick = {
                eventHandler(ClaimHomeViewUIEvent.OnSearchForYourHomeClicked)
            }
        )
    }
}

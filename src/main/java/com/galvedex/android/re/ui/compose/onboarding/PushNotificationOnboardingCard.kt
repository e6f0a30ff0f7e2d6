/*
 * Renders an onboarding card that promotes push notifications inside an elevated neutral card,
 * with a heading row above a body row. The public composable builds the card and column, then
 * calls the private heading and body composables in that order. Only `isSavedSearch` flows down,
 * through the body to the message, where it picks the title. The helpers share no state: spacing
 * comes from dimension resources, and colors and text styles come from the Constellation theme.
 */
package com.galvedex.android.re.ui.compose.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard

/**
 * `isSavedSearch` is nullable, but only `true` changes the output; `null` and `false` both show
 * the generic title.
 */
@Composable
fun PushNotificationOnboardingCard(
    isSavedSearch: Boolean?,
    modifier: Modifier = Modifier,
) {
    // The top padding and full width are chained onto the caller's modifier, so they add to
    // whatever the caller already set rather than replacing it.
    ElevatedNeutralCard(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.spacing_small))
            .fillMaxWidth(),
        content = {
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_small)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PushNotificationOnboardingCardHeading()
                PushNotificationOnboardingCardBody(isSavedSearch = isSavedSearch)
            }
        },
    )
}

@Composable
private fun PushNotificationOnboardingCardHeading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here. The box is sized to spacing_small, then clipped, so the
        // accent background fills only the rounded shape. The padding comes last, so it shrinks
        // the icon's area without shrinking the fill.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.spacing_small))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xx_small)))
                .background(Constellation.color.bg.accent.brandHero)
                .padding(dimensionResource(id = R.dimen.spacing_xx_small)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon's content description reuses the same string that the following Text
            // displays.
            Icon(
                painter = painterResource(com.galvedex.android.re.ui.R.drawable.ic_z_logo_white),
                contentDescription = stringResource(com.galvedex.android.re.ui.R.string.mediastream_actionbar_title),
                tint = Constellation.color.icon.onHero.neutral
            )
        }
        // Arrangement.Start packs the icon and both labels against the left edge. Each label's
        // start padding sets the gap after the item before it.
        Text(
            text = stringResource(com.galvedex.android.re.ui.R.string.mediastream_actionbar_title),
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_x_small)),
            style = Constellation.textStyle.bodyXS,
        )
        Text(
            text = stringResource(com.galvedex.android.re.ui.R.string.push_opt_in_search_card_now),
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_x_small)),
            style = Constellation.textStyle.bodyXS,
        )
    }
}

@Composable
private fun PushNotificationOnboardingCardBody(
    isSavedSearch: Boolean?,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the message to the start edge and the illustration to the end edge,
    // leaving any spare width between them. CenterVertically lines up their centers even when the
    // message wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.spacing_x_small)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PushNotificationOnboardingCardMessage(isSavedSearch = isSavedSearch)
        // The test tag lets UI tests find this illustration, since it has no unique text of its
        // own.
        Image(
            painter = painterResource(com.galvedex.android.re.ui.R.drawable.ic_onboarding_push_notification_saved_house),
            contentDescription = stringResource(com.galvedex.android.re.ui.R.string.notification_home_content_description),
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.spacing_xx_small)))
                .testTag("PUSH_NOTIFICATION_ONBOARDING_IMAGE_TAG")

        )
    }
}

@Composable
private fun PushNotificationOnboardingCardMessage(
    isSavedSearch: Boolean?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The logo has no size modifier, so it is drawn at the intrinsic size of its drawable.
        Image(
            painter = painterResource(com.galvedex.android.re.ui.R.drawable.ic_onboarding_push_notification_saved_logo),
            contentDescription = stringResource(com.galvedex.android.re.ui.R.string.notification_icon_content_description),
        )
        // For example, `isSavedSearch = true` shows push_opt_in_search_card_title, while `false`
        // or `null` fall to the else branch and show push_opt_in_card_title.
        Text(
            text = if (isSavedSearch == true) {
                stringResource(com.galvedex.android.re.ui.R.string.push_opt_in_search_card_title)
            } else {
                stringResource(com.galvedex.android.re.ui.R.string.push_opt_in_card_title)
            },
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_x_small)),
            style = Constellation.textStyle.body,
        )
    }
}

/*
 * Shows the full-screen onboarding step that asks the user to turn on push notifications. It is a
 * lazy column with two items. The first holds a back icon, the title and the card, and the second
 * holds the action buttons. The screen keeps no state of its own apart from the back icon's
 * interaction source. The three click callbacks are passed straight to the controls that fire
 * them, and isSavedSearch is passed unchanged to the title and the card.
 */
package com.galvedex.android.re.ui.compose.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R

/**
 * A composable for the Push Permission screen of Push Notification Onboarding Flow
 */
@Composable
fun PushNotificationPermissionScreen(
    isSavedSearch: Boolean?,
    onNotifyMeClick: () -> Unit,
    onMaybeClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The column fills the screen and uses SpaceBetween. When both items fit, the free space goes
    // between them, so the buttons sit at the bottom. When they do not fit, the column scrolls.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        item {
            Column(
                modifier = Modifier.padding(
                    dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The interaction source is remembered so the same instance survives
                // recomposition. Otherwise the press and ripple state would reset on every redraw
                // while the icon is touched.
                val interactionSource = remember { MutableInteractionSource() }
                // The back icon is made clickable with the Button role and has a content
                // description, so accessibility services announce it as a labelled button. Its
                // ripple is unbounded with a medium-spacing radius, so the press feedback can
                // spread past the icon's own bounds.
                Icon(
                    painter = painterResource(R.drawable.onboarding_back_icon),
                    contentDescription =
                    stringResource(R.string.onboarding_back_button_content_description),
                    tint = Constellation.color.icon.action.hero,
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(
                                com.galvedex.android.constellation.lib.R.dimen.spacing_small,
                            ),
                        )
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = false,
                                radius = dimensionResource(
                                    com.galvedex.android.constellation.lib.R.dimen.spacing_medium,
                                ),
                            ),
                            role = Role.Button,
                            onClick = onBackClick,
                        ),
                )
                // The title and the card get the same isSavedSearch value, so the heading and the
                // card content stay in the same variant.
                PushNotificationOnboardingTitle(isSavedSearch = isSavedSearch)
                PushNotificationOnboardingCard(isSavedSearch = isSavedSearch)
            }
        }
        item {
            // The notify-me and maybe callbacks are handed to the button layout unchanged, and
            // this screen adds nothing to them.
            PushNotificationOnboardingButtonLayout(onNotifyMeClick = onNotifyMeClick, onMaybeClick = onMaybeClick)
        }
    }
}

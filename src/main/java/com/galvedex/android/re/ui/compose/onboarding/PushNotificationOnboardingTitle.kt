/*
 * Shows the title block of the push-notification onboarding flow. It stacks a heading and a body
 * text, aligned to the top-left and padded at the top. The isSavedSearch flag picks the
 * saved-search wording for both texts when it is true. Null or false picks the general wording.
 */
package com.galvedex.android.re.ui.compose.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R

/**
 * A composable for the title of Push Notification Onboarding Flow
 */
@Composable
fun PushNotificationOnboardingTitle(isSavedSearch: Boolean?, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(top = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = if (isSavedSearch == true) {
                stringResource(R.string.onboarding_push_opt_in_search_title)
            } else {
                stringResource(R.string.onboarding_push_opt_in_title)
            },
            style = Constellation.textStyle.headingXSAlt,
        )
        // The body's top padding uses the extra-large spacing, so the gap between the heading and
        // the body is wider than the large padding above the whole column.
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_large),
            ),
            text = if (isSavedSearch == true) {
                stringResource(R.string.onboarding_push_opt_in_search_body)
            } else {
                stringResource(R.string.onboarding_push_opt_in_body)
            },
            style = Constellation.textStyle.body,
        )
    }
}

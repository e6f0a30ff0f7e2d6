/*
 * Renders a labelled row with a switch for saved-search email notifications, and keeps its own
 * on/off state seeded from the parameter. A click anywhere on the row flips that state and reports
 * the new value through the callback as an EmailNotification update. The switch itself only
 * mirrors the state.
 */
package com.galvedex.android.home.search.filter.common.ui.emailnotifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.re.ui.R

@Composable
fun EmailNotificationsToggle(
    isEmailNotificationsEnabled: Boolean = false,
    onEmailNotificationsToggled: (HomesFilterUpdate.HomesFilterToggleUpdate.EmailNotification) -> Unit = {},
) {
    // Seeded once from isEmailNotificationsEnabled; remember has no key, so later changes to that
    // argument don't reset the local value.
    var emailNotificationsEnabled by remember { mutableStateOf(isEmailNotificationsEnabled) }
    // Resolved during composition and captured by the semantics block below.
    val contentDesc = stringResource(R.string.master_save_search_email_toggle_content_description)

    // The whole row is the click target; the state is flipped before the callback, so starting
    // from false one click sends EmailNotification(true).
    Row(
        modifier = Modifier
            .clickable(
                onClick = {
                    emailNotificationsEnabled = !emailNotificationsEnabled
                    onEmailNotificationsToggled(HomesFilterUpdate.HomesFilterToggleUpdate.EmailNotification(emailNotificationsEnabled))
                },
            )
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.iconSizeExtraSmall,
            )
            .semantics(mergeDescendants = false) {
                contentDescription = contentDesc
                // Derived from the local state, so accessibility services report On or Off to
                // match the switch shown.
                toggleableState = if (emailNotificationsEnabled) ToggleableState.On else ToggleableState.Off
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.master_save_search_email_toggle_label),
            style = Constellation.textStyle.body,
        )
        // Weighted spacer takes the leftover width, pushing the switch to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Display only; toggling is handled by the clickable row
        StyledSwitch(emailNotificationsEnabled, null)
    }
}

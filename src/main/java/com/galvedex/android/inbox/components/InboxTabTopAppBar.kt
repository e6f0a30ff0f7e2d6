/*
 * Draws the Messages tab's Material 3 top bar: a title in the Constellation heading style and one
 * help icon button, whose tap is passed straight to the caller's onHelpIconClick.
 */
package com.galvedex.android.inbox.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.inbox.impl.R

/**
 * The Messages tab's top app bar: its title and a help icon, whose taps go to onHelpIconClick.
 */
@Composable
fun InboxTabTopAppBar(
    onHelpIconClick: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.inbox_tab_top_app_bar_title),
                style = Constellation.textStyle.headingXS
            )
        },
        actions = {
            IconButton(onClick = onHelpIconClick, modifier = Modifier.testTag("inbox_tab_help_icon")) {
                // The content description is read from a string resource so accessibility services
                // announce the icon, while the button's test tag lets UI tests find it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_inbox_tab_help),
                    contentDescription = stringResource(id = R.string.inbox_tab_help_icon_description)
                )
            }
        }
    )
}

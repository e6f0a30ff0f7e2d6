/*
 * Draws the inbox tab's signed-out state as one centered column: an illustration, a heading, a
 * line of body text and a filled button. The screen holds no state of its own. Its only output is
 * the onActionClick callback, which the button calls on each tap. Spacing and colors come from
 * ConstellationTheme, and text styles come from Constellation.
 */
package com.galvedex.android.inbox.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.inbox.impl.R

/**
 * Nothing changes on screen after a tap, so the caller must react to onActionClick.
 */
@Composable
fun InboxMessagesLoggedOutScreen(
    onActionClick: () -> Unit
) {
    // verticalScroll lets the content scroll when it is taller than the screen, for example on a
    // small display or with a large font scale. Arrangement.Center keeps it centered when it fits.
    // The horizontal padding keeps the text off the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ConstellationTheme.dimen.spacingXLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_cn_message_heart),
            contentDescription = stringResource(id = R.string.icon_description_message_bubble_with_heart),
            modifier = Modifier.size(IMAGE_SIZE)
        )

        // Tests that find the heading by this tag must change along with the tag string.
        Text(
            text = stringResource(id = R.string.inbox_tab_signed_out_state_header),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .testTag("signed_out_state_header_text"),
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS
        )

        // Only this text is center-aligned, so its wrapped lines stay centered under the heading.
        Text(
            text = stringResource(id = R.string.inbox_tab_signed_out_state_text),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The button also carries a test tag, and it passes taps straight to onActionClick with no
        // handling of its own.
        StyledFilledButton(
            buttonState = ButtonState(
                text = stringResource(id = R.string.inbox_tab_signed_out_state_button),
            ),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .testTag("signed_out_state_button"),
            onClick = onActionClick
        )
    }
}

//region member variables
private val IMAGE_SIZE = 160.dp
//endregion member variables

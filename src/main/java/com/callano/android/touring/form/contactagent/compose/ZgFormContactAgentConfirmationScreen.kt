/*
 * Draws the contact-agent confirmation page in the tour theme from the post-lead data its view
 * model reads out of the form's repo. The page is one padded, full-width column holding a title,
 * an optional email line and a full-width Done button.
 */
package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.callano.android.touring.R
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel

/**
 * Confirms a sent contact-agent lead and where the answer goes; Done closes the form with OK.
 */
@Composable
fun ZgFormContactAgentConfirmationScreen(viewModel: ZgFormContactAgentConfirmationViewModel) {
    // Null when the composition is not hosted in an activity, and Done then does nothing.
    val activity = getActivity()
    // Read from the repo on each composition; a page reached without a sent lead still shows the
    // title and Done.
    val postLeadData = viewModel.postLeadData
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(ZgTourComposeTheme.dimensions.gutterMargin),
            verticalArrangement = Arrangement.spacedBy(ZgTourComposeTheme.dimensions.spacingSmall)
        ) {
            // The test tag lets UI tests find the title.
            Text(
                text = stringResource(R.string.zg_tour_standard_confirmation_message_title),
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier.testTag("CONTACT_AGENT_CONFIRMATION_TITLE")
            )
            // The email line appears only when there is post-lead data with a non-null email.
            postLeadData?.email?.let {
                Text(stringResource(R.string.zg_tour_standard_confirmation_email, it), style = Constellation.textStyle.body)
            }
            StyledFilledButton(
                buttonState = ButtonState(stringResource(R.string.zg_tour_standard_confirmation_done)),
                modifier = Modifier.fillMaxWidth(),
                onClick = { activity?.let { finish(it, Activity.RESULT_OK) } }
            )
        }
    }
}

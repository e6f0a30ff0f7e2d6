package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callano.android.touring.R
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton

/**
 * Tells the sender the message went out and how the agent will reach them; Done closes the form
 * with RESULT_OK.
 */
@Composable
fun ZgFormContactAgentConfirmationScreen(viewModel: ZgFormContactAgentConfirmationViewModel) {
    val state by viewModel.stateData.collectAsState()
    val activity = getActivity()
    ZgTourComposeThemeSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ConstellationTheme.dimen.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_circle_outline),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = ConstellationTheme.colors.green300
            )
            Text(
                text = stringResource(R.string.zg_form_contact_agent_confirmation_title),
                style = Constellation.textStyle.headingSmall,
                modifier = Modifier.testTag("TEST_TAG_CONTACT_AGENT_CONFIRMATION_TITLE")
            )
            val contact = state.contactEmail?.takeIf { it.isNotBlank() } ?: state.contactPhone
            Text(
                text = when {
                    state.agentName != null && contact != null ->
                        stringResource(R.string.zg_form_contact_agent_confirmation_named_agent_body, state.agentName!!, contact)
                    contact != null -> stringResource(R.string.zg_form_contact_agent_confirmation_body, contact)
                    else -> stringResource(R.string.inline_contact_form_confirmation_body)
                },
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center
            )
            state.propertyAddress?.let {
                Text(text = it, style = Constellation.textStyle.bodySmall, textAlign = TextAlign.Center)
            }
            StyledFilledButton(
                buttonState = ButtonState(buttonText = stringResource(R.string.zg_form_contact_agent_confirmation_done)),
                modifier = Modifier.fillMaxWidth().testTag("TEST_TAG_CONTACT_AGENT_CONFIRMATION_DONE"),
                onClick = { activity?.let { finish(it, Activity.RESULT_OK) } }
            )
        }
    }
}

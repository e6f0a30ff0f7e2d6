/*
 * Renders the TCPA consent checkbox with a tappable label and keeps a local checked state so a tap
 * shows at once. Each toggle is reported upward through sendEvent. Both the box and the label send
 * OnTCPAClicked with the new value, then OnTrackTCPACheckbox with the current page type, in that
 * order. Both inputs are disabled while the next page loads. A validation error appears under the
 * row whenever the view state's configuration says TCPA is not accepted.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
internal fun TCPACheckboxElement(
    viewState: QuestionnaireViewState,
    checkboxOptions: CheckboxOptionData,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // The option text is both the visible label and the checkbox's test tag, so tests locate the
    // box by its label string.
    val text = checkboxOptions.text
    Column(
        modifier = Modifier.widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.miso_checkbox_top_bottom_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The state is seeded from the configuration only on first composition. Remember has
            // no key, so later changes to isTCPAAccepted in the view state do not reset it. It
            // flips at once on a tap, before any new view state arrives.
            var isChecked by remember { mutableStateOf(viewState.configuration.isTCPAAccepted) }
            StyledCheckbox(
                checked = isChecked,
                modifier = Modifier
                    .testTag(text)
                    .size(ConstellationTheme.dimen.spacingMedium),
                allowedToToggle = !viewState.isNextPageLoading,
                onCheckChanged = { checked ->
                    isChecked = checked
                    sendEvent(QuestionnaireViewEvent.OnTCPAClicked(checked))
                    sendEvent(
                        QuestionnaireViewEvent.OnTrackTCPACheckbox(viewState.page.pageType)
                    )
                }
            )

            // Remembered so the clickable keeps the same interaction source across recompositions
            // instead of getting a new one each time.
            val source = remember { MutableInteractionSource() }
            // Tapping the label toggles the checkbox too, without a ripple.
            Text(
                text = text,
                modifier = Modifier
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        enabled = !viewState.isNextPageLoading
                    ) {
                        // The local state flips first, so the event carries the new value. For
                        // example, if the box is unchecked, isChecked becomes true and
                        // OnTCPAClicked(true) is sent.
                        isChecked = !isChecked
                        sendEvent(QuestionnaireViewEvent.OnTCPAClicked(isChecked))
                        // Like the checkbox, the label tap is gated by isNextPageLoading, so it
                        // cannot toggle or send events while the next page loads.
                        sendEvent(
                            QuestionnaireViewEvent.OnTrackTCPACheckbox(viewState.page.pageType)
                        )
                    }
                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                color = ConstellationTheme.colors.textPrimary
            )
        }

        // This check reads the view state, not the local isChecked. The error therefore clears
        // only after the sent event has updated the configuration, and it can stay visible for a
        // moment after a tap.
        if (!viewState.configuration.isTCPAAccepted) {
            ValidationErrorElement(
                stringResource(R.string.miso_questionnaire_contact_phone_checkbox_error_TCPA),
                modifier = Modifier
                    .padding(top = (ConstellationTheme.dimen.spacingSmall))
            )
        }
    }
}

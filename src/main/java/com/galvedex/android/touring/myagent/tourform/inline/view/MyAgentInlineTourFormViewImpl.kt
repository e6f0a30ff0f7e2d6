/*
 * Renders an inline card for requesting a tour with the user's agent, and connects it to an MVI
 * view model. The public composable sends InitialRenderIntent on start, collects the view model's
 * state and forwards CTA taps as CtaClickIntent. In return the view model can emit
 * LaunchTourFormAction, which becomes an activity intent for a web view opened on the action's
 * URL. The private content composable draws the header, the agent info card, the availability row
 * and the button from its arguments alone, and draws nothing while no available time is set.
 */
package com.galvedex.android.touring.myagent.tourform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.tourform.impl.R
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.CtaClickIntent
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.InitialRenderIntent
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.LaunchTourFormAction
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormAction
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormState
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModel
import com.galvedex.android.touring.webview.TourWebViewData
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.OnStart
import com.callano.android.touring.compose.mvi.getActivity

@Composable
fun MyAgentInlineTourFormViewImpl(
    infoCardUi: MyAgentInfoCardUi,
    viewModel: MyAgentInlineTourFormViewModel,
    onCancelMyAgentRelationship: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    modifier: Modifier
) {
    // The activity is nullable; when it is absent, the launch below is skipped through the safe
    // call and nothing happens.
    val activity = getActivity()
    // Resolved here, in the composable scope, so the action handler can pass the same header text
    // into TourWebViewData.
    val header = stringResource(R.string.my_agent_inline_tour_form_header)

    // Asks the view model for its first state; until that state carries an available time, the
    // content below stays empty.
    OnStart {
        viewModel.submitIntent(InitialRenderIntent)
    }
    // Handles one-off actions emitted by the view model, separately from the state flow collected
    // below; only LaunchTourFormAction has a branch.
    OnActionData(actionFlow = viewModel) { action: MyAgentInlineTourFormAction ->
        when (action) {
            is LaunchTourFormAction -> {
                // The provider builds the Intent from the action's URL paired with the card's
                // header string.
                val intent = viewModel.webViewProvider.getActivityIntent(
                    TourWebViewData(action.url, header)
                )
                activity?.startActivity(intent)
            }
        }
    }
    // collectAsState makes this composable recompose on every new state emitted by stateData.
    val state = viewModel.stateData.collectAsState().value
    // formData is read straight from the view model property, not from the collected state.
    MyAgentInlineTourFormViewImplContent(
        infoCardUi = infoCardUi,
        formData = viewModel.formData,
        state = state,
        onCancelMyAgentRelationship = onCancelMyAgentRelationship,
        onShowInfoSnackbar = onShowInfoSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar,
        onCtaClick = {
            viewModel.submitIntent(CtaClickIntent)
        },
        modifier = modifier
    )
}

/**
 * Holds no state of its own; every user action goes out through the callbacks it is given.
 */
@Composable
private fun MyAgentInlineTourFormViewImplContent(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    state: MyAgentInlineTourFormState,
    onCancelMyAgentRelationship: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    onCtaClick: () -> Unit,
    modifier: Modifier
) {
    // Nothing is shown until an available time is known.
    state.availableTime ?: return
    // The caller's modifier is chained after the test tag with then, so the tag is always applied
    // first.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM")
            .then(modifier)
    ) {
        // Same string as the outer header, resolved again inside this scope.
        val header = stringResource(R.string.my_agent_inline_tour_form_header)
        Text(
            text = header,
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.headingXS,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_HEADER")
        )
        // The callbacks are passed through unchanged, so agent removal and both snackbars are
        // handled by the caller.
        infoCardUi.MyAgentClickableCardView(
            formData = formData,
            key = "tour_form",
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            onRemoveAgent = onCancelMyAgentRelationship,
            onShowInfoSnackbar = onShowInfoSnackbar,
            onShowErrorSnackbar = onShowErrorSnackbar
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)
        ) {
            // Decorative icon, so it has no content description; it takes the link color as its
            // tint.
            Icon(
                painterResource(ConstellationR.drawable.ic_cn_calendar_outline),
                contentDescription = null,
                Modifier
                    .padding(
                        top = ConstellationTheme.dimen.spacingMedium,
                        end = ConstellationTheme.dimen.spacingXSmall
                    )
                    .size(ConstellationTheme.dimen.iconSizeLarge),
                tint = ConstellationTheme.colors.textLink
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // The explicit 12.sp font size overrides the size carried by the bodySmall style.
                Text(
                    text = stringResource(R.string.my_agent_inline_tour_form_availability_header),
                    style = Constellation.textStyle.bodySmall,
                    color = ConstellationTheme.colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingSmall)
                        .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_AVAILABILITY_HEADER")
                )
                // The non-null assertion relies on the early return above, which already checked
                // availableTime for null.
                Text(
                    text = state.availableTime!!,
                    style = Constellation.textStyle.bodyBold,
                    color = ConstellationTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingXXSmall)
                        .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_AVAILABLE_TIME")
                )
            }
        }
        // Always enabled, so each tap submits another CtaClickIntent to the view model.
        StyledFilledButton(
            buttonState = ButtonState(
                text = stringResource(R.string.my_agent_inline_tour_form_cta),
                isEnabled = true
            ),
            onClick = onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .testTag("TEST_TAG_MY_AGENT_INLINE_TOUR_FORM_CTA")
        )
    }
}

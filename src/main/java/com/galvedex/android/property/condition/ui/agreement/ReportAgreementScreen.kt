/*
 * Compose UI for the move-in report agreement step. ReportAgreementScreen starts one load from the
 * view model, then shows a loading indicator, an error screen with retry, or the agreement
 * content, depending on uiState. The content keeps the email-link checkbox choice in local state
 * and sends it with a forced disclaimer acceptance only when Agree is pressed. Moving forward does
 * not happen on the button press: it happens once the view model publishes a Content whose
 * disclaimer acceptance is true, which the content turns into a Next action and the screen turns
 * into onNext.
 */
package com.galvedex.android.property.condition.ui.agreement

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar

@Composable
fun ReportAgreementScreen(
    viewModel: ReportAgreementScreenViewModel,
    onExit: () -> Unit,
    onNext: () -> Unit,
) {
    // The empty handler consumes the system back press, so the step can only be left through the
    // top bar close icon (onExit) or by moving forward (onNext).
    BackHandler {
        // disable back action
    }
    // Keyed on Unit, load runs once when the screen enters composition and not on recomposition;
    // later loads come only from the error screen's retry.
    LaunchedEffect(key1 = Unit) {
        viewModel.load()
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(id = R.string.pcr_move_in_report),
                navigationIconResId = ConstellationR.drawable.ic_cn_close_native_outline,
            ) {
                onExit()
            }
        },
        content = { paddingValues ->
            val viewState by viewModel.uiState.collectAsStateWithLifecycle()

            when (val screenState = viewState) {
                is ReportAgreementScreenState.Content -> {
                    // This flag drives the Agree button's loading spinner and is only collected
                    // while content is shown.
                    val isSubmittedDataLoading by viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()
                    ReportAgreementScreenContent(
                        content = screenState,
                        modifier = Modifier.padding(paddingValues),
                        isSubmittedDataLoading = isSubmittedDataLoading,
                    ) { action ->
                        if (action is ReportAgreementScreenAction.Agree) {
                            // Sending acceptances does not navigate by itself; navigation waits
                            // for the resulting Content state whose disclaimer acceptance is true.
                            viewModel.sendAcceptances(
                                action.disclaimerAcceptance,
                                action.emailLinkAcceptance,
                            )
                        } else if (action == ReportAgreementScreenAction.Next) {
                            // Next is only emitted by the content's LaunchedEffect, not by a user
                            // tap.
                            onNext()
                        }
                    }
                }
                is ReportAgreementScreenState.Error -> {
                    PropertyConditionErrorScreen(
                        modifier = Modifier.padding(paddingValues),
                        errorText = stringResource(id = screenState.message)
                    ) {
                        // Retry reruns the same load, which is expected to move uiState back
                        // through Loading to Content or Error.
                        viewModel.load()
                    }
                }
                ReportAgreementScreenState.Loading -> {
                    CenteredLoadingIndicator()
                }
            }
        },
    )
}

@Composable
fun ReportAgreementScreenContent(
    content: ReportAgreementScreenState.Content,
    modifier: Modifier = Modifier,
    isSubmittedDataLoading: Boolean,
    onAction: (action: ReportAgreementScreenAction) -> Unit,
) {
    // remember has no key, so the checkbox starts from the email acceptance in the first Content
    // shown and keeps the user's choice even if later Content states carry a different value.
    var sendEmailAttachment: Boolean by remember { mutableStateOf(content.emailAcceptance.accepted) }

    // Move on to the next step once the disclaimer has been accepted.
    LaunchedEffect(content.disclaimerAcceptance.accepted) {
        // The effect runs on first composition and again whenever the flag changes. For example,
        // if a reload returns Content already marked accepted, the step is skipped at once; if it
        // returns false and a later state flips it to true, Next fires then.
        if (content.disclaimerAcceptance.accepted) {
            onAction(ReportAgreementScreenAction.Next)
        }
    }

    Scaffold(modifier = modifier,
        bottomBar = {
            StyledFilledButton(
                state = ButtonState(
                    stringResource(id = R.string.pcr_agree),
                    isLoading = isSubmittedDataLoading
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                        vertical = ConstellationTheme.dimen.spacingXXXSmall
                    )
                    .verticalScroll(rememberScrollState())
            ) {
                // The disclaimer is always sent as accepted because pressing Agree is the
                // acceptance, while the email link follows the checkbox; copy keeps the other
                // fields of each acceptance unchanged.
                onAction(
                    ReportAgreementScreenAction.Agree(
                        emailLinkAcceptance = content.emailAcceptance.copy(accepted = sendEmailAttachment),
                        disclaimerAcceptance = content.disclaimerAcceptance.copy(accepted = true)
                    )
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.pcr_report_agreement),
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                    style = Constellation.textStyle.headingSmallAlt,
                )

                Text(
                    text = stringResource(id = R.string.pcr_report_agreement_clause),
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                    style = Constellation.textStyle.body,
                )

                Text(
                    text = emailLinkCheckboxTitleText(),
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                    style = Constellation.textStyle.body,
                )

                // Toggling only changes local state; nothing reaches the view model until Agree is
                // pressed.
                LabeledCheckbox(
                    checked = sendEmailAttachment,
                    text = stringResource(id = R.string.pcr_attach_email_link_agreement),
                    modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                    onCheckedChange = {
                        sendEmailAttachment = it
                    }
                )
            }
        })
}

/**
 * Builds the checkbox heading as one string with a bold label followed by an optional marker
 * styled like bodyXS text, taking that style's color, size and weight but not its other
 * attributes.
 */
@Composable
private fun emailLinkCheckboxTitleText(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.pcr_attach_email_link))
        }
        // The space is appended outside both styled spans, so it takes the style of the enclosing
        // Text.
        append(" ")
        withStyle(
            style = SpanStyle(
                color = Constellation.textStyle.bodyXS.color,
                fontSize = Constellation.textStyle.bodyXS.fontSize,
                fontWeight = Constellation.textStyle.bodyXS.fontWeight,
            )
        ) {
            append(stringResource(id = R.string.pcr_optional))
        }
    }
}

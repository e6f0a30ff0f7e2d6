/*
 * Draws a personalized payment form inside a spoke card: an optional title, a down payment input
 * beside a credit range picker, a privacy policy section and a save button. Each section is drawn
 * only when its sub-state in PersonalizedPaymentState is non-null, so a missing sub-state leaves
 * no placeholder. The typed down payment text, selected range, error message and save-enabled flag
 * come from the caller, not from state, so the caller owns these edits. It must apply each
 * PersonalizedPaymentUIEvent sent through eventHandler and pass the updated values back in.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.ui.base.extensions.toFragmentActivity

@Composable
fun PersonalizedPayment(
    state: PersonalizedPaymentState,
    modifier: Modifier = Modifier,
    selectedRange: CreditRangeTypeState?,
    downPaymentValue: String,
    isSaveButtonEnabled: Boolean,
    eventHandler: (PersonalizedPaymentUIEvent) -> Unit,
    errorMessage: String?,
) {
    // Read here in composable scope because composition locals cannot be read inside the
    // non-composable click lambda below; it is held until a save click.
    val context = LocalContext.current
    HdpSpokeCard(
        modifier = modifier.fillMaxWidth(),
        spokeContent = {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    Constellation.size.spacing.default,
                ),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                state.personalizedPaymentTitleState?.let {
                    PersonalizedPaymentHeaderTitleSection(
                        personalizedPaymentTitleState = it,
                    )
                }
                // Top alignment keeps both columns pinned to the top, so an error message under
                // the down payment field does not push the credit picker down.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                ) {
                    // Both sections weigh 0.5f, so together they split the leftover row width
                    // evenly; a lone section takes all of it.
                    state.personalizedPaymentDownPaymentSectionState?.let {
                        PersonalizedPaymentDownPaymentSection(
                            modifier = Modifier.weight(0.5f),
                            downPaymentValue = downPaymentValue,
                            personalizedPaymentDownPaymentSectionState = it,
                            onValueChange = { event ->
                                eventHandler(PersonalizedPaymentUIEvent.OnDownPaymentValueChange(event))
                            },
                            errorMessage = errorMessage,
                        )
                    }
                    state.personalizedPaymentCreditRangeState?.let {
                        PersonalizedPaymentCreditScoreSection(
                            Modifier.weight(0.5f),
                            selectedRange = selectedRange,
                            it,
                            onSelectedCreditRange = { event ->
                                eventHandler(PersonalizedPaymentUIEvent.OnSelectedCreditRange(event))
                            },
                        )
                    }
                }
                // This section gets the raw eventHandler, so it sends its own events straight to
                // the caller.
                state.personalizedPaymentPrivacyPolicyState?.let { PersonalizedPaymentPrivacyPolicySection(state = it, eventHandler = eventHandler) }
                state.personalizedPaymentSaveState?.let {
                    PersonalizedPaymentModuleSaveSection(
                        enabled = isSaveButtonEnabled,
                        personalizedPaymentSaveState = it,
                    ) {
                        // The activity is found from the stored context only at click time and
                        // travels inside the event.
                        eventHandler.invoke(PersonalizedPaymentUIEvent.OnSaveButtonClick(context.toFragmentActivity()))
                    }
                }
            }
        },
    )
}

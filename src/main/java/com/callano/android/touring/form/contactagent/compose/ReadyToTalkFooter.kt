/*
 * Shows a footer that invites the user to call an agent, but only while the view model's state
 * says it is visible. When shown, it draws a contact icon beside a bold heading and a sentence
 * that contains the phone number styled as an underlined link. Padding comes from the placement,
 * and clicks reported by SubmitFormClickableText are passed to the caller's onClick. Here the view
 * model only decides whether the footer appears.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.uicomponents.SubmitFormClickableText
import com.callano.android.touring.R
import com.callano.android.touring.indexOfRange
import com.callano.android.touring.compose.dimensions.getContactFormModuleBottomPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.form.contactagent.contactform.ReadyToTalkModuleState
import com.callano.android.touring.form.contactagent.contactform.ReadyToTalkModuleViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to one from tangleViewModel. phoneNumber must appear word for word in
 * the formatted string for the link styling to land on it.
 */
@Composable
fun ReadyToTalkFooter(
    viewModel: ReadyToTalkModuleViewModel = tangleViewModel(),
    phoneNumber: String,
    placement: TourFormPlacement,
    onClick: () -> Unit
) {
    // collectAsState subscribes to stateData, so a change in visibility recomposes the footer
    // without the caller passing anything new.
    val state: ReadyToTalkModuleState by viewModel.stateData.collectAsState()
    // Returning before the surface is built means a hidden footer emits no layout at all, not even
    // padding.
    if (!state.isVisible) {
        return
    }

    ConstellationThemedSurface {
        // Start and end padding use the same placement-based value so the content lines up with
        // other tour modules. Top is zero, and only the bottom gets the contact-form spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = getTourModuleHorizontalPadding(placement),
                    top = 0.dp,
                    end = getTourModuleHorizontalPadding(placement),
                    bottom = getContactFormModuleBottomPadding(placement)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription keeps screen readers from announcing the icon, because the
            // text beside it carries the meaning.
            Image(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_contact_agent),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
            )
            Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXXSmall))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.zg_form_contact_agent_ready_to_talk),
                    style = Constellation.textStyle.bodyBold
                )
                // The phone number is passed as the format argument, so the final sentence depends
                // on where the string resource places it.
                val textToHighlight = stringResource(
                    id = R.string.zg_form_contact_agent_call_local_agent,
                    phoneNumber
                )
                // The highlight span is found by searching the formatted sentence for phoneNumber,
                // not by computing offsets from the template. This keeps it correct for
                // translations that move the number.
                val phoneNumberRange = textToHighlight.indexOfRange(phoneNumber)
                val annotatedString = AnnotatedString(
                    text = textToHighlight,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                color = ConstellationTheme.colors.textLink,
                                textDecoration = TextDecoration.Underline,
                            ),
                            phoneNumberRange.first,
                            phoneNumberRange.last,
                        ),
                    ),
                )
                // onClick is wrapped in a new lambda, so SubmitFormClickableText gets a callback
                // with no arguments.
                SubmitFormClickableText(
                    text = annotatedString,
                    textStyle = Constellation.textStyle.body,
                    onClick = { onClick.invoke() },
                )
            }
        }
    }
}

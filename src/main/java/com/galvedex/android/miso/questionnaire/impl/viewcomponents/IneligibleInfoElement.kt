/*
 * Draws a fixed block of static text and two actions, with no state of its own. A width-capped
 * column stacks a header and a subheader, both from string resources, and then two full-width
 * outlined buttons. Each button only forwards one fixed QuestionnaireViewEvent through the
 * sendEvent callback. What happens next is up to the caller that handles the events.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

@Composable
internal fun IneligibleInfoElement(
    sendEvent: (event: QuestionnaireViewEvent) -> Unit,
) {
    // The column is not forced to full width: widthIn caps it at the dimension resource's maximum,
    // so on wide screens the content stops at that width and stays aligned to the start edge.
    Column(
        modifier =
        Modifier
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The header and subheader each add a medium top gap. Wrapping padding in then gives the
        // same result as chaining padding directly.
        Text(
            stringResource(R.string.miso_ineligibility_header),
            modifier = Modifier
                .then(Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)),
            style = Constellation.textStyle.headingSmall,
        )

        Text(
            stringResource(R.string.miso_ineligibility_subheader),
            modifier = Modifier
                .then(Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)),
            style = Constellation.textStyle.headingXS
        )

        // fillMaxWidth spans only the column's width, which is itself capped, so the buttons never
        // grow past the max width. The small top padding comes after it, spacing the buttons apart
        // without narrowing them.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(R.string.miso_ineligibility_find_an_agent)
            ),
            modifier = Modifier
                .then(Modifier.fillMaxWidth())
                .padding(top = ConstellationTheme.dimen.spacingSmall),
            onClick = {
                sendEvent(QuestionnaireViewEvent.OnFindAnAgentClicked)
            }

        )

        // This button is laid out like the one above and differs only in its label and the event
        // it sends.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(R.string.miso_ineligibility_view_seller_guide)
            ),
            modifier = Modifier
                .then(Modifier.fillMaxWidth())
                .padding(top = ConstellationTheme.dimen.spacingSmall),
            onClick = { sendEvent(QuestionnaireViewEvent.OnViewOurSellerGuideClicked) }

        )
    }

}

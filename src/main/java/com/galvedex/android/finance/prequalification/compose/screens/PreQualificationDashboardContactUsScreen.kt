/*
 * Builds a scrollable contact page whose header and description come from the UI state, falling
 * back to string resources when either is null. A contact card below them gets the same state and
 * both callbacks. The screen itself sends one clickstream event: a view event for the state's loan
 * id, sent once when the column is first composed.
 */
package com.galvedex.android.finance.prequalification.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.prequalification.ContactAction
import com.galvedex.android.finance.prequalification.R
import com.galvedex.android.finance.prequalification.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.compose.component.PreQualificationDashboardContactCard
import com.galvedex.android.finance.prequalification.compose.state.DashboardContactUiState
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@Suppress("ForbiddenComment")
@Composable
fun PreQualificationDashboardContactUsScreen(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (contactAction: ContactAction) -> Unit
) {

    // A null header or description selects the matching string resource below, not an empty text.
    val contactHeader = contactUiState.header
    // Only the exact lowercase "<br>" is turned into a newline later, so "Call us<br>Mon-Fri"
    // becomes two lines while "<br/>" or "<BR>" stays as literal text.
    val contactBody = contactUiState.description

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
            .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = contactHeader ?: stringResource(id = R.string.contact_us_header),
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingMedium),
            style = Constellation.textStyle.headingSmall
        )

        // The description comes with HTML line breaks
        Text(
            text = contactBody?.replace("<br>", "\n")
                ?: stringResource(
                    id = R.string.contact_us_body
                ),
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
            style = Constellation.textStyle.body
        )
        // The card receives the whole state and both callbacks, so its own clicks report through
        // the same onClickstreamEvent and contactActionHandler as this screen.
        PreQualificationDashboardContactCard(
            contactUiState = contactUiState,
            onClickstreamEvent = onClickstreamEvent,
            contactActionHandler = contactActionHandler
        )

        // The constant key means the effect starts once per entry into composition and not on
        // recomposition. The loan id is read at that moment, so a later state change does not
        // resend the event. It fires again only if the column leaves and re-enters composition.
        LaunchedEffect(null) {
            onClickstreamEvent.invoke(
                DPAClickStreamUtil.createViewContactPageClickStream(loanId = contactUiState.loanId)
            )
        }
    }

}

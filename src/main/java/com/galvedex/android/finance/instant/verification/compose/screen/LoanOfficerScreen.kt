/*
 * Renders the loan-officer step as a vertically scrolling column: header, subtitle and body text,
 * then optional contact cards built from the state. The card for an assigned officer and the
 * generic card each appear only when their state field is non-null, so the screen can show both,
 * one or neither. Taps on links, emails and phone numbers are not handled here. Each is wrapped in
 * an InstantVerificationNavigationAction and passed to the caller's callback, and the screen keeps
 * no state of its own apart from the scroll position.
 */
package com.galvedex.android.finance.instant.verification.compose.screen

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigationAction
import com.galvedex.android.finance.instant.verification.compose.component.SectionAssignedLoanOfficerCard
import com.galvedex.android.finance.instant.verification.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.compose.component.SectionSubTitle
import com.galvedex.android.finance.instant.verification.compose.component.SectionUnassignedLoanOfficerCard
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import java.util.Locale

@Composable
fun LoanOfficerScreen(
    state: InstantVerificationUiState.LoanOfficerScreenUiState,
    onInstantVerificationNavigationAction: (InstantVerificationNavigationAction) -> Unit,
) {
    // Padding is applied after verticalScroll, so it sits inside the scrolled content and moves
    // with it rather than framing a fixed viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(sectionHeader = state.headerText)
        SectionSubTitle(subTitle = state.headerSubtitle)
        SectionBody(state.bodyText, true)
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
        // When loanOfficer is null this block adds nothing to the column.
        state.loanOfficer?.let {
            with(it) {
                // firstLetterName is the first character of name, upper-cased with Locale.ROOT so
                // the result does not vary with device language. For example, "maria" gives "M",
                // and a null or empty name gives null. loPage uses only the first contactLO entry
                // and is null when that list is empty. The page and email callbacks become
                // WebNavigationAction and EmailNavigationAction respectively.
                SectionAssignedLoanOfficerCard(
                    urlProfilePicture = urlProfileImage,
                    name = name,
                    title = title,
                    firstLetterName = name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT),
                    loPage = contactLO.firstOrNull()?.uri,
                    subtitle = description,
                    email = email,
                    onLoPageAction = { uri: Uri ->
                        onInstantVerificationNavigationAction.invoke(
                            InstantVerificationNavigationAction.WebNavigationAction(
                                uri
                            )
                        )
                    },
                    onEmailClickAction = { email ->
                        onInstantVerificationNavigationAction.invoke(
                            InstantVerificationNavigationAction.EmailNavigationAction(
                                email
                            )
                        )
                    }
                )
            }
        }
        // The generic card is independent of loanOfficer. Its phone callback value is forwarded as
        // a TextOrActionNavigationAction.
        state.genericLoanOfficer?.let {
            with(it) {
                SectionUnassignedLoanOfficerCard(
                    title = title,
                    description = description,
                    availability = availability,
                    ctaText = ctaText,
                    onPhoneClickAction = { phone ->
                        onInstantVerificationNavigationAction.invoke(
                            InstantVerificationNavigationAction.TextOrActionNavigationAction(
                                phone
                            )
                        )
                    }
                )
            }
        }
        // This spacer adds medium spacing below whichever card rendered last, or below the body if
        // neither card did.
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingMedium))
    }
}

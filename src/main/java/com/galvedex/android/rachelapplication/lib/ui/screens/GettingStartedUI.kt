/*
 * Runs the start of a rental application for one listing. While the view model's uiState is Init,
 * the screen shows the section list and Get started, which checks sign-in, logs the tap and asks
 * RentalApplicationViewModel to start an application. Any other uiState counts as started: the
 * title changes, RentalApplicationStatus replaces the intro and Get started disappears. Once the
 * application loads with status STARTED, identity verification and submission open up if their
 * callbacks are given.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * The first screen of a rental application for the listing [listingAlias]: the sections the
 * renter will fill in and a "Get started" button. Get started asks [activeAuthCheckCallback] for
 * a signed-in user first; a renter who does not sign in stays on this screen. A signed-in renter's
 * application is started with the service, and the screen then shows it and its status. With
 * [navigateToBuyingPowerScreen] the screen also offers to check the renter's buying power. With
 * [openIdentityVerification], the identity verification section of an application under way opens
 * with the application's id. With [onSubmitted], an application under way can be submitted; once
 * the service takes it, [onSubmitted] gets its id, and a refusal is shown on this screen.
 */
@Composable
fun GettingStartedUI(
    activeAuthCheckCallback: suspend () -> Boolean,
    applicationActionListener: ApplicationActionListener,
    analyticsListener: ApplicationAnalyticsListener,
    closeActivityFunc: () -> Unit,
    listingAlias: String,
    navigateToBuyingPowerScreen: ((FinancialDataState) -> Unit)? = null,
    openIdentityVerification: ((applicationId: String) -> Unit)? = null,
    onSubmitted: ((applicationId: String) -> Unit)? = null,
) {
    val rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel()
    val coroutineScope = rememberCoroutineScope()
    // uiState and submitError are collected as state, so every change in the view model recomposes
    // the whole screen.
    val uiState by rentalApplicationViewModel.uiState.collectAsState()
    val submitError by rentalApplicationViewModel.submitError.collectAsState()
    // Loading and error states count as started too. After Get started, the intro never comes
    // back, even if starting fails.
    val isStarted = uiState != ApplicationUIState.Init
    // isNewApplication is true only while uiState is Init. The block is rebuilt on every
    // recomposition.
    val applicationBlock = RentalApplicationBlock(
        interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        isNewApplication = !isStarted,
    )
    // Keyed on listingAlias, so the shown event fires once per listing and not on every
    // recomposition. It sends the block as it was built in the composition that launched it.
    LaunchedEffect(listingAlias) {
        analyticsListener.onOnboardingApplyNowShown(applicationBlock)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isStarted) "Your application" else "Apply now") },
                actions = { TextButton(onClick = closeActivityFunc) { Text("Close") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (isStarted) {
                RentalApplicationStatus(
                    rentalApplicationViewModel,
                    analyticsListener,
                    errorText = "Your application could not be started.",
                )
            } else {
                Text("Apply to this rental with one application. You will fill in:")
            }
            // Only a Success state yields application data. In every other state application is
            // null, so the identity link and the submit button stay hidden.
            val application = (uiState as? ApplicationUIState.Success)?.rentalApplicationData
            APPLICATION_SECTIONS.forEach { section ->
                val applicationId = application?.id
                // All three must hold for the section to become a link: the callback is given, the
                // application has an id, and its status is STARTED. Every other section, and
                // identity verification in any other case, is plain text.
                if (section == InteractionButtonText.IDENTITY_VERIFICATION && openIdentityVerification != null &&
                    applicationId != null && application.status == ApplicationStatus.STARTED
                ) {
                    TextButton(onClick = { openIdentityVerification(applicationId) }) { Text(section.rawValue) }
                } else {
                    Text(section.rawValue)
                }
            }
            // The submit button needs both an onSubmitted callback and a STARTED status. Once the
            // status moves on, the button and any submitError text disappear.
            if (onSubmitted != null && application?.status == ApplicationStatus.STARTED) {
                // submitError is shown only inside this block, so the error always appears next to
                // the button that can try again.
                submitError?.let {
                    Text("Your application could not be submitted.")
                    Text(it)
                }
                // onSubmitted is handed to the view model, which decides when to call it.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { rentalApplicationViewModel.submitApplication(onSubmitted) },
                ) { Text(stringResource(R.string.submit_application)) }
            }
            // Get started exists only in the Init state, so the block it logs always has
            // isNewApplication set to true.
            if (!isStarted) {
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        coroutineScope.launch {
                            // The auth check may suspend while the renter signs in, so it runs in
                            // the composition's coroutine scope. A false result ends the tap with
                            // nothing logged and nothing started.
                            if (activeAuthCheckCallback()) {
                                // copy keeps the block's fields and adds GET_STARTED as the button
                                // text. The start below is requested only after this event is
                                // logged.
                                analyticsListener.onOnboardingApplyNow(
                                    applicationBlock.copy(interactionButtonText = InteractionButtonText.GET_STARTED.rawValue)
                                )
                                rentalApplicationViewModel.startApplication(listingAlias)
                            }
                        }
                    },
                ) { Text(InteractionButtonText.GET_STARTED.rawValue) }
            }
            if (navigateToBuyingPowerScreen != null) {
                TextButton(onClick = { navigateToBuyingPowerScreen(FinancialDataState()) }) {
                    Text("See what you can afford to buy")
                }
            }
            // Shown in every state, unlike Get started.
            TextButton(onClick = { applicationActionListener.browseParticipatingListings() }) {
                Text("Browse rentals that accept applications")
            }
        }
    }
}

/**
 * The six sections in the order this screen and ApplicationOverviewUI both list them.
 * IDENTITY_VERIFICATION is the only one that can become a link.
 */
private val APPLICATION_SECTIONS = listOf(
    InteractionButtonText.PERSONAL_INFORMATION,
    InteractionButtonText.HOUSEHOLD_INFORMATION,
    InteractionButtonText.RESIDENCE_HISTORY,
    InteractionButtonText.IDENTITY_VERIFICATION,
    InteractionButtonText.INCOME_HISTORY,
    InteractionButtonText.SCREENING_REPORTS,
)

/*
 * Draws a submitted application's status screen and the RentalApplicationStatus block that the
 * other application screens reuse. Like the overview, the screen runs the sign-in check, logs the
 * load and asks RentalApplicationViewModel for the application. RentalApplicationStatus then turns
 * the view model's uiState and withdrawApplicationState flows into text and a withdraw button.
 * Withdrawal goes through the view model, and its outcome comes back through
 * withdrawApplicationState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The submitted application [applicationId] for the listing [listingAlias]: its status as the
 * service gives it (and withdrawing it), the conversation with the property, other rentals and,
 * with [buyingPowerNavigation], the buying power check.
 */
@Composable
fun ApplicationStatusUI(
    activeAuthenticationCallback: suspend () -> Boolean,
    applicationActionListener: ApplicationActionListener,
    analyticsListener: ApplicationAnalyticsListener,
    onBackPress: () -> Unit,
    listingAlias: String,
    applicationId: String,
    buyingPowerNavigation: ((FinancialDataState) -> Unit)? = null,
) {
    val rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel()
    val applicationBlock = RentalApplicationBlock(
        interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        isNewApplication = false,
    )
    // Restarts whenever listingAlias or applicationId changes. If activeAuthenticationCallback
    // returns false, nothing is logged or fetched.
    LaunchedEffect(listingAlias, applicationId) {
        if (activeAuthenticationCallback()) {
            analyticsListener.onApplicationLoad(applicationBlock)
            rentalApplicationViewModel.getRentalApplication(listingAlias, applicationId)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Application status") },
                actions = { TextButton(onClick = onBackPress) { Text("Back") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            RentalApplicationStatus(rentalApplicationViewModel, analyticsListener, "Your application could not be loaded.")
            TextButton(onClick = { applicationActionListener.openSatelliteMessages() }) { Text("Messages") }
            // The analytics event is sent with the screen's block before browseListings hands
            // control to the listener.
            TextButton(onClick = {
                analyticsListener.onBrowseOtherListingsClick(applicationBlock)
                applicationActionListener.browseListings()
            }) { Text("Browse other rentals") }
            // Shown only when buyingPowerNavigation is given, and the button then calls it with a
            // default FinancialDataState().
            if (buyingPowerNavigation != null) {
                TextButton(onClick = { buyingPowerNavigation(FinancialDataState()) }) { Text("See what you can afford to buy") }
            }
        }
    }
}

/**
 * The application that [viewModel] holds: its id and status, and "Withdraw application" while it
 * is not withdrawn; [errorText] when the service refused it.
 */
@Composable
internal fun RentalApplicationStatus(
    viewModel: RentalApplicationViewModel,
    analyticsListener: ApplicationAnalyticsListener,
    errorText: String,
) {
    // Both flows are collected here, so a new value from either one recomposes this block.
    val uiState by viewModel.uiState.collectAsState()
    val withdrawState by viewModel.withdrawApplicationState.collectAsState()
    // uiState is a delegated property, which Kotlin cannot smart-cast. Binding it to the local
    // state lets the branches read message, brownoutMessage and rentalApplicationData.
    when (val state = uiState) {
        // Init and Loading share the loading text, so a screen whose fetch never started also
        // reads as loading.
        ApplicationUIState.Init, ApplicationUIState.Loading -> Text("Loading your application…")
        is ApplicationUIState.GenericError -> {
            // The caller's errorText comes first, and the service's message follows only when it
            // is non-null.
            Text(errorText)
            state.message?.let { Text(it) }
        }
        is ApplicationUIState.BrownoutError -> {
            // A brownout is shown the same way as a generic error, with brownoutMessage in place
            // of message. Neither case offers a retry here.
            Text(errorText)
            state.brownoutMessage?.let { Text(it) }
        }
        is ApplicationUIState.Success -> {
            val application = state.rentalApplicationData
            val status = application.status
            Text("Application ${application.id}")
            // statusText replaces underscores with spaces and uppercases only the first character.
            // For example, a value of "conditionally_approved" becomes "Status: Conditionally
            // approved", and a null status becomes "Status: Unknown".
            Text(statusText(status))
            // Any status other than WITHDRAWN offers withdrawal, so an application that is already
            // withdrawn has no withdraw button.
            if (status != ApplicationStatus.WITHDRAWN) {
                // The button is disabled while withdrawApplicationState is LOADING, which blocks
                // further taps while a withdrawal is running. The analytics block is built fresh
                // on each tap, with isNewApplication set to false.
                TextButton(
                    enabled = withdrawState != WithdrawApplicationState.LOADING,
                    onClick = {
                        analyticsListener.onApplicationWithdraw(
                            RentalApplicationBlock(
                                interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
                                isNewApplication = false,
                            )
                        )
                        viewModel.withdrawApplication()
                    },
                ) { Text("Withdraw application") }
            }
            // This line sits outside the WITHDRAWN check. The failure text therefore shows
            // whenever withdrawApplicationState is ERROR and the application has loaded, whatever
            // its status.
            if (withdrawState == WithdrawApplicationState.ERROR) Text("Your application could not be withdrawn.")
        }
    }
}

/** "Status: Started", "Status: Conditionally approved"…, from the service's [status]. */
internal fun statusText(status: ApplicationStatus?): String =
    "Status: " + (status?.value?.replace('_', ' ')?.replaceFirstChar { it.uppercase() } ?: "Unknown")

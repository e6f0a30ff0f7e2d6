/*
 * Shows a started application for one listing. Once the sign-in check passes, it logs the load and
 * asks RentalApplicationViewModel to fetch the application, and RentalApplicationStatus then draws
 * the result. The sections are listed as plain labels, not links. Messages and the optional buying
 * power check hand off to the caller through the listener and navigateTo.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.rachelapplication.lib.data.model.FinancialDataState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The overview of the renter's started application [applicationId] for the listing [listingAlias]:
 * its status as the service gives it, its sections, the conversation with the property and, with [navigateTo], the buying power check.
 */
@Composable
fun ApplicationOverviewUI(
    activeAuthCheckCallback: suspend () -> Boolean,
    applicationActionListener: ApplicationActionListener,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    goBackAction: () -> Unit,
    listingAlias: String,
    applicationId: String,
    navigateTo: ((FinancialDataState) -> Unit)? = null,
) {
    // The view model comes from tangleViewModel rather than a parameter. RentalApplicationStatus
    // below reads this same instance, so it shows the result of the fetch started here.
    val rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel()
    // Rebuilt on every recomposition. isNewApplication is always false because this screen opens
    // an existing application by its id.
    val applicationBlock = RentalApplicationBlock(
        interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        isNewApplication = false,
    )
    // Keyed on both ids, so a change to either one cancels the running check and fetch and starts
    // them again for the new pair.
    LaunchedEffect(listingAlias, applicationId) {
        // The auth check runs first and may suspend. If it returns false, neither the analytics
        // event nor the fetch happens, and the status area keeps whatever state the view model
        // already holds.
        if (activeAuthCheckCallback()) {
            applicationAnalyticsListener.onApplicationLoad(applicationBlock)
            rentalApplicationViewModel.getRentalApplication(listingAlias, applicationId)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Your application") },
                actions = { TextButton(onClick = goBackAction) { Text("Back") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            RentalApplicationStatus(rentalApplicationViewModel, applicationAnalyticsListener, "Your application could not be loaded.")
            // The same six sections in the same order as GettingStartedUI's list. Here they are
            // text only, so none of them can be opened from this screen.
            listOf(
                InteractionButtonText.PERSONAL_INFORMATION,
                InteractionButtonText.HOUSEHOLD_INFORMATION,
                InteractionButtonText.RESIDENCE_HISTORY,
                InteractionButtonText.IDENTITY_VERIFICATION,
                InteractionButtonText.INCOME_HISTORY,
                InteractionButtonText.SCREENING_REPORTS,
            ).forEach { Text(it.rawValue) }
            TextButton(onClick = { applicationActionListener.openSatelliteMessages() }) { Text("Messages") }
            // Without navigateTo, the buying power button is left out. When navigateTo is given,
            // the button calls it with a default FinancialDataState().
            if (navigateTo != null) {
                TextButton(onClick = { navigateTo(FinancialDataState()) }) { Text("See what you can afford to buy") }
            }
        }
    }
}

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
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener

/**
 * The submitted application [applicationId] for the listing [listingAlias]: the conversation with
 * the property, other rentals and, with [buyingPowerNavigation], the buying power check.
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
    val applicationBlock = RentalApplicationBlock(
        interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        isNewApplication = false,
    )
    LaunchedEffect(listingAlias, applicationId) {
        if (activeAuthenticationCallback()) analyticsListener.onApplicationLoad(applicationBlock)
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
            Text("Application $applicationId")
            TextButton(onClick = { applicationActionListener.openSatelliteMessages() }) { Text("Messages") }
            TextButton(onClick = {
                analyticsListener.onBrowseOtherListingsClick(applicationBlock)
                applicationActionListener.browseListings()
            }) { Text("Browse other rentals") }
            if (buyingPowerNavigation != null) {
                TextButton(onClick = { buyingPowerNavigation(FinancialDataState()) }) { Text("See what you can afford to buy") }
            }
        }
    }
}

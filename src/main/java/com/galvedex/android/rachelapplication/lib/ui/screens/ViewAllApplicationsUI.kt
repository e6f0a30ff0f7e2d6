/*
 * Lists the signed-in renter's applications from AllApplicationsViewModel and sends each one to
 * its next step. The load starts once, after the auth check. A failed load offers Try again, which
 * calls loadApplications directly. Each application with an id shows its address and status, and
 * whether its status is in IN_PROGRESS decides its button: those continue the application, and all
 * others open its status. Each tap logs an event chosen by the status before the listener is
 * called.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationStatus
import com.galvedex.android.rachelapplication.lib.data.model.uistate.AllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllApplicationsViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * The signed-in renter's rental applications, each with its listing and status: one under way
 * continues through [onApplicationEntrypointCtaClicked]'s view application action, any other opens
 * its status. With none, the renter is offered the rentals that accept applications. With
 * [onCtaClicked] the screen also offers the buying power check.
 */
@Composable
fun ViewAllApplicationsUI(
    activeAuthChecker: suspend () -> Boolean,
    onApplicationEntrypointCtaClicked: AllApplicationsActionListener,
    onApplicationCardActionClicked: ApplicationActionListener,
    analyticsListener: AllApplicationsAnalyticsListener,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    onBackButtonPressed: () -> Unit,
    onCtaClicked: ((FinancialDataState) -> Unit)? = null,
) {
    val viewModel: AllApplicationsViewModel = tangleViewModel()
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so it runs once when the screen enters composition. If activeAuthChecker
    // returns false, nothing is loaded and the view model keeps its current state.
    LaunchedEffect(Unit) {
        if (activeAuthChecker()) viewModel.loadApplications()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Your applications") },
                actions = { TextButton(onClick = onBackButtonPressed) { Text("Back") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (val state = uiState) {
                AllApplicationsUIState.Loading -> Text("Loading your applications…")
                is AllApplicationsUIState.GenericError -> {
                    Text("Your applications could not be loaded.")
                    // Retrying skips the auth check and reloads straight away.
                    TextButton(onClick = { viewModel.loadApplications() }) { Text("Try again") }
                }
                is AllApplicationsUIState.Success -> {
                    if (state.applications.isEmpty()) {
                        // Keyed on state, so the empty-screen view is logged once for each new
                        // Success value and not on every recomposition.
                        LaunchedEffect(state) { analyticsListener.onViewEmptyAllApplicationsScreenView() }
                        Text("You have no rental applications yet.")
                        // Only an empty list offers this link to participating rentals.
                        TextButton(onClick = { onApplicationEntrypointCtaClicked.browseParticipatingRentals() }) {
                            Text("Browse rentals that accept applications")
                        }
                    }
                    // An application with a null id is skipped: return@forEach leaves only the
                    // current item, so later applications are still drawn.
                    state.applications.forEach { application ->
                        val applicationId = application.id ?: return@forEach
                        // Falls back from the street address to the listing alias and then to an
                        // empty string, so the line is always drawn.
                        Text(application.streetAddress ?: application.listingAlias.orEmpty())
                        Text(statusText(application.status))
                        // A status in IN_PROGRESS leads back into the application. The in-progress
                        // event is logged before viewApplicationAction is called.
                        if (application.status in IN_PROGRESS) {
                            TextButton(onClick = {
                                analyticsListener.inProgressApplicationListItemEvent()
                                onApplicationEntrypointCtaClicked.viewApplicationAction(application.listingAlias, applicationId)
                            }) { Text("Continue application") }
                        } else {
                            // Every other status opens the status screen. APPROVED logs its own
                            // event, and any other status logs the submitted click event.
                            TextButton(onClick = {
                                if (application.status == ApplicationStatus.APPROVED) {
                                    analyticsListener.approvedApplicationListItemEvent()
                                } else {
                                    analyticsListener.submittedApplicationClickEvent()
                                }
                                onApplicationEntrypointCtaClicked.viewApplicationStatusAction(application.listingAlias, applicationId)
                            }) { Text("View status") }
                        }
                    }
                }
            }
            // Drawn below the list in every state, as long as onCtaClicked is given.
            if (onCtaClicked != null) {
                TextButton(onClick = { onCtaClicked(FinancialDataState()) }) { Text("See what you can afford to buy") }
            }
        }
    }
}

/**
 * The statuses treated as an application still under way. Any status not in this set is shown with
 * View status.
 */
private val IN_PROGRESS = setOf(
    ApplicationStatus.STARTED,
    ApplicationStatus.INVITED_AND_STARTED,
    ApplicationStatus.PARTIALLY_SUBMITTED,
)

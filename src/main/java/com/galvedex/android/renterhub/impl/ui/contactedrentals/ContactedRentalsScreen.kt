/*
 * Shows the contacted rentals list. The container gets or makes the view model and hands it to
 * ContactedRentalsScreen. That screen collects the view model's UI state and message flows and
 * draws a spinner, an error with retry, an empty text, or one card per rental. Each card reports
 * its clicks back as actions through the view model's onAction.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer

/** The contacted rentals screen over a [ContactedRentalsViewModel] that [createViewModel] makes. */
class ContactedRentalsContainerImpl(
    private val createViewModel: () -> ContactedRentalsViewModel,
) : ContactedRentalsContainer {

    @Composable
    override fun ContactedRentalsContainerScreen(isInModal: Boolean) {
        // The view model belongs to the nearest ViewModelStoreOwner, so createViewModel runs only
        // when that owner has none yet; recompositions reuse the same instance.
        val viewModel: ContactedRentalsViewModel = viewModel(factory = viewModelFactory { initializer { createViewModel() } })
        // The title is shown only in modal mode.
        ContactedRentalsScreen(viewModel, showTitle = isInModal)
    }
}

@Composable
private fun ContactedRentalsScreen(viewModel: ContactedRentalsViewModel, showTitle: Boolean) {
    val uiState by viewModel.uiState.collectAsState()
    val message by viewModel.message.collectAsState()
    val context = LocalContext.current
    // Keyed on the message, so the toast runs once per new value. Clearing the message afterwards
    // lets the same message show again later, and the rerun with null does nothing.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.onMessageShown()
        }
    }
    Column(Modifier.fillMaxSize()) {
        if (showTitle) {
            Text(
                text = stringResource(R.string.renter_hub_toolbar_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(16.dp),
            )
        }
        // Copied to a local val so that the Loaded branch can read its rentals through a smart
        // cast.
        when (val state = uiState) {
            ContactedRentalsViewModel.UiState.Loading -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator()
            }
            ContactedRentalsViewModel.UiState.Error -> Column(
                Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.rh_contacted_rentals_error))
                // Retry reloads, which switches the state back to Loading first.
                Button(onClick = viewModel::load) { Text(stringResource(R.string.rh_retry)) }
            }
            is ContactedRentalsViewModel.UiState.Loaded -> if (state.rentals.isEmpty()) {
                Box(Modifier.fillMaxSize().padding(16.dp), Alignment.Center) {
                    // A loaded empty list is not an error; it shows its own text.
                    Text(stringResource(R.string.rh_no_contacted_rentals))
                }
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Every card forwards to the same onAction, passing its own state along with
                    // the action.
                    items(state.rentals) { rental -> ContactedRentalCard(rental, viewModel::onAction) }
                }
            }
        }
    }
}

@Composable
private fun ContactedRentalCard(
    state: ContactedRentalState,
    onAction: (ContactedRentalAction?, ContactedRentalState) -> Unit,
) {
    // The menu's open state lives in each card and is not kept in the view model.
    var menuExpanded by remember { mutableStateOf(false) }
    // The buttons send the card's primary or secondary action, which may be null, in which case
    // onAction ignores it. A click on the card itself builds a see-full-listing action with no
    // data.
    ContactedRentalsLargePropertyCard(
        state = state,
        onPrimaryButtonClick = { onAction(state.primaryAction, state) },
        onSecondaryButtonClick = { onAction(state.secondaryAction, state) },
        onCardClicked = { onAction(ContactedRentalAction(HubCardAction.SEE_FULL_LISTING, null, null), state) },
        onMenuIconClicked = { menuExpanded = true },
    ) {
        // The menu is passed as the card's content lambda; onMenuIconClicked opens it and a
        // dismissal closes it.
        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
            // Each item closes the menu before running its action; a null text shows an empty
            // label.
            state.menuActions.forEach { action ->
                DropdownMenuItem(
                    text = { Text(action.text.orEmpty()) },
                    onClick = {
                        menuExpanded = false
                        onAction(action, state)
                    },
                )
            }
        }
    }
}

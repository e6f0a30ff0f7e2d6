/*
 * Holds the contacted rentals screen's state. load fetches the rentals from the repository, turns
 * each into a card state, and publishes Loading, then Loaded or Error, through uiState. onAction
 * runs a card's action, and a failure surfaces as a one-time message resource that the screen
 * clears with onMessageShown. Loading starts as soon as the view model is made.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.data.ContactedRentalsRepository
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.JsonObjectValueProvider
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.RenterHubActionNavigator
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.ContactedRentalStateBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the contacted rentals as cards and carries out their actions: a withdrawal through the
 * repository (the list is loaded again after it), every other action through the navigator bound
 * to its [HubCardAction.multiBindingKey].
 */
class ContactedRentalsViewModel(
    private val repository: ContactedRentalsRepository,
    private val stateBuilder: ContactedRentalStateBuilder,
    private val navigators: Map<String, RenterHubActionNavigator>,
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val bathroomCountUpdateEnabled: () -> Boolean,
) : ViewModel() {

    /**
     * Error covers both a network failure and a server error, since the repository returns null
     * for either.
     */
    sealed interface UiState {
        object Loading : UiState
        object Error : UiState
        data class Loaded(val rentals: List<ContactedRentalState>) : UiState
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /** A message to show once (a string resource), or null. */
    private val _message = MutableStateFlow<Int?>(null)
    val message: StateFlow<Int?> = _message

    init {
        // The first load starts here, so the screen sees Loading before any data arrives.
        load()
    }

    fun load() {
        // Set before launching so that the spinner shows at once, on retry and after a withdrawal
        // as well.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val rentals = repository.getContactedRentals()
            // The flag is read once per load and applied to every card of that load.
            val bathroomUpdate = bathroomCountUpdateEnabled()
            // Rentals for which the state builder returns null are dropped; a null list from the
            // repository gives Error.
            _uiState.value = rentals?.let { list ->
                UiState.Loaded(list.mapNotNull { stateBuilder.build(it, bathroomUpdate) })
            } ?: UiState.Error
        }
    }

    fun onAction(action: ContactedRentalAction?, state: ContactedRentalState) {
        // A null action, or one without a HubCardAction, does nothing.
        val hubCardAction = action?.action ?: return
        viewModelScope.launch {
            if (hubCardAction == HubCardAction.WITHDRAW_APPLICATION) {
                val applicationId = jsonObjectValueProvider.getJsonObjectMemberValue(action.data, "applicationId")
                // The && skips the server call for a blank id, which is treated as a failure just
                // like a false result.
                if (applicationId.isNotBlank() && repository.withdrawApplication(applicationId)) {
                    load()
                } else {
                    _message.value = R.string.rh_withdraw_application_error
                }
            } else {
                // If no navigator is bound to the action's key, nothing happens.
                navigators[hubCardAction.multiBindingKey]?.handleAction(action, state)
            }
        }
    }

    fun onMessageShown() {
        _message.value = null
    }
}

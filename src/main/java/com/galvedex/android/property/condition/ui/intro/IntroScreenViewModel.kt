/*
 * Loads one report's intro screen for the reportId in the saved state, and publishes the outcome
 * through two state flows: one for the screen content and one for an optional dialog. Callers must
 * invoke load to leave the initial Loading state. It fetches the landlord users and the report
 * state at the same time, then hands both to the state builder. A Content result that is in
 * signing or not editable becomes a dialog. Any other result becomes the UI state.
 */
package com.galvedex.android.property.condition.ui.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.data.response.PropertyConditionUserRole
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenDialogState
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenState
import com.galvedex.android.property.condition.ui.intro.state.IntroScreenStateBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntroScreenViewModel(
    private val repository: DashboardRepository,
    private val introScreenStateBuilder: IntroScreenStateBuilder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when "reportId" is absent, so building the view
     * model fails without that argument.
     */
    val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    private val _uiState = MutableStateFlow<IntroScreenState>(IntroScreenState.Loading)
    val uiState: StateFlow<IntroScreenState> = _uiState.asStateFlow()

    /**
     * Null means no dialog is showing. A dialog value, once set, is never reset here.
     */
    private val _dialogState = MutableStateFlow<IntroScreenDialogState?>(null)
    val dialogState: StateFlow<IntroScreenDialogState?> = _dialogState.asStateFlow()

    fun load() {
        _uiState.value = IntroScreenState.Loading
        viewModelScope.launch {
            // async starts the landlord user fetch alongside the report fetch below, and await
            // joins the two before the state is built.
            val propertyConditionUsersDeferred = async {
                repository.getPropertyConditionUsers(
                    reportId,
                    PropertyConditionUserRole.Landlord
                )
            }

            val reportState = repository.getPropertyCondition(reportId, true)
            val landlordSignerUsers = propertyConditionUsersDeferred.await()
            val introScreenState = introScreenStateBuilder.buildState(reportState, landlordSignerUsers)
            // A report that is being signed or can't be edited shows a dialog instead of the content
            if (introScreenState is IntroScreenState.Content) {
                // Signing is checked before editability, so a report that is both in signing and
                // not editable shows IsInSigning.
                if (introScreenState.isInSigning) {
                    // uiState is left at the Loading value set at the start of load, since only
                    // the dialog changes in this branch.
                    _dialogState.value = IntroScreenDialogState.IsInSigning
                } else if (!introScreenState.isEditable) {
                    _dialogState.value = IntroScreenDialogState.NotEditable
                } else {
                    _uiState.value = introScreenState
                }
            } else {
                // A result other than Content is published as is, with no dialog check.
                _uiState.value = introScreenState
            }
        }
    }
}

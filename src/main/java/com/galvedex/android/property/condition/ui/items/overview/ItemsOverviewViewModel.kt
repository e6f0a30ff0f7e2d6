/*
 * Backs the items overview screen for one report, identified by a required reportId from saved
 * state. load() fetches the report status, its components and the unused item types in parallel.
 * It builds screen state only when the status allows editing; otherwise it raises the uneditable
 * dialog flag. UI actions go through handleAction, which either calls the repository or sets
 * one-shot event flows. The UI must reset those flows after handling them through
 * clearNavigationEvent, ClearSnackbarState, hideUneditableDialog and hideMarkConditionDialog.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.ui.items.overview.state.ItemsOverviewStateBuilder
import com.galvedex.android.property.condition.ui.items.overview.state.MarkConditionDialogState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ItemsOverviewViewModel(
    private val repository: ComponentRepository,
    private val dashboardRepository: DashboardRepository,
    private val itemsOverviewStateBuilder: ItemsOverviewStateBuilder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read as Number and converted, so an Int or Long argument both work; a missing key makes
     * checkNotNull throw IllegalStateException while the ViewModel is being constructed.
     */
    val reportId = checkNotNull(savedStateHandle.get<Number>("reportId")).toLong()

    /**
     * load() never sets this back to Loading, so a reload after adding an item replaces the
     * current state only once the new results arrive.
     */
    private val _uiState = MutableStateFlow<ItemsOverviewState>(ItemsOverviewState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading = _isSubmittedDataLoading.asStateFlow()

    /**
     * Null means no snackbar is pending; the UI clears it via the ClearSnackbarState action.
     */
    private val _snackbarEvent = MutableStateFlow<PropertyConditionSnackbarEvent?>(null)
    val snackbarEvent = _snackbarEvent.asStateFlow()

    private val _markConditionDialogState = MutableStateFlow<MarkConditionDialogState>(MarkConditionDialogState.Hide)
    val markConditionDialogState = _markConditionDialogState.asStateFlow()

    /**
     * Stays set until clearNavigationEvent; because StateFlow drops equal consecutive values,
     * setting the same action twice without clearing emits only once.
     */
    private val _navigationEvent = MutableStateFlow<ItemsOverviewNavigationAction?>(null)
    val navigationEvent = _navigationEvent.asStateFlow()

    private val _showUneditableDialog = MutableStateFlow(false)
    val showUneditableDialog = _showUneditableDialog.asStateFlow()

    fun load() {
        viewModelScope.launch {
            // All three requests start at once, but the status result is checked first and decides
            // whether the other two are used at all.
            val propertyConditionResponseDeferred = async { dashboardRepository.getPropertyCondition(reportId) }
            val propertyComponentsDeferred = async { repository.getPropertyConditionComponents(reportId, true, true) }
            val itemTypesDeferred = async { repository.getUnusedItemTypes() }

            when (val propertyConditionResponse = propertyConditionResponseDeferred.await()) {
                is RepoResult.Content -> {
                    val status = propertyConditionResponse.data.propertyConditionStatus
                    // A missing status counts as not editable
                    val isEditable = status?.isEditableStatus() ?: false
                    // On the first load an uneditable report leaves uiState at Loading. The other
                    // two requests still finish as children of this coroutine, but their results
                    // are ignored.
                    if (isEditable.not()) {
                        _showUneditableDialog.value = true
                        return@launch
                    }
                }
                is RepoResult.Error -> {
                    // Error and NetworkError map to different message resources; the component and
                    // item type results are not examined on these paths.
                    _uiState.value = ItemsOverviewState.Error(R.string.pcr_something_went_wrong)
                    return@launch
                }
                RepoResult.NetworkError -> {
                    _uiState.value = ItemsOverviewState.Error(R.string.pcr_network_error)
                    return@launch
                }
            }

            // Both results are passed to the builder exactly as the repository returned them, with
            // no success check here.
            val unusedItemTypes = itemTypesDeferred.await()
            val components = propertyComponentsDeferred.await()
            _uiState.value = itemsOverviewStateBuilder.buildState(unusedItemTypes, components)
        }
    }

    /**
     * A custom item is sent with ComponentType.Custom.backendName as its type, while a space item
     * uses the type chosen in the action.
     */
    fun handleAction(action: ItemsOverviewAction) {
        when (action) {
            is ItemsOverviewAction.AddCustomItem -> createPropertyItem(action.propertyComponentId, action.label, ComponentType.Custom.backendName)
            is ItemsOverviewAction.AddSelectedSpaceItem -> createPropertyItem(action.propertyComponentId, action.label, action.itemType)
            is ItemsOverviewAction.MarkItemCondition -> {
                showMarkConditionDialog(action.item.id, action.item.label)
            }
            ItemsOverviewAction.ClearSnackbarState -> clearSnackbarEvent()
            ItemsOverviewAction.MarkAllAsGood -> markAllAsGood()
            ItemsOverviewAction.GoBack -> _navigationEvent.value = ItemsOverviewNavigationAction.GoBack
            ItemsOverviewAction.Next -> _navigationEvent.value = ItemsOverviewNavigationAction.Next
        }
    }

    fun createPropertyItem(
        propertyComponentId: Long,
        label: String,
        itemType: String,
    ) {
        // Set before launching so the UI sees the busy state right away.
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            val result = repository.createPropertyItem(propertyComponentId, label, itemType)
            when (result) {
                is RepoResult.Content -> {
                    // load() starts its own coroutine, so the loading flag below is cleared before
                    // the reload finishes.
                    load()
                }
                // Uses the add-specific error event, unlike markAllAsGood, which reports
                // SomethingWentWrong.
                RepoResult.Error -> _snackbarEvent.value = PropertyConditionSnackbarEvent.ErrorAddingItem
                RepoResult.NetworkError -> _snackbarEvent.value =  PropertyConditionSnackbarEvent.NetworkError
            }
            _isSubmittedDataLoading.value = false
        }
    }

    fun sendSnackbarEvent(propertyConditionSnackbarEvent: PropertyConditionSnackbarEvent) {
        _snackbarEvent.value = propertyConditionSnackbarEvent
    }

    fun clearNavigationEvent() {
        _navigationEvent.value = null
    }

    fun hideUneditableDialog() {
        _showUneditableDialog.value = false
    }

    private fun markAllAsGood() {
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            // Marks every item in the report as Good in one request. On success the screen moves
            // straight to Next without reloading the list.
            when (repository.markItemsCondition(reportId, ItemStatus.Good)) {
                is RepoResult.Content -> {
                    _navigationEvent.value = ItemsOverviewNavigationAction.Next
                }
                RepoResult.NetworkError -> _snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
                RepoResult.Error -> _snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            }
            _isSubmittedDataLoading.value = false
        }
    }

    private fun clearSnackbarEvent() {
        _snackbarEvent.value = null
    }

    private fun showMarkConditionDialog(itemId: Long, itemName: String) {
        // Show takes the item name first and the id second.
        _markConditionDialogState.value = MarkConditionDialogState.Show(itemName, itemId)
    }

    fun hideMarkConditionDialog() {
        // Called directly by the UI; no ItemsOverviewAction routes to it.
        _markConditionDialogState.value = MarkConditionDialogState.Hide
    }
}

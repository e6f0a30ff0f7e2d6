/*
 * Builds the list of property cards for choosing homes to compare and tracks which of them are
 * selected. On creation it reads the shared HomeUpdateManager once. It puts the current home
 * first, then every other eligible home item, skipping the current one. Checkbox and delete events
 * update `selectedHomes`, which is capped at five, and store a new card list in `stateList`. Each
 * change then goes out as a full screen state through `updateUi`. Compare and back events go to a
 * buffered channel for the host screen to act on.
 */
package com.galvedex.android.re.ui.comparehomes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.propertycard.ActionButtonsState
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.HomesListPropertyCardState
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Construction runs `loadScreen` straight away, so the card list reflects whatever the manager
 * holds at that moment and is never rebuilt afterwards.
 */
class CompareHomesSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val propertyCardStateBuilder: PropertyCardStateBuilder,
) : ViewModel() {

    /**
     * Stays `NoResults` if `loadScreen` finds no item container or no current item, because
     * `updateUi` is then never called.
     */
    private val _compareHomesScreenState =
        MutableStateFlow<CompareHomesSelectionScreenState>(CompareHomesSelectionScreenState.NoResults)
    val compareHomesScreenState = _compareHomesScreenState.asStateFlow()
    /**
     * A buffered channel lets `send` return without waiting for a collector. `receiveAsFlow` hands
     * each event to a single collector only once.
     */
    private val _eventHandlerIntent = Channel<CompareHomesUiEvent>(Channel.BUFFERED)
    val eventHandlerIntent = _eventHandlerIntent.receiveAsFlow()
    /**
     * Null until `loadScreen` succeeds; every event handler uses `?.let`, so events before then
     * are ignored.
     */
    private var stateList: List<HomesListPropertyCardState>? = null

    /**
     * Kept in the order homes were checked; `OnDeleteSelectedHome` indexes into this list by
     * position.
     */
    private val selectedHomes = mutableListOf<SelectedHomeState>()
    /**
     * Becomes null when the saved key is missing or holds something that is not a
     * `MappableItemID`.
     */
    private val mappableItemId = savedStateHandle.get<Any>("MAPPABLE_ITEM_ID") as? MappableItemID
    private val homeUpdateManager = HomeUpdateManager.getInstance()

    init {
        loadScreen()
    }

    private fun loadScreen() {
        val mappableItemList: MappableItemContainer? = homeUpdateManager.mappableItems
        val currentMappableItem = homeUpdateManager.getMappableItem(mappableItemId)
        if (mappableItemList != null && currentMappableItem != null) {
            // Keep only items eligible for property card actions
            val filteredList = mappableItemList.showInListCopy()
                .filter { it.isActionsOnPropertyCardsEligible }
            val updatedStateList: MutableList<HomesListPropertyCardState> = mutableListOf()
            // The current item is built with no duplicate to compare against, so it is always kept
            // and comes first. The rest are then built against it to drop repeats. Example:
            // current A with list [A, B] yields cards [A, B], not [A, A, B].
            buildListCardState(currentMappableItem, null)?.let { updatedStateList += it }
            updatedStateList += filteredList.mapNotNull { mappableItem ->
                buildListCardState(mappableItem, currentMappableItem)
            }
            stateList = updatedStateList
            updateUi(updatedStateList)
        }
    }

    private fun buildListCardState(
        mappableItem: MappableItem,
        duplicateItem: MappableItem?
    ): HomesListPropertyCardState? {
        // Items that are not `HomeMapItem`, or that share the current item's id, give null and are
        // dropped by the callers' `let`/`mapNotNull`.
        if (mappableItem is HomeMapItem && mappableItem.id != duplicateItem?.id) {
            val cardDomain = propertyCardDomainBuilder.build(
                mappableItem = mappableItem,
                viewType = MappableItem.CardViewType.MAP
            )
            // Cards on this screen hide the save button and mortgage payment and ignore location
            // criteria.
            val cardState = propertyCardStateBuilder.build(
                cardDomain = cardDomain
                    .copy(
                        shouldShowSaveButton = false,
                        shouldShowMortgagePayment = false,
                    ),
                isLocationCriteriaOn = false
            )
            // Both action buttons are null, so selection cards carry no primary or secondary
            // action.
            return (HomesListPropertyCardState(
                propertyCardState = cardState,
                mappableItemId = mappableItem.id!!,
                imageUrls = cardDomain.imageUrls,
                mlsLogo = cardDomain.mlsAttribution?.mlsLogoUrl,
                impressionSent = cardDomain.impressionSent,
                ActionButtonsState(
                    primaryAction = null,
                    secondaryAction = null
                )
            ))
        } else {
            return null
        }
    }

    fun onUiEvent(event: CompareHomesUiEvent) {
        when (event) {
            is CompareHomesUiEvent.OnCheckboxCheckChange -> handleCheckboxChange(event)
            is CompareHomesUiEvent.OnDeleteSelectedHome -> handleOnDeleteSelected(event)
            is CompareHomesUiEvent.OnCompareHomes -> {
                // Rebuilds the event with the selected homes' zpids in selection order. Any
                // non-home id is skipped.
                handleEventThatRequiresActivity(
                    CompareHomesUiEvent.OnCompareHomes(
                        mappableItemIds = selectedHomes.mapNotNull { seletedHome ->
                            (seletedHome.mappableItemID as? HomeMapItemId)?.zpid
                        }
                    )
                )
            }

            is CompareHomesUiEvent.OnBackButtonPressed -> {
                handleEventThatRequiresActivity(event)
            }

            is CompareHomesUiEvent.OnShowDialogDismissed -> {
                stateList?.let {
                    // Publishes the same cards and selections again with the dialog flag cleared,
                    // which closes the limit dialog.
                    updateUi(it, false)
                }
            }
        }
    }

    private fun updateUi(
        propertyCardStates: List<HomesListPropertyCardState>,
        showDialog: Boolean = false
    ) {
        // `toList` copies the selections, so later edits to `selectedHomes` do not change a state
        // already emitted.
        _compareHomesScreenState.value = CompareHomesSelectionScreenState.CompareHomesSelectionList(
            compareHomesListState = CompareHomesSelectionListState(
                propertyCards = propertyCardStates,
            ),
            selectedHomes = selectedHomes.toList(),
            showDialog = showDialog,
        )
    }

    /**
     * `cardIndex` indexes `stateList`, where position 0 is the current home. At exactly five
     * selections a new check only opens the dialog. Example: five chosen, tick a sixth, and
     * nothing is added. The card stays unchecked because `stateList` is left as is. Unchecking at
     * five still goes through the normal path.
     */
    private fun handleCheckboxChange(event: CompareHomesUiEvent.OnCheckboxCheckChange) {
        // Selection limit reached: show the max-added dialog instead of selecting
        if (selectedHomes.size == 5 && event.isChecked) {
            stateList?.let {
                updateUi(it, true)
            }
            return
        }
        if (event.isChecked) {
            stateList?.let { states ->
                states[event.cardIndex].mappableItemId.let {
                    if (it is HomeMapItemId) {
                        // Only HomeMapItemId entries are selected; any other id type is ignored
                        // without updating the UI. The card's first image is used as the
                        // thumbnail, or an empty URL if the card has no images.
                        selectedHomes.add(
                            SelectedHomeState(
                                imageUrl = states[event.cardIndex].imageUrls.firstOrNull().orEmpty(),
                                mappableItemID = it
                            )
                        )
                        updatedPropertyCardsWithCheckedStatus(
                            propertyCardStates = states,
                            index = event.cardIndex,
                            isChecked = true
                        ).also { updatedPropertyCardStates ->
                            stateList = updatedPropertyCardStates
                            updateUi(updatedPropertyCardStates)
                        }
                    }
                }
            }
        } else {
            stateList?.let { states ->
                val mappableItemId = states[event.cardIndex].mappableItemId
                // Removes every selection with that id, so no stale entry remains even if the same
                // home were added twice.
                selectedHomes.removeIf {
                    it.mappableItemID == mappableItemId
                }
                updatedPropertyCardsWithCheckedStatus(
                    propertyCardStates = states,
                    index = event.cardIndex,
                    isChecked = false
                ).also { updatedPropertyCardStates ->
                    stateList = updatedPropertyCardStates
                    updateUi(updatedPropertyCardStates)
                }
            }
        }
    }

    private fun handleOnDeleteSelected(event: CompareHomesUiEvent.OnDeleteSelectedHome) {
        // Here `cardIndex` is a position in `selectedHomes`, and the card is found by
        // `mappableItemID` instead. If no card matches, the selection is still removed, but no new
        // state is published.
        stateList?.let { states ->
            selectedHomes.removeAt(event.cardIndex)
            // Uncheck the matching card in the full list
            val index = states.indexOfFirst {
                it.mappableItemId == event.mappableItemID
            }

            if (index != -1) {
                updatedPropertyCardsWithCheckedStatus(states, index, false)
                    .also { updatedPropertyCardStates ->
                        stateList = updatedPropertyCardStates
                        updateUi(updatedPropertyCardStates)
                    }
            }
        }
    }

    private fun updatedPropertyCardsWithCheckedStatus(
        propertyCardStates: List<HomesListPropertyCardState>,
        index: Int,
        isChecked: Boolean
    ): List<HomesListPropertyCardState> {
        // Works on a copy, so the list already emitted to the UI is not changed in place. The new
        // list then replaces `stateList`.
        val updatedPropertyCardStates = propertyCardStates.toMutableList()
        updatedPropertyCardStates[index] = updatedPropertyCardStates[index]
            .copy(isChecked = isChecked)
        return updatedPropertyCardStates
    }

    private fun handleEventThatRequiresActivity(event: CompareHomesUiEvent) {
        // Sending happens in `viewModelScope`, so a pending send is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            _eventHandlerIntent.send(event)
        }
    }

    companion object
}

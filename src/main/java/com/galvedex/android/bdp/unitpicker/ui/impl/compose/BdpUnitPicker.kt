/*
 * Renders a building unit picker with an optional title, a dropdown of floor listing keys, a row
 * of filter chips for the chosen listing, and unit cards for the selected chips. The chosen
 * listing key and the list of selected chip indices are saveable state that is shared by the
 * dropdown, the chip row and the card section. Choosing a listing resets the selection to index 0.
 * Chip clicks go through handleOnChipClick, which changes the shared index list and keeps it in
 * ascending order, so cards follow chip order.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.rentals.ui.OnBuildingUnitPickerChipClicked

@Composable
fun BdpUnitPicker(
    state: BdpUnitPickerState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onUnitClick: ((String) -> Unit)? = null,
) {
    // Starts at the map's first key, or null when the map is empty; rememberSaveable keeps the
    // choice across configuration changes.
    val selectedListingType = rememberSaveable {
        mutableStateOf(state.floorListingStateMap.entries.firstOrNull()?.key)
    }
    // The selection starts as index 0, which the helpers below treat as the ALL chip when the
    // first entry has that type.
    val selectedChipIndexList = rememberMutableStateListOf(0)
    val isHubAndSpoke = state.isHubAndSpoke
    // Built once per composition and passed to every card below, so hub-and-spoke cards all share
    // the same elevation and shape.
    val hubAndSpokeModifier = if (isHubAndSpoke) {
        Modifier
            .testTag("HUB_AND_SPOKE_MODIFIER_TEST_TAG")
            .shadow(
                elevation = Constellation.size.elevation.smHeavy,
                shape = hubAndSpokeShape(),
            )
    } else {
        Modifier
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        state.titleResId?.let {
            Text(
                text = stringResource(it),
                style = Constellation.textStyle.headingXS,
            )
        }
        // The dropdown appears only when a non-blank listing key is selected.
        selectedListingType.value?.takeIf { it.isNotBlank() }?.let {
            val floorListingNames: List<String> = state.floorListingStateMap.keys.toList()
            // Remembered against the two state holders so the lambda stays stable across
            // recompositions. Choosing another listing resets the selection to index 0, because
            // the old indices may not match the new listing's chips.
            val onSelection: (String) -> Unit = remember(selectedListingType, selectedChipIndexList) {
                {
                    selectedListingType.value = it
                    selectedChipIndexList.run {
                        clear()
                        add(0)
                    }
                }
            }

            ExposedDropdown(
                list = floorListingNames,
                selection = it,
                modifier = Modifier.testTag("DROP_DOWN_TEST_TAG"),
                onSelection = onSelection,
            )
        }
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
        ) {
            // If the selected key has no entry in the map, the row shows no chips.
            state.floorListingStateMap[selectedListingType.value]?.let { itemStates ->
                itemsIndexed(itemStates) { index, item ->
                    StyledFilterChip(
                        selected = selectedChipIndexList.contains(index),
                        onClick = {
                            handleOnChipClick(
                                selectedChipIndexList = selectedChipIndexList,
                                index = index,
                                stateList = itemStates,
                                eventHandler = eventHandler,
                            )
                        },
                        text = item.chipName,
                    )
                }
            }
        }
        // Each selected index adds its own cards in list order; for example, a selection of [2, 4]
        // renders chip 2's card and then chip 4's card. getOrNull yields null for an index beyond
        // the current listing.
        selectedChipIndexList.forEach { selectedIndex ->
            val unitChip = state.floorListingStateMap[selectedListingType.value]?.getOrNull(selectedIndex)
            when (unitChip?.chipType) {
                // An ALL chip renders a card for every entry in the listing, including the ALL
                // entry itself.
                BdpUnitPickerChipType.ALL -> {
                    state.floorListingStateMap[selectedListingType.value]?.let { listingMap ->
                        listingMap.forEach { card ->
                            BdpUnitCard(
                                state = card,
                                modifier = hubAndSpokeModifier,
                                eventHandler = eventHandler,
                                onUnitClick = onUnitClick,
                            )
                        }
                    }
                }
                // This works like ALL, but every card is marked as a room card.
                BdpUnitPickerChipType.ROOM -> {
                    state.floorListingStateMap[selectedListingType.value]?.let { listingMap ->
                        listingMap.forEach { card ->
                            BdpUnitCard(
                                state = card,
                                modifier = hubAndSpokeModifier,
                                isRoom = true, // for room all room context card
                                eventHandler = eventHandler,
                                onUnitClick = onUnitClick,
                            )
                        }
                    }
                }
                else -> {
                    // unitChip is null here when getOrNull found no entry or the chip type was
                    // null.
                    BdpUnitCard(
                        state = unitChip,
                        modifier = hubAndSpokeModifier,
                        eventHandler = eventHandler,
                        onUnitClick = onUnitClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun <T> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    // listSaver stores a plain list copy and rebuilds a snapshot list on restore; elements only
    // seeds the first composition.
    return rememberSaveable(
        saver = listSaver(save = { it.toList() }, restore = { it.toMutableStateList() })
    ) {
        elements.toList().toMutableStateList()
    }
}

/**
 * This finds the insertion point by counting the elements smaller than element. For example, [1,
 * 4, 6] plus 5 gives two smaller elements, so 5 goes in at index 2 to make [1, 4, 5, 6]. The
 * caller adds an index only when it is absent, so no duplicates arise.
 */
private fun SnapshotStateList<Int>.addInSortedOrder(element: Int) {
    var index = 0
    for (i in this) {
        if (i < element) {
            index++
        }
    }
    // add at index to maintain sorted order
    this.add(index, element)
}

/**
 * Handles the behaviour of chips click
 *
 * case 1: when user selects unit all chip: selectedChipIndexList will have only [0] entry
 * which is list of all units
 *
 * case 2: when room chip is selected selectedChipIndexList will only have [1] entry
 * which is list of room
 *
 * case 3: when user selects some unit specific chip list will have that particular unit info
 * for example user selects unit A3 select Chip of A3 only will be added to list
 *
 * case 4: user can select multiple chips so list would contain multiple chips
 *
 * case 5: user cannot select all and specific unit selection at same time
 *
 * case 6: User cannot select Room and specific floor selection at same time
 */
private fun handleOnChipClick(
    selectedChipIndexList: SnapshotStateList<Int>,
    index: Int,
    stateList: List<BdpUnitChipDataState>,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Clicking an already selected chip deselects it only when others remain, so at least one chip
    // stays selected; for example, with [3] selected, clicking 3 changes nothing.
    if (selectedChipIndexList.contains(index)) {
        if (selectedChipIndexList.size > 1) {
            selectedChipIndexList.remove(index)
        }
    } else {
        // The event is sent only when a chip becomes newly selected, not when one is deselected.
        eventHandler.invoke(OnBuildingUnitPickerChipClicked)
        val chipType = stateList[index].chipType
        // ALL and ROOM clear everything so each stands alone. DEFAULT drops an ALL chip at 0 or a
        // ROOM chip at 1, and any other type is added next to the existing choices.
        when (chipType) {
            BdpUnitPickerChipType.ALL,
            BdpUnitPickerChipType.ROOM,
            -> selectedChipIndexList.clear()
            BdpUnitPickerChipType.DEFAULT -> {
                unCheckAllChipIfSelected(selectedChipIndexList, stateList)
                unCheckRoomChipIfSelected(selectedChipIndexList, stateList)
            }
            else -> Unit
        }

        // For example, if [0] is the ALL chip and a DEFAULT chip at 3 is clicked, 0 is removed and
        // the list becomes [3].
        selectedChipIndexList.addInSortedOrder(index)
    }
}

private fun unCheckAllChipIfSelected(
    selectedChipIndexList: SnapshotStateList<Int>,
    stateList: List<BdpUnitChipDataState>,
) {
    // Only position 0 is checked, and only if the first entry has the ALL type.
    val integer = 0
    if (selectedChipIndexList.contains(integer) &&
        stateList.firstOrNull()?.chipType == BdpUnitPickerChipType.ALL
    ) {
        // on click of some individual unit, remove all chip from selected unit
        selectedChipIndexList.remove(integer)
    }
}

private fun unCheckRoomChipIfSelected(
    selectedChipIndexList: SnapshotStateList<Int>,
    stateList: List<BdpUnitChipDataState>,
) {
    // Because && short-circuits, stateList[1] is read only when index 1 is in the selection, and
    // that index came from a click on an existing chip.
    val integer = 1
    if (selectedChipIndexList.contains(integer) &&
        stateList[1].chipType == BdpUnitPickerChipType.ROOM
    ) {
        // on click of some individual unit, remove room all context chip from selected list
        selectedChipIndexList.remove(integer)
    }
}

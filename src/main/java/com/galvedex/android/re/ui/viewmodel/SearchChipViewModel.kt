/*
 * Tracks what kind of search chip MapSearchRepository holds and decides from it whether a homes
 * update should be held back. Each call to setCurrentChipType first moves the last type into
 * previousChipType, so preventHomesUpdate compares the two latest readings.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.controls.chipgroup.ChipDataType

class SearchChipViewModel(
    private val mapSearchRepository: MapSearchRepository
) : ViewModel() {

    private var currentChipType: ChipDataType? = null
    private var previousChipType: ChipDataType? = null

    interface Factory {
        fun create(
            mapSearchRepository: MapSearchRepository
        ): SearchChipViewModel
    }

    fun setCurrentChipType() {
        previousChipType = currentChipType
        val chips = mapSearchRepository.chips.value
        val singleChip = mapSearchRepository.singleItemChip.value
        // Checks run in priority order: an NLS chip, then a school chip, then a saved-search or
        // point-of-interest single chip, then a list holding exactly one custom-boundary or
        // current-location chip. Any other non-empty list, such as two region chips, yields
        // REGION, and no chips yields null.
        currentChipType = when {
            mapSearchRepository.nlsChip.value != null -> ChipDataType.NLS_QUERY
            mapSearchRepository.schoolChip.value != null -> ChipDataType.SCHOOL
            singleChip?.type in setOf(ChipDataType.SAVED_SEARCH, ChipDataType.POINT_OF_INTEREST) -> singleChip?.type
            chips?.singleOrNull()?.type in setOf(ChipDataType.CUSTOM_BOUNDARY, ChipDataType.CURRENT_LOCATION) -> chips?.singleOrNull()?.type
            !chips.isNullOrEmpty() -> ChipDataType.REGION
            else -> null
        }
        // A new, non-null chip type has arrived, so it is no longer pending
        if (currentChipType !in listOf(null, previousChipType)) {
            mapSearchRepository.setNewChipExpected(false)
        }
    }

    /**
     * True while a new chip is still expected, or when either the previous or the current type is
     * CURRENT_LOCATION or POINT_OF_INTEREST.
     */
    fun preventHomesUpdate() : Boolean {
        return if (!mapSearchRepository.isNewChipExpected &&
            previousChipType !in listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.POINT_OF_INTEREST) &&
            currentChipType !in listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.POINT_OF_INTEREST)
        ) {
            false
        } else {
            true
        }
    }
}

package com.galvedex.android.re.ui.viewmodel

import android.os.Looper
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search chip's type decides whether the map holds back its homes update: while a new chip is
 * expected, and around a current-location search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchChipViewModelTest {
    private val repository = MapSearchRepository.getInstance()
    private val viewModel = SearchChipViewModel_Factory_Impl.createFactoryProvider(SearchChipViewModel_Factory.create())
        .get().create(repository)

    @After
    fun clear() {
        repository.chips.postValue(emptyList())
        repository.nlsChip.postValue(null)
        repository.setNewChipExpected(false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newRegionChipEndsTheWaitAndCurrentLocationHoldsUpdates() {
        repository.setNewChipExpected(true)
        repository.chips.postValue(listOf(ChipData("Seattle, WA", 16037)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.preventHomesUpdate())

        viewModel.setCurrentChipType()
        assertFalse(repository.isNewChipExpected)
        assertFalse(viewModel.preventHomesUpdate())

        repository.chips.postValue(listOf(ChipData("Current location", ChipData.CURRENT_LOCATION_CHIP_ID, ChipDataType.CURRENT_LOCATION)))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setCurrentChipType()
        assertTrue(viewModel.preventHomesUpdate())
    }

    @Test
    fun freeTextChipWinsOverRegionChips() {
        repository.chips.postValue(listOf(ChipData("Current location", ChipData.CURRENT_LOCATION_CHIP_ID, ChipDataType.CURRENT_LOCATION)))
        repository.nlsChip.postValue(ChipData("3 bed homes with a pool", 0, ChipDataType.NLS_QUERY))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setCurrentChipType()
        viewModel.setCurrentChipType()
        // Both the previous and the current type are the free-text search, so nothing is held back.
        assertFalse(viewModel.preventHomesUpdate())
    }
}

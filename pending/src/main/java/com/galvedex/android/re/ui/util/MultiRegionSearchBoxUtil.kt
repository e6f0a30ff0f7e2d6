package com.galvedex.android.re.ui.util

import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.bindings.setVisibility
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup
import com.galvedex.android.util.StringUtil

class MultiRegionSearchBoxUtil {
    companion object {
        // textReplaceChips: replace all the chips in the region box with the selected region name
        fun updateCollapsedSearchBox(lastSearch: String?, textView: TextView?, chipGroup: CombinableChipGroup?, textReplaceChips: Boolean = false) {
            if (textReplaceChips) {
                // replace the chips search boxe with selected region name
                if (!StringUtil.isEmpty(lastSearch)) {
                    textView?.text = lastSearch
                } else {
                    // bring back the default search hint
                    textView?.setText(getSearchHint())
                }
                // force a layout so the search box re-measures its width
                textView?.requestLayout()
            } else {
                val allChips = MapSearchRepository.getInstance().chips
                val schoolChip = MapSearchRepository.getInstance().schoolChip
                val nlsChip = MapSearchRepository.getInstance().nlsChip
                val savedSearchChip = MapSearchRepository.getInstance().singleItemChip

                // set the content description for the search box
                val searchBoxContentDescription = textView?.resources?.getString(getSearchContentDescription(allChips, schoolChip, nlsChip))
                textView?.contentDescription = searchBoxContentDescription

                // Empty text wins over the other branches, so the chips alone fill the box
                // whenever this holds.
                if (showNoTextInSearchBox(allChips, schoolChip, savedSearchChip)) {
                    textView?.text = ""
                    chipGroup?.setVisibility(true)
                } else if ((allChips.value?.size ?: 0) > 0 || nlsChip.value != null) {
                    textView?.setText(R.string.multi_region_search_add_another)
                    chipGroup?.setVisibility(true)
                } else {
                    textView?.setText(getSearchHint())
                    chipGroup?.setVisibility(false)
                }
            }
        }

        fun getSearchHint(): Int {
            return com.galvedex.android.ui.base.R.string.searchview_schools_search_hint
        }

        /**
         * Any region, school or NLS chip picks a region label, and 5 or more regions switch to the
         * max-regions label.
         */
        private fun getSearchContentDescription(
            allChips: MutableLiveData<ArrayList<ChipData>>?,
            schoolChip: MutableLiveData<ChipData?>,
            nlsChip: MutableLiveData<ChipData?>
        ): Int {
            val stringResource = if ((allChips?.value?.size ?: 0) > 0 || schoolChip.value != null || nlsChip.value != null) {
                // 5 regions is the multi region search maximum
                if (compareValues(allChips?.value?.size, 5) >= 0) {
                    com.galvedex.android.maps.R.string.multi_region_search_max_regions_accessibility_label
                } else {
                    R.string.multi_region_search_accessibility_label
                }
            } else {
                com.galvedex.android.ui.base.R.string.searchview_schools_search_accessibility_label
            }

            return stringResource
        }

        // not to show any text in the search box
        // when max regions are selected or current location or custom boundary drawn is shown
        private fun showNoTextInSearchBox(
            allChips: MutableLiveData<ArrayList<ChipData>>,
            schoolChip: MutableLiveData<ChipData?>,
            savedSearchChip: SingleLiveEvent<ChipData?>
        ): Boolean {
            // True when 5 or more regions, a school chip, a saved-search chip, or a
            // current-location or custom-boundary chip is present.
            return if ((allChips.value?.size ?: 0) < 5 &&
                schoolChip.value == null &&
                savedSearchChip.value == null &&
                allChips.value?.find { it.id == ChipData.CURRENT_LOCATION_CHIP_ID || it.id == ChipData.CUSTOM_BOUNDARY_CHIP_ID } == null
            ) {
                false
            } else {
                true
            }
        }
    }
}

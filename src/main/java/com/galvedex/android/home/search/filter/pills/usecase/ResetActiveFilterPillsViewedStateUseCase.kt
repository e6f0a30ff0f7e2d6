/*
 * Resets the viewed state of filter pills in the repository. It then returns the active pill
 * states as a list, in the key order of the repository's map.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillState

@StabilityInferred(parameters = 0)
class ResetActiveFilterPillsViewedStateUseCase(
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
) {

    operator fun invoke(): List<SearchFilterPillState> {
        // The reset runs before the read, so the keys are fetched after it.
        searchFilterPillsRepository.resetViewedState()
        return searchFilterPillsRepository.getActiveFilterPills().keys.toList()
    }
}

/*
 * Renders up to three summary lines of the neighborhood hub from its state result, each line
 * present only when its value is.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState

/** The neighborhood hub's lines (zip code, nearby homes, assigned schools) once built; nothing while loading or after an error. */
class NeighborhoodHubModule(private val stateResult: HdpUiStateResult<NeighborhoodHubState>) : HdpModuleType {
    override val triggerObject: String = "hubmodule_neighborhood"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Returning before the Column means a loading or error result emits no layout at all, not
        // even an empty column.
        val state = (stateResult as? HdpUiStateResult.Success)?.uiState ?: return
        Column(modifier = defaultTestTag(modifier)) {
            state.zipcode?.let { Text(text = stringResource(R.string.hdp_neighborhood_zipcode, it)) }
            // The state builder sets a count of zero when the page has no nearby homes carousel,
            // and a zero count hides this line.
            if (state.nearbyHomesCount > 0) Text(text = stringResource(R.string.hdp_neighborhood_nearby_homes, state.nearbyHomesCount))
            // Shows the number of schools, not their names; nearbySchools is non-null only when at
            // least one school exists, so the count is never zero.
            state.nearbySchools?.let { Text(text = stringResource(R.string.hdp_neighborhood_schools_count, it.schools.size)) }
        }
    }
}

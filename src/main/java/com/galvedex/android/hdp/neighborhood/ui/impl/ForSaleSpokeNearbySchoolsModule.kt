/*
 * Draws the spoke's list of schools under one heading, each as a name over a single details line.
 * A school with a link becomes a tap target that sends that link to the page's event handler. The
 * module reads only the collection state given at construction.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import com.galvedex.android.re.ui.compose.hdp.event.OnNeighborhoodSpokeUrlClicked

/**
 * The neighborhood spoke's schools: each school's name over its rating, grades and distance; a school with a page opens
 * it when tapped.
 */
class ForSaleSpokeNearbySchoolsModule(private val state: NearbySchoolsCollectionState) : HdpModuleType {
    override val triggerObject: String = "spokemodule_nearby_schools"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        Column(modifier = defaultTestTag(modifier)) {
            Text(
                text = stringResource(R.string.hdp_nearby_schools_title),
                modifier = Modifier.semantics { heading() },
                style = Constellation.textStyle.headingXS,
            )
            // Details hold only the parts the school has, in the order rating, grades, distance.
            // For example, a school with rating 8, no grades and distance 0.4 gets two parts,
            // which are joined with " · " below.
            state.schools.forEach { school ->
                val details = listOfNotNull(
                    school.rating?.let { stringResource(R.string.hdp_nearby_school_rating, it) },
                    school.grades?.let { stringResource(R.string.hdp_nearby_school_grades, it) },
                    school.distance?.let { stringResource(R.string.hdp_nearby_school_distance, it) },
                )
                // A school without a link gets the plain Modifier, so only linked schools respond
                // to taps; the top padding spaces each school from the one above.
                Column(
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
                        .then(school.link?.let { Modifier.clickable { eventHandler(OnNeighborhoodSpokeUrlClicked(it)) } } ?: Modifier)
                ) {
                    Text(text = school.name, style = Constellation.textStyle.bodyBold)
                    // A school with none of the three details shows its name alone rather than an
                    // empty line.
                    if (details.isNotEmpty()) Text(text = details.joinToString(" · "))
                }
            }
        }
    }
}

/*
 * Wraps a collections state in a module whose composable draws a hub text card; the factory holds
 * no state of its own and only passes the given state through.
 */
package com.galvedex.android.hdp.nearbyproperties.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.collections.ui.CollectionsModuleState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HubTextCard
import javax.inject.Inject

/** Creates the hub of one collection of nearby homes. */
class NearbyPropertiesHdpModuleFactory @Inject constructor() {
    fun create(state: CollectionsModuleState): HdpModuleType = NearbyPropertiesModule(state)
}

/** A collection's card: its title and a line per home, a saved home marked so. */
data class NearbyPropertiesModule(private val state: CollectionsModuleState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Each home becomes one line that keeps the order of state.homes: its text, with "
        // (saved)" appended when isFavorite is true, so a favorite "Home A" shows as "Home A
        // (saved)".
        HubTextCard(
            state.title,
            state.homes.map { if (it.isFavorite) "${it.text} (saved)" else it.text },
            defaultTestTag(modifier),
        )
    }
}

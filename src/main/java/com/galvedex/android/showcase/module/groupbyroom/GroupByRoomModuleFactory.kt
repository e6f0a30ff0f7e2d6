package com.galvedex.android.showcase.module.groupbyroom

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.groupbyroom.state.ShowcaseRoomTabState

/**
 * Builds the Modules that show the rooms of a property, grouped by room.
 */
public interface GroupByRoomModuleFactory {
    /**
     * Returns an empty list when the feature is disabled or required data is unavailable; suspend
     * because state building may suspend.
     */
    public suspend fun create(
        propertyDomain: PropertyDomain,
        showcaseRoomTabState: ShowcaseRoomTabState,
    ): List<HdpModuleType>
}

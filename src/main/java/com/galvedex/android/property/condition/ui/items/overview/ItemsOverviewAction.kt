/*
 * Lists the user intents the items overview screen can raise. The sealed interface lets a
 * handler's when cover every case.
 */
package com.galvedex.android.property.condition.ui.items.overview

import com.galvedex.android.property.condition.ui.items.overview.state.PropertyItemState

//@formatter:off
// ktlint-disable no-multi-spaces
sealed interface ItemsOverviewAction {
    data class MarkItemCondition(val item: PropertyItemState) : ItemsOverviewAction
    data object MarkAllAsGood                                  : ItemsOverviewAction
    data object Next                                           : ItemsOverviewAction
    data object ClearSnackbarState                             : ItemsOverviewAction
    data object GoBack                                         : ItemsOverviewAction
    /**
     * Both add-item actions carry the target property component id and a label. The selected-space
     * variant also carries an item type.
     */
    data class AddCustomItem(val propertyComponentId: Long, val label: String) : ItemsOverviewAction
    data class AddSelectedSpaceItem(val propertyComponentId: Long, val itemType: String, val label: String) : ItemsOverviewAction
}
//@formatter:on

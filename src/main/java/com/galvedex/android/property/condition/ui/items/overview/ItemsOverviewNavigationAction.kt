/*
 * Lists the navigation outcomes of the items overview as a sealed set of four objects, so a when
 * over them needs no else branch.
 */
package com.galvedex.android.property.condition.ui.items.overview

//@formatter:off
// ktlint-disable no-multi-spaces
sealed interface ItemsOverviewNavigationAction {
    data object Next                              : ItemsOverviewNavigationAction
    data object GoBack                            : ItemsOverviewNavigationAction
    data object GoToSummaryAndClearBackstack      : ItemsOverviewNavigationAction
    data object Exit                              : ItemsOverviewNavigationAction
}
//@formatter:on

/*
 * Models the items overview as loading, as an error string resource, or as content.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.annotation.StringRes

public sealed interface ItemsOverviewState {
    public data object Loading : ItemsOverviewState

    public data class Error(
            @StringRes
            public val errorMessage: Int
    ) : ItemsOverviewState

    public data class Content(
            public val propertyComponents: List<PropertyComponentState>,
            public val additionalItemLabels: List<AddedSpaceItem>
    ) : ItemsOverviewState {
        /**
         * Computed once at construction. Because it is declared in the body, it is left out of
         * equals. An empty list, or one with no NotReviewed callout, gives true.
         */
        public val areAllComponentsReviewed: Boolean = !propertyComponents.flatMap { it.itemCallouts }.any { it.status == ItemStatus.NotReviewed }

        public val doAllComponentsHaveItems: Boolean by lazy {
            propertyComponents.all { it.itemCallouts.isNotEmpty() }
        }
    }
}

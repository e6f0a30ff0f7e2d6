/*
 * Combines two repository results, the item types and the property condition components, into one
 * ItemsOverviewState. A network error in either result ends the build at once with the network
 * error message, while a plain Error becomes null and later yields the generic error state. Only
 * when both results hold content are the components mapped into PropertyComponentState with nested
 * PropertyItemState and the item types filtered into AddedSpaceItem labels.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.data.response.PropertyItem
import com.galvedex.android.property.condition.data.response.PropertyItemType
import com.galvedex.android.property.condition.util.toComponentType
import com.callano.networking.models.RepoResult
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ItemsOverviewStateBuilder @Inject constructor() {

    fun buildState(
        itemTypesResult: RepoResult<List<PropertyItemType>>,
        propertyComponentsResult: RepoResult<List<PropertyConditionComponent>>
    ): ItemsOverviewState {
        val itemTypes = when (itemTypesResult) {
            is RepoResult.Content -> itemTypesResult.data
            RepoResult.Error -> null
            // Item types are checked first, so a network error here returns before the components
            // result is read at all.
            RepoResult.NetworkError -> {
                return ItemsOverviewState.Error(R.string.pcr_network_error)
            }
        }

        val propertyComponentStates = when (propertyComponentsResult) {
            is RepoResult.Content -> propertyComponentsResult.data
            RepoResult.Error -> null
            // Because this check runs second, an Error for item types paired with a NetworkError
            // here still returns the network error message, not the generic one.
            RepoResult.NetworkError -> {
                return ItemsOverviewState.Error(R.string.pcr_network_error)
            }
        }?.toPropertyComponentStates()

        val addedSpaceItems = itemTypes?.toAddedSpaceItems()

        // Empty lists are not null, so two Content results with empty data give Content with empty
        // lists; only an Error on either side reaches this branch.
        return if (propertyComponentStates == null || addedSpaceItems == null) {
            ItemsOverviewState.Error(R.string.pcr_something_went_wrong)
        } else {
            ItemsOverviewState.Content(
                propertyComponents = propertyComponentStates,
                additionalItemLabels = addedSpaceItems
            )
        }
    }

    private fun List<PropertyConditionComponent>.toPropertyComponentStates(): List<PropertyComponentState> {
        return map {
            PropertyComponentState(
                id = it.propertyComponentId,
                label = it.name.orEmpty(),
                type = it.type.toComponentType(),
                itemCallouts = it.items?.toPropertyItemState().orEmpty()
            )
        }
    }

    private fun List<PropertyItem>.toPropertyItemState(): List<PropertyItemState> {
        return map {
            PropertyItemState(
                id = it.itemId,
                label = it.displayName.orEmpty(),
                status = it.itemStatus
            )
        }
    }

    private fun List<PropertyItemType>.toAddedSpaceItems(): List<AddedSpaceItem> {
        // Item types missing a display name or type value are skipped
        return mapNotNull {
            val label = it.displayName
            val value = it.propertyItemType
            if (label != null && value != null) {
                // With three item types where one lacks its display name, two AddedSpaceItems
                // result, each using the type value as its id.
                return@mapNotNull AddedSpaceItem(
                    id = value,
                    label = label
                )
            } else {
                return@mapNotNull null
            }
        }
    }
}

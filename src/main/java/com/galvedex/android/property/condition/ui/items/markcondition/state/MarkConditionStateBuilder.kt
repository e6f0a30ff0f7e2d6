/*
 * Turns the outcome of an item request into a state for the mark-condition screen. Conflict and
 * signing errors call the supplied callbacks and return Loading. Network errors and generic errors
 * map to an Error that holds a string resource. On success, the builder first records the item's
 * ids in the shared ItemIdProvider. It then maps the item's fields to Content and uses empty
 * strings for missing values.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state

import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.response.AttributeType
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.data.response.PropertyItem
import com.galvedex.android.property.condition.ui.shared.PhotoUi
import com.galvedex.android.property.condition.util.toPhotoUi
import javax.inject.Inject

class MarkConditionStateBuilder @Inject constructor() {

    fun buildState(
        itemIdProvider: ItemIdProvider,
        itemResult: ItemResult<PropertyItem, PropertyConditionApiErrorDto>,
        onItemNotFound: () -> Unit,
        onSigningError: () -> Unit
    ): MarkConditionScreenState {
        return when (itemResult) {
            is ItemResult.ConflictError -> {
                onItemNotFound()
                // Returns Loading instead of Error, so no error message shows after
                // onItemNotFound.
                MarkConditionScreenState.Loading
            }
            // NetworkError and generic Error each get their own message, and SigningError is
            // handled like ConflictError.
            ItemResult.Error, ItemResult.NetworkError, ItemResult.SigningError -> {
                if (itemResult is ItemResult.SigningError) {
                    onSigningError()
                    MarkConditionScreenState.Loading
                } else if (itemResult is ItemResult.NetworkError) {
                    MarkConditionScreenState.Error(R.string.pcr_network_error)
                } else {
                    MarkConditionScreenState.Error(R.string.pcr_something_went_wrong)
                }
            }
            is ItemResult.Success<PropertyItem> -> {
                with(itemResult.data) {
                    // This must run before anything reads the ItemIdProvider ids, or its notNull
                    // delegates throw.
                    itemIdProvider.initialize(this)

                    val name: String = displayName ?: ""
                    val id = itemId
                    val condition = itemStatus
                    // Only the first attribute of each type is used, and a null attribute list, no
                    // match or a null value gives an empty string.
                    val note = attributes
                        ?.find { attribute -> attribute.type == AttributeType.Comment }?.value ?: ""
                    val replacementCost = attributes
                        ?.find { attribute -> attribute.type == AttributeType.ReplacementCost }
                        ?.value ?: ""
                    // Without images, the gallery shows only the add-photo tile
                    val photoUi: List<PhotoUi> = images?.toPhotoUi() ?: listOf(PhotoUi.AddPhoto)

                    MarkConditionScreenState.Content(
                        id = id,
                        title = name,
                        itemCondition = condition,
                        itemNote = note,
                        replacementCost = replacementCost,
                        photos = photoUi,
                    )
                }
            }
        }
    }
}

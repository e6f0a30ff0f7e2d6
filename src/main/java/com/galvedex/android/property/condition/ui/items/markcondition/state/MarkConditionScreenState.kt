/*
 * Models the three states of the mark-condition screen: loading, an error holding a string
 * resource id, or loaded content with text fields and photos ready to display.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state

import androidx.annotation.StringRes
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.ui.shared.PhotoUi

sealed interface MarkConditionScreenState {

    data object Loading : MarkConditionScreenState

    data class Error(@StringRes val errorMessage: Int) : MarkConditionScreenState

    /**
     * id is private but still counts toward data class equality.
     */
    data class Content(
        private val id: Long,
        val title: String,
        val itemCondition: ItemStatus,
        val itemNote: String,
        val replacementCost: String,
        val photos: List<PhotoUi>,
    ) : MarkConditionScreenState
}

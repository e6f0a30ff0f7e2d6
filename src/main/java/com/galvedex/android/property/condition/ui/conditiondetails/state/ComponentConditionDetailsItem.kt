/*
 * One item's label and condition status, with optional notes and replacement-cost strings (null
 * when absent) and zero or more photo Uris.
 */
package com.galvedex.android.property.condition.ui.conditiondetails.state

import android.net.Uri
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

data class ComponentConditionDetailsItem(
    val label: String,
    val condition: ItemStatus,
    val notes: String?,
    val replacementCost: String?,
    val photoUrls: List<Uri>
)

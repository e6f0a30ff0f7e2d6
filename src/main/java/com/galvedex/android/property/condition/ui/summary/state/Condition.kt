/*
 * Holds one ItemStatus group, with the labels of the items noted under it and their image Uris.
 */
package com.galvedex.android.property.condition.ui.summary.state

import android.net.Uri
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

data class Condition(
    val condition: ItemStatus,
    val notedItemLabels: List<String>,
    val imageUris: List<Uri>
)

/*
 * Pairs an item label with its ItemStatus for the summary.
 */
package com.galvedex.android.property.condition.ui.summary.state

import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

data class Item(val label: String, val condition: ItemStatus)

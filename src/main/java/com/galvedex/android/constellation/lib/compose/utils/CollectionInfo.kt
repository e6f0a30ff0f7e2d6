package com.galvedex.android.constellation.lib.compose.utils

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo

/**
 * Accessibility info for a single-column list of [rowCount] rows.
 */
fun verticalCollectionInfo(rowCount: Int): CollectionInfo =
    CollectionInfo(rowCount = rowCount, columnCount = 1)

/**
 * Accessibility info for the row at [rowIndex] of a single-column list.
 */
fun verticalCollectionItemInfo(rowIndex: Int): CollectionItemInfo =
    CollectionItemInfo(rowIndex = rowIndex, rowSpan = 1, columnIndex = 0, columnSpan = 1)

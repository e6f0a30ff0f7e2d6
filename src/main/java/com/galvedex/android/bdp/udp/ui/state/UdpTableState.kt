package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The available units table: a header row and the body rows, cells weighted column by column. */
data class UdpTableState(
    val headerRowStateList: List<UdpTableCellState>,
    val bodyRowsStateList: List<List<UdpTableCellState>>,
)

/** One cell of the table, with an optional tinted icon before its text. */
data class UdpTableCellState(
    val text: String,
    val weight: Float,
    val textStyle: @Composable () -> TextStyle,
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val iconRes: Int? = null,
    @ColorRes val iconColorRes: Int? = null,
    val iconContentDescription: String? = null,
)

/*
 * Holds an HDP dialog's optional positive and negative buttons, which are null by default, plus
 * the positive button's color, which is Brand by default.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType

data class HdpDialogState(
    val positiveButton: DialogButtonState? = null,
    val negativeButton: DialogButtonState? = null,
    val positiveButtonColor: FilledButtonColorType = FilledButtonColorType.Brand,
)

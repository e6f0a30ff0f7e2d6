/*
 * Pairs a dialog button's label with the action run when it is tapped.
 */
package com.galvedex.android.re.ui.compose.hdp.state

data class DialogButtonState(
    val text: String,
    val onClick: () -> Unit
)

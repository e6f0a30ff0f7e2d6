/*
 * Immutable inputs to RotatingText: visibility, displayed string, and whether changes animate.
 */
package com.galvedex.android.re.ui.compose.searchheader.rotatingtext.state

data class RotatingTextState(val visible: Boolean = true, val text: String = "", val showAnimation: Boolean = true)

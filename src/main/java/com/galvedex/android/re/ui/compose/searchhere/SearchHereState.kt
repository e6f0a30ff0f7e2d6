/*
 * Single visibility flag that SearchHereButton uses to fade its chip.
 */
package com.galvedex.android.re.ui.compose.searchhere

data class SearchHereState(val isVisible: Boolean)

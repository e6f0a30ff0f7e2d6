/*
 * Two footer placements, ABOVE and BELOW, visible only within this module.
 */
package com.galvedex.android.buyingpower.ui.compose.components

internal enum class FooterPosition { ABOVE, BELOW }

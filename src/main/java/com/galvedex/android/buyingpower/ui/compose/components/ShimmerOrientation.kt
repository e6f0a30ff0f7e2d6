/*
 * Three internal shimmer orientations: horizontal, vertical and diagonal, module-visible only.
 */
package com.galvedex.android.buyingpower.ui.compose.components

internal enum class ShimmerOrientation { HORIZONTAL, VERTICAL, DIAGONAL }

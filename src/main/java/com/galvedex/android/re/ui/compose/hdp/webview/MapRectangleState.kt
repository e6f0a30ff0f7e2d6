/*
 * Pairs a latitude and longitude with an on-screen rectangle's offsets and size.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

data class MapRectangleState(
    val latitude: Double,
    val longitude: Double,
    val xOffset: Int,
    val yOffset: Int,
    val width: Int,
    val height: Int
)

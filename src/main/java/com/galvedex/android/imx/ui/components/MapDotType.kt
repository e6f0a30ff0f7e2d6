/*
 * Lists the two kinds of dot marker: photo and pano.
 */
package com.galvedex.android.imx.ui.components

internal enum class MapDotType {
    PHOTO, PANO
}

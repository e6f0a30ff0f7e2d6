package com.galvedex.android.re.ui.savedsearchesscreen

/**
 * The view the saved search screen's toggle button switches to: the list of homes or the map.
 */
enum class CustomButton {
    LIST,
    MAP
}

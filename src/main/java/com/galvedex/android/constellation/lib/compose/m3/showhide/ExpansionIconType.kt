package com.galvedex.android.constellation.lib.compose.m3.showhide

/**
 * Type of expansion icon to be displayed in ShowHide component
 */
enum class ExpansionIconType {
    /**
     * None hides the icon; Leading and Trailing put it before or after the label.
     */
    None, Leading, Trailing
}

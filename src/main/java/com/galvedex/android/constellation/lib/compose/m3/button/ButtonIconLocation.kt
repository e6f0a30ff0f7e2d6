package com.galvedex.android.constellation.lib.compose.m3.button

/** This represents where an icon should be set in a button.*/
enum class ButtonIconLocation {
    /**
     * Sets which side of the button label the icon is placed on.
     */
    LEADING,
    TRAILING,
}

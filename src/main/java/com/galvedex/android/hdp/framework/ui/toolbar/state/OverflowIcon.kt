package com.galvedex.android.hdp.framework.ui.toolbar.state

/**
 * The icon of the toolbar's overflow button; the toolbar draws the menu icon for [Menu].
 */
sealed interface OverflowIcon {
    object Menu : OverflowIcon
}

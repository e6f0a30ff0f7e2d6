package com.galvedex.android.hdp.framework.ui.toolbar.state

/**
 * Back icon style.
 */
enum class BackIcon {
    /**
     * ARROW and CHEVRON are the only back icon styles a toolbar state can carry.
     */
    ARROW,
    CHEVRON
}

package com.galvedex.android.constellation.lib.compose.m3.showhide

/**
 * State of the showHide content
 */
enum class ShowHideContentState {
    /**
     * NEITHER covers content that is neither expanded nor contracted.
     */
    EXPANDED, CONTRACTED, NEITHER
}

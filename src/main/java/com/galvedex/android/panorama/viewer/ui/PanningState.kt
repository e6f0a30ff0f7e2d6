/*
 * Closed two-state type, so an exhaustive when needs just Active and Finished.
 */
package com.galvedex.android.panorama.viewer.ui

sealed interface PanningState {
    data object Active : PanningState
    data object Finished : PanningState
}

@file:JvmName("PanoramaViewKt")

package com.galvedex.android.panorama.viewer.ui

/**
 * Whether this state is [PanningState.Active].
 */
val PanningState.isActive: Boolean
    get() = this == PanningState.Active

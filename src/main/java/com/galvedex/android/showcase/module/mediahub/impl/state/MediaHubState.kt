/*
 * Holds the hub's tile states and a large-screen flag; by default there are no tiles and the flag
 * is off.
 */
package com.galvedex.android.showcase.module.mediahub.impl.state

internal data class MediaHubState(
    val tileStates: List<MediaHubTileState> = listOf(),
    val isShowcaseLargeScreenEnabled: Boolean = false
)

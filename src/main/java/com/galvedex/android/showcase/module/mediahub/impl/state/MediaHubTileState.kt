/*
 * Describes one tile: its type, a string resource id for its title, and a click action that does
 * nothing by default.
 */
package com.galvedex.android.showcase.module.mediahub.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType

internal data class MediaHubTileState(
    val type: MediaHubTileType,
    @param:StringRes val titleResId: Int,
    val onClick: () -> Unit = {}
)

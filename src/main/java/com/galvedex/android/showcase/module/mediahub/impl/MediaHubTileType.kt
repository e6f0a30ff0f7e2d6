/*
 * Pairs each media hub tile kind with its icon drawable.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

enum class MediaHubTileType(@DrawableRes val iconResId: Int) {
    PHOTOS(R.drawable.ic_cn_photos_outline),
    FLOOR_PLAN(R.drawable.ic_cn_floor_plan_outline),
    VIRTUAL_TOUR(R.drawable.ic_cn_panorama_360_outline),
    /**
     * Unlike the other tiles, this icon comes from the media hub module's own resources.
     */
    EXTERIOR_UFO(com.galvedex.android.showcase.module.mediahub.R.drawable.tile_exterior),
}

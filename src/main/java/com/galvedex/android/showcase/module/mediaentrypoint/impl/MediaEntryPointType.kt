/*
 * Lists the media entry tiles, each tied to its drawable icon; EXTERIOR_UFO takes its icon from
 * the mediahub module's resources rather than the shared library.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

enum class MediaEntryPointType(
    @DrawableRes val iconResId: Int,
) {
    PHOTOS(R.drawable.ic_cn_photos_outline),
    FLOOR_PLAN(R.drawable.ic_cn_floor_plan_outline),
    VIRTUAL_TOUR(R.drawable.ic_cn_panorama_360_outline),
    EXTERIOR_UFO(com.galvedex.android.showcase.module.mediahub.R.drawable.tile_exterior),
}

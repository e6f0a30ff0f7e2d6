/*
 * Turns a ShowcaseDomain and an optional UfoDomain into a MediaEntryState with an ordered list of
 * media tiles. create always emits a photos tile and a floor-plan tile, then appends what
 * getPanoEntryPoints returns: a virtual-tour tile, plus an exterior tile only when ufoDomain is
 * present. Backgrounds come from the first usable media URL and stay null when none exists, so a
 * tile is never dropped for lack of an image.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.showcase.R as ShowcaseR
import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.R
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryPoint
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState

@StabilityInferred(parameters = 1)
internal class MediaEntryStateBuilder {
    fun create(
        showcaseDomain: ShowcaseDomain,
        ufoDomain: UfoDomain?,
    ): MediaEntryState {
        // The order is fixed: photos, floor plan, virtual tour, then exterior. A null ufoDomain
        // gives three entries, otherwise four.
        val entryPoints =
            listOf(
                MediaEntryPoint(
                    type = MediaEntryPointType.PHOTOS,
                    titleResId = ShowcaseR.string.all_photos,
                    background =
                        showcaseDomain.heroPhotos.firstOrNull()?.media?.url?.let { photoUrl ->
                            MediaEntryBackground.Image(photoUrl)
                        },
                ),
                MediaEntryPoint(
                    type = MediaEntryPointType.FLOOR_PLAN,
                    titleResId = R.string.media_entry_floor_plans,
                    background = getFloorPlanMediaEntryPointTileBackgroundUrl(showcaseDomain.mainFloorId, showcaseDomain.floors)?.let { url ->
                        MediaEntryBackground.Vector(
                            url = url,
                            borderResId = ConstellationR.color.blue_375,
                        )
                    },
                ),
            ) + getPanoEntryPoints(showcaseDomain, ufoDomain)

        return MediaEntryState(entryPoints = entryPoints)
    }

    /**
     * Prefers the main floor's plan, else the first floor's. With floors a and b and mainFloorId
     * b, b's URL wins, but if b has no plan URL then a's is used; empty floors give null.
     */
    private fun getFloorPlanMediaEntryPointTileBackgroundUrl(
        mainFloorId: String?,
        floors: List<FloorInfo>,
    ): String? {
        if (mainFloorId != null) {
            val url = floors.firstOrNull { it.floorId == mainFloorId }?.floorplan?.url
            // A matching floor that lacks a URL falls through to the first-floor fallback.
            if (url != null) {
                return url
            }
        }

        return floors.firstOrNull()?.floorplan?.url
    }

    private fun getPanoEntryPoints(
        showcaseDomain: ShowcaseDomain,
        ufoDomain: UfoDomain?,
    ): List<MediaEntryPoint> {
        // Only panos with thumbnail info count. Its entityId becomes the tile's mediaId, so
        // mediaId stays null when a room photo supplies the background.
        val firstVirtualTourOrPanoMultiview =
            showcaseDomain.panos.firstOrNull {
                it.thumbnailMediaInfo != null
            }

        // The fallback image is the first photo of the first room only; later rooms are not
        // searched.
        val firstMultiview =
            showcaseDomain.rooms.firstOrNull()?.photos?.firstOrNull()

        val pano =
            listOf(
                MediaEntryPoint(
                    type = MediaEntryPointType.VIRTUAL_TOUR,
                    titleResId =
                        when (ufoDomain) {
                            // The title reflects only whether UFO data exists, not its content.
                            null -> R.string.media_entry_three_d_home
                            else -> R.string.media_entry_interior
                        },
                    background =
                        (firstVirtualTourOrPanoMultiview?.thumbnailMediaInfo?.url ?: firstMultiview?.url)?.let { threeDTourUrl ->
                            MediaEntryBackground.Image(
                                url = threeDTourUrl,
                            )
                        },
                    mediaId = firstVirtualTourOrPanoMultiview?.entityId,
                ),
            ) +
                when (ufoDomain) {
                    // No UFO data means no exterior tile, leaving a single virtual-tour entry.
                    null -> listOf()
                    else ->
                        listOf(
                            MediaEntryPoint(
                                type = MediaEntryPointType.EXTERIOR_UFO,
                                titleResId = R.string.media_entry_exterior,
                                background = ufoDomain.photoUrl?.let { MediaEntryBackground.Image(it) },
                            ),
                        )
                }

        return pano
    }
}

package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.showcase.domain.HighlightColor
import com.galvedex.android.showcase.domain.RoomHighlight
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.module.repository.impl.R
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment
import javax.inject.Inject

/**
 * Builder for creating [RoomHighlightDomain] domain objects from GraphQL floor plan data.
 *
 * This builder selects the first N rooms (where N = number of available colors) from the
 * floor plan data and pairs them with predefined colors from [HIGHLIGHT_COLORS].
 */
@Suppress("ReturnCount")
class RoomHighlightDomainBuilder @Inject constructor(
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase
) {
    /**
     * Intermediate data class to hold room information before color assignment.
     *
     * @property floorMapRoomId The room identifier from the floor plan data
     * @property name The room display name
     */
    private data class RoomData(
        val floorMapRoomId: String,
        val name: String
    )

    /**
     * Adding a color here raises how many rooms are highlighted, since the room list is capped at
     * this list's size.
     */
    private companion object {
        /**
         * Predefined highlight colors, assigned to rooms in order.
         */
        private val HIGHLIGHT_COLORS: List<HighlightColor> = listOf(
            HighlightColor(
                primaryColorRes = R.color.room_1_primary,
                secondaryColorRes = R.color.room_1_secondary
            ),
            HighlightColor(
                primaryColorRes = R.color.room_2_primary,
                secondaryColorRes = R.color.room_2_secondary
            ),
            HighlightColor(
                primaryColorRes = R.color.room_3_primary,
                secondaryColorRes = R.color.room_3_secondary
            )
        )

        /**
         * Default highlight color passed along with the room highlights.
         */
        private val DEFAULT_HIGHLIGHT: HighlightColor = HighlightColor(
            primaryColorRes = R.color.room_highlight_default,
            secondaryColorRes = R.color.room_highlight_default
        )
    }

    /**
     * Builds a [RoomHighlightDomain] from the given floor plan fragment.
     *
     * Takes the first N rooms (where N = number of available colors) from the floor plan data
     * and pairs them with colors from the predefined list.
     *
     * @param fragment The floor plan fragment from the GraphQL response, or null
     * @return A [RoomHighlightDomain] containing the room-to-highlight mapping, or null
     * when the latest map renderer is not in use
     */
    fun build(fragment: ShowcaseFloorPlanOnMapFragment?): RoomHighlightDomain? {
        // Without the latest renderer no domain object is produced at all, so callers get null
        // rather than a domain with an empty map.
        if (!googleMapsRendererUseCase.isLatestGoogleMapRenderer()) {
            return null
        }

        // Rooms without a floorMapRoomId are dropped before the cap, so with ids on rooms 1, 3, 4
        // and 5 the first three colors go to rooms 1, 3 and 4. A null fragment or missing order
        // list yields an empty map, not null.
        val highlightMap = fragment
            ?.floorPlanOnMap
            ?.roomHighlightOrderV2
            ?.mapNotNull { room ->
                room.floorMapRoomId?.let { RoomData(it, room.name) }
            }
            ?.take(HIGHLIGHT_COLORS.size)
            ?.mapIndexedNotNull { index, roomData ->
                HIGHLIGHT_COLORS.getOrNull(index)?.let {
                    // Keyed by room id; if two rooms share an id, toMap keeps the later one and
                    // the map has fewer entries than colors used.
                    roomData.floorMapRoomId to RoomHighlight(
                        floorMapRoomId = roomData.floorMapRoomId,
                        name = roomData.name,
                        highlightColor = it
                    )
                }
            }
            ?.toMap()
            .orEmpty()

        // The default color is always included, even when the map is empty.
        return RoomHighlightDomain(
            highlightMap = highlightMap,
            defaultHighlightColor = DEFAULT_HIGHLIGHT
        )
    }
}

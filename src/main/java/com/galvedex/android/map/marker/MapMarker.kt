package com.galvedex.android.map.marker

/**
 * What a map pin shows for one item: its colour family ([type]), its icon, whether it is drawn as
 * a price pill or a dot, its [text], the unread-notification dot, its selection state and the
 * badge above it ([badgeText], empty for none).
 */
data class MapMarker(
    val type: MapMarkerType,
    val icon: MapMarkerIcon,
    val isPill: Boolean,
    val text: String,
    val hasUnreadNotification: Boolean,
    val selectionState: MapMarkerSelectionState,
    val badgeText: String
) {
    enum class MapMarkerType {
        FOR_SALE,
        FOR_RENT,
        RECENTLY_SOLD,
        ZESTIMATE
    }

    enum class MapMarkerIcon {
        DEFAULT,
        HEART,
        SHOWCASE,
        PINNACLE,
        BUILDING,
        COMMUNITY,
        NEW_CONSTRUCTION
    }

    enum class MapMarkerSelectionState {
        UNSELECTED,
        SELECTED,
        VIEWED
    }
}

package com.galvedex.android.bdp.floorPlanSelectors.ui

// Represents the type of chip in the floor plan selector
enum class FloorPlanSelectorChipType {
    ALL,
    ROOM,
    DEFAULT;
}

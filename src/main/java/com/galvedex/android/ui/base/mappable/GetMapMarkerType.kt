package com.galvedex.android.ui.base.mappable

/**
 * The marker shape for [mappableItem]: a price pill when a label is to be shown, otherwise a dot,
 * drawn without its border when [isBorderless] (as on cards and details pages). An item with no
 * location to label gets a dot.
 */
fun getMapMarkerType(mappableItem: MappableItem?, useMapMarkerLabel: Boolean, isBorderless: Boolean): MapMarkerType =
    when {
        mappableItem != null && useMapMarkerLabel -> MapMarkerType.PILL
        isBorderless -> MapMarkerType.BORDERLESS_DOT
        else -> MapMarkerType.DOT
    }

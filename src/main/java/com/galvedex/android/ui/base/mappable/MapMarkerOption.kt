package com.galvedex.android.ui.base.mappable

import com.galvedex.android.data.SaleStatus

/**
 * How a map marker bitmap should be drawn, handed to [MappableItem.getMapMarkerBitmap].
 *
 * @param mapMarkerType the shape of the marker (dot, pill, ...)
 * @param isViewed draw the marker in its "already viewed" state
 * @param isSelected draw the marker in its selected state
 * @param saleStatus the sale status whose colour the marker takes
 * @param mapContextType where the marker is shown (search map, HDP, ...)
 * @param wowLabelText extra label text shown on pill markers; empty for none
 */
data class MapMarkerOption @JvmOverloads constructor(
    val mapMarkerType: MapMarkerType = MapMarkerType.PILL,
    val isViewed: Boolean = false,
    val isSelected: Boolean = false,
    val saleStatus: SaleStatus? = SaleStatus.OTHER,
    val mapContextType: MapContextType = MapContextType.SEARCH,
    val wowLabelText: String = "",
)

/**
 * The marker shape for [mappableItem], as [getMapMarkerType] in GetMapMarkerType.kt; Java callers
 * that build a [MapMarkerOption] reach it through this file.
 */
@JvmName("getMapMarkerType")
fun mapMarkerTypeForOption(mappableItem: MappableItem?, useMapMarkerLabel: Boolean, isBorderless: Boolean): MapMarkerType =
    getMapMarkerType(mappableItem, useMapMarkerLabel, isBorderless)

package com.galvedex.android.ui.base.mappable

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog

/**
 * Questions about a [MappableItem] that depend on its concrete kind (home or building).
 *
 * Java code and Kotlin code that names the holder call these as `MappableItemExtensions.x(item)`;
 * other Kotlin code uses the extension properties below, which answer the same way.
 */
object MappableItemExtensions {

    /** New construction types that come from a builder's own (paid) feed rather than an MLS. */
    private val PAID_NEW_CONSTRUCTION_TYPES = setOf(
        HomeInfo.NewConstructionType.BUILDER_PLAN,
        HomeInfo.NewConstructionType.BUILDER_SPEC,
        HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS,
    )

    /**
     * True for a builder listing (a plan, a spec home or a lot with primary plan facts); false for
     * a null item, an MLS new construction listing and anything else.
     */
    @JvmStatic
    fun isPaidNewConstruction(item: MappableItem?): Boolean =
        item?.newConstructionType in PAID_NEW_CONSTRUCTION_TYPES

    /** True when the item is a single home listed as a room for rent. */
    @JvmStatic
    fun isRoomForRent(item: MappableItem?): Boolean =
        (item as? HomeMapItem)?.home?.isRoomForRent == true

    /** True when the item is a building with at least one unit group of rooms for rent. */
    @JvmStatic
    fun hasRoomForRent(item: MappableItem?): Boolean =
        (item as? BuildingMapItem)?.building?.unitGroupList?.any { it.isRoomForRent } == true

    /**
     * The map item for a looked-up property: a home item for a home, a building item for a
     * building. Returns null, after logging, for a null or empty property or when the item cannot
     * be built.
     */
    @JvmStatic
    fun getMappableItemNoThrow(propertyInfo: PropertyInfo?): MappableItem? {
        if (propertyInfo == null) {
            ZLog.warn("getMappableItemNoThrow: null PropertyInfo")
            return null
        }
        return try {
            when {
                propertyInfo.isHome -> HomeMapItem.getNewHomeMapItem(propertyInfo.homeInfo)
                propertyInfo.isBuilding -> BuildingMapItem.getNewBuildingMapItem(propertyInfo.buildingInfo)
                else -> {
                    ZLog.warn("getMappableItemNoThrow: PropertyInfo holds neither a home nor a building")
                    null
                }
            }
        } catch (e: RuntimeException) {
            ZLog.error("getMappableItemNoThrow: could not build a MappableItem: $e")
            null
        }
    }
}

/** See [MappableItemExtensions.isPaidNewConstruction]; false for a null item. */
val MappableItem?.isPaidNewConstruction: Boolean
    get() = MappableItemExtensions.isPaidNewConstruction(this)

/** The call form of [isPaidNewConstruction]. */
@JvmName("paidNewConstruction")
fun MappableItem?.isPaidNewConstruction(): Boolean = MappableItemExtensions.isPaidNewConstruction(this)

/** See [MappableItemExtensions.isRoomForRent]. */
val MappableItem.isRoomForRent: Boolean
    get() = MappableItemExtensions.isRoomForRent(this)

/** See [MappableItemExtensions.hasRoomForRent]. */
val MappableItem.hasRoomForRent: Boolean
    get() = MappableItemExtensions.hasRoomForRent(this)

/** See [MappableItemExtensions.getMappableItemNoThrow]. */
fun PropertyInfo.getMappableItemNoThrow(): MappableItem? = MappableItemExtensions.getMappableItemNoThrow(this)

package com.galvedex.android.data

import java.io.Serializable

/**
 * The units of a building that share a bedroom count, with the lowest rent among them.
 * [Int.MIN_VALUE] in [bedrooms] or [minPrice] means the server did not send that value.
 */
data class BuildingUnitGroup @JvmOverloads constructor(
    val bedrooms: Int,
    val minPrice: Int,
    /** True when the units of this group are single rooms rather than whole homes. */
    val isRoomForRent: Boolean = false,
) : Serializable {
    fun hasBedrooms(): Boolean = bedrooms != Int.MIN_VALUE

    fun hasMinPrice(): Boolean = minPrice != Int.MIN_VALUE

    companion object {
        private const val serialVersionUID = 1L
    }
}

package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.UserInfo

/**
 * The home tracker's saved homes in the server's order, and the co-shopper they are shared with,
 * if any.
 */
class HomeTrackerContainer @JvmOverloads constructor(
    homes: List<TrackedHome>,
    val coshopper: UserInfo? = null,
) : List<TrackedHome> by homes {

    private val homeList = homes

    override fun equals(other: Any?): Boolean =
        other is HomeTrackerContainer && homeList == other.homeList && coshopper == other.coshopper

    override fun hashCode(): Int = homeList.hashCode() * 31 + (coshopper?.hashCode() ?: 0)
}

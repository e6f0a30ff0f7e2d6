/*
 * Picks the media attribution to show for a listing's selected tab. Only the floor-plan, 3D-home
 * and UFO tabs are accepted. For those, the attribution depends solely on whether the listing is a
 * showcase listing.
 */
package com.galvedex.android.imx.repo

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.MediaAttributionType
import javax.inject.Inject

class MediaAttributionRepository @Inject constructor() {
    /**
     * Every accepted tab maps to the same showcase check. Passing any other tab is treated as a
     * caller bug and throws IllegalArgumentException, whose message lists the three allowed tabs.
     */
    fun get(imxData: ImxData.Success, selectedTab: TabType): MediaAttributionType =
        when (selectedTab) {
            in setOf(
                TabType.FLOOR_PLAN, TabType.THREE_DIMENSIONAL_HOME, TabType.UFO
            ) -> getShowcaseListingAttribution(imxData)
            else -> throw IllegalArgumentException(
                "Programming error, MediaAttributionRepository requires one of ${
                    setOf(
                        TabType.FLOOR_PLAN, TabType.THREE_DIMENSIONAL_HOME, TabType.UFO
                    )
                }"
            )
        }

    private fun getShowcaseListingAttribution(
        imxData: ImxData.Success
    ): MediaAttributionType {
        // For example, a UFO tab on a showcase listing yields SHOWING_TIME_PLUS, and any
        // non-showcase listing yields Z3D_HOME.
        return if (imxData.isShowcaseListing) {
            MediaAttributionType.SHOWING_TIME_PLUS
        } else {
            MediaAttributionType.Z3D_HOME
        }
    }
}

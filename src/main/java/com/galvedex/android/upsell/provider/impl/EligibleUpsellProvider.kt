/*
 * Picks one upsell by walking a fixed priority list and asking the injected eligibility checker
 * for each upsell kind. The first kind whose checker accepts the data is returned, rebuilt with
 * that data's homeMapItem and appSurfaceId. If no checker accepts, the result is UpsellType.None.
 * The off-market and owner dashboard entry points each have their own list, but both lists hold
 * the same three kinds in the same order, so equal data gives equal results. List entries act only
 * as type markers for the when, and their field values are never read.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 *  Provides the eligible and preferred upsell for a zpid.
 */
internal class EligibleUpsellProvider @Inject constructor(
    private val misoUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
    private val misoShowcaseUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
    private val misoReentryUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
) {

    /**
     * These lists are built once and shared by every instance.
     */
    private companion object {
        // The order of the list dictates the priority of the Upsell type
        private val OFF_MARKET_UPSELL_LIST = listOf(
            UpsellType.MisoReentry(),
            UpsellType.MisoShowcase(),
            UpsellType.Miso()
        )

        /**
         * This list is separate from the off-market one, so owner dashboard priority can be
         * reordered without affecting off-market.
         */
        private val OWNER_DASHBOARD_UPSELL_LIST = listOf(
            UpsellType.MisoReentry(),
            UpsellType.MisoShowcase(),
            UpsellType.Miso()
        )
    }

    /**
     * Checkers are consulted lazily. For example, if the reentry checker rejects and the showcase
     * checker accepts, MisoShowcase is returned and the Miso checker is never called.
     */
    fun getOffMarketUpsellType(
        data: UpsellEligibilityData
    ): UpsellType {
        // forEach is inline, so each return inside the lambda exits getOffMarketUpsellType itself
        // and ends the search.
        OFF_MARKET_UPSELL_LIST.forEach {
            when (it) {
                is UpsellType.Miso -> {
                    if (isMisoEligible(data)) return UpsellType.Miso(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
                is UpsellType.MisoShowcase -> {
                    if (isMisoShowcaseEligible(data)) return UpsellType.MisoShowcase(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
                is UpsellType.MisoReentry -> {
                    if (isMisoReentryEligible(data)) return UpsellType.MisoReentry(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
            }
        }

        // This is reached only when every checker in the list has rejected the data.
        return UpsellType.None
    }

    /**
     * Uses the same first-accepting-checker search as getOffMarketUpsellType, run over
     * OWNER_DASHBOARD_UPSELL_LIST.
     */
    fun getOwnerDashboardUpsellType(
        data: UpsellEligibilityData
    ): UpsellType {
        OWNER_DASHBOARD_UPSELL_LIST.forEach {
            when (it) {
                is UpsellType.Miso -> {
                    if (isMisoEligible(data)) return UpsellType.Miso(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
                is UpsellType.MisoShowcase -> {
                    if (isMisoShowcaseEligible(data)) return UpsellType.MisoShowcase(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
                is UpsellType.MisoReentry -> {
                    if (isMisoReentryEligible(data)) return UpsellType.MisoReentry(
                        homeMapItem = data.homeMapItem,
                        appSurfaceId = data.appSurfaceId
                    )
                }
            }
        }

        return UpsellType.None
    }

    /**
     * Each helper delegates to exactly one constructor-injected checker, which fixes the mapping
     * from upsell kind to checker.
     */
    private fun isMisoEligible(data: UpsellEligibilityData): Boolean {
        return misoUpsellEligibilityCheckerFactory.isEligibleForDisplay(data)
    }

    private fun isMisoShowcaseEligible(data: UpsellEligibilityData): Boolean {
        return misoShowcaseUpsellEligibilityCheckerFactory.isEligibleForDisplay(data)
    }

    private fun isMisoReentryEligible(data: UpsellEligibilityData): Boolean {
        return misoReentryUpsellEligibilityCheckerFactory.isEligibleForDisplay(data)
    }
}

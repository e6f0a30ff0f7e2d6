package com.galvedex.android.hdp.mediastream.domain

/**
 * This enum represents the supported contingent listing types in the HDP media stream.
 */
enum class ContingentListingTypeDomain {
    /**
     * Cases are listed in declaration order, so their ordinals follow this order.
     */
    ACCEPTING_BACKUPS,
    CONTINGENT,
    UNDER_CONTRACT
}

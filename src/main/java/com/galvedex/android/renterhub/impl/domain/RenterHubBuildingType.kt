/*
 * Building listing states; declaration order sets each constant's ordinal.
 */
package com.galvedex.android.renterhub.impl.domain

enum class RenterHubBuildingType {
    FOR_RENT, MIXED, FOR_SALE, RECENTLY_SOLD, OFF_MARKET, OFFLINE, UNKNOWN;
}

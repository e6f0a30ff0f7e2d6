/*
 * Maps each surface constant to the short code string it holds.
 */
package com.galvedex.android.util.placement

enum class AppSurfaceId(val value: String) {
    FOR_SALE("fshdp"),
    OFF_MARKET("omhdp"),
    OWNER_DASHBOARD("odash"),
}

/*
 * Pet-policy kinds in the at-a-glance domain, including OTHER, UNKNOWN and PETS_FORBIDDEN.
 */
package com.galvedex.android.bdp.ataglance.domain

enum class BdpPetPolicyType {
    CATS,
    LARGE_DOGS,
    PETS_FORBIDDEN,
    SMALL_DOGS,
    OTHER,
    UNKNOWN;
}

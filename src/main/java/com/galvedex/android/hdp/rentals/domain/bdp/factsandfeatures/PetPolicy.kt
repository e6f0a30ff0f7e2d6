/*
 * Enumerates pet policy values, keeping UNKNOWN and OTHER apart from the forbidden and cat or
 * dog-size policies.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

enum class PetPolicy {
    UNKNOWN,
    OTHER,
    PETS_FORBIDDEN,
    CATS,
    SMALL_DOGS,
    LARGE_DOGS
}

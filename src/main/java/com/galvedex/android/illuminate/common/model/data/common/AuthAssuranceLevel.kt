package com.galvedex.android.illuminate.common.model.data.common

/**
 * Enum class representing the level of assurance of user authentication.
 *
 * (AAL0) No Authentication
 * (AAL1) Single-Factor Authentication
 * (AAL2) Multi-Factor Authentication
 * (AAL3) Multi-Factor + Cryptographic Authentication
 */
enum class AuthAssuranceLevel {
    /**
     * Declaration order runs from weakest to strongest, so ordinal comparisons rank the levels;
     * inserting a value mid-list shifts every later ordinal.
     */
    AAL0,
    AAL1,
    AAL2,
    AAL3,
}

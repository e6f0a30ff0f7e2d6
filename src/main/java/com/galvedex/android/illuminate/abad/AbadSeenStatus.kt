package com.galvedex.android.illuminate.abad

/**
 * Enum representing whether an ABAD document has been seen by the user.
 *
 * @property SEEN User has previously seen this version of the ABAD document
 * @property NOT_SEEN User has not seen this version of the ABAD document
 */
enum class AbadSeenStatus {
    SEEN,
    NOT_SEEN,
    ;

    companion object {
        /**
         * Lets callers write AbadSeenStatus(flag): true maps to SEEN and false maps to NOT_SEEN.
         */
        operator fun invoke(seen: Boolean) = if (seen) SEEN else NOT_SEEN
    }
}

package com.galvedex.android.illuminate.abad

/**
 * Status representing the outcome of ABAD approval workflow.
 *
 * @param T The type of data being processed after approval
 */
sealed interface AbadStatus<T> {
    /**
     * Every variant carries the data, so a handler can read it without first matching the variant,
     * for example to proceed after approval or an earlier view.
     */
    val data: T

    /**
     * User has already seen this ABAD document version.
     * @property data The data to proceed with
     */
    data class AlreadySeen<T>(override val data: T) : AbadStatus<T>

    /**
     * User was shown the ABAD disclosure and approved it.
     * @property data The data to proceed with
     */
    data class Approved<T>(override val data: T) : AbadStatus<T>

    /**
     * User has not seen this ABAD document version yet.
     * @property data The data associated with the status
     */
    data class NotAlreadySeen<T>(override val data: T) : AbadStatus<T>
}

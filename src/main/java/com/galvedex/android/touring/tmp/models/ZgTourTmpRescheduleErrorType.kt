/*
 * Defines reschedule error kinds and converts the service's RescheduleErrorEnumType into them
 * through the companion function.
 */
package com.galvedex.android.touring.tmp.models

import com.galvedex.android.webservices.queries.zggraph.type.RescheduleErrorEnumType

enum class ZgTourTmpRescheduleErrorType {
    /**
     * Generic error
     */
    GENERAL_ERROR,

    /**
     * Error when the time is expired since it was last selected.
     */
    EXPIRED_TIME_SELECTION_ERROR,

    /**
     * Default value.
     */
    NONE;

    companion object {
        /**
         * NONE is never returned: null and UNKNOWN__ share GENERAL's result, so the when covers
         * every case without an else branch.
         */
        fun getTmpRescheduleErrorType(gqlErrorType: RescheduleErrorEnumType?): ZgTourTmpRescheduleErrorType {
            return when (gqlErrorType) {
                RescheduleErrorEnumType.GENERAL -> GENERAL_ERROR
                RescheduleErrorEnumType.PAST_TIME_REQUESTED -> EXPIRED_TIME_SELECTION_ERROR
                RescheduleErrorEnumType.UNKNOWN__, null -> GENERAL_ERROR
            }
        }
    }
}

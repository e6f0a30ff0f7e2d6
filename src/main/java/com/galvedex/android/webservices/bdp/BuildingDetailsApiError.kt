package com.galvedex.android.webservices.bdp

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

enum class BuildingDetailsApiError(override val errorCode: Int) : IGetError {
    SERVER_ERROR(-1),
    TIMEOUT(-2),
    RESPONSE_PARSE_ERROR(-3);

    companion object {

        /**
         * Any code not in the enum is logged and mapped to SERVER_ERROR, so lookup never fails.
         */
        fun getErrorByCode(errorCode: Int): BuildingDetailsApiError {
            for (error in values()) {
                if (errorCode == error.errorCode) {
                    return error
                }
            }
            // If we don't have a mapping in the enum for this code then either the backend added a
            // different error or it's a server error.
            ZLog.error("Invalid/untracked error code: $errorCode")
            return SERVER_ERROR
        }
    }
}

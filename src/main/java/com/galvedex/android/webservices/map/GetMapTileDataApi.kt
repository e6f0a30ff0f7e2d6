/*
 * Declares a blocking map-tile call that takes a URL wrapped in an input record and returns
 * MapData lists grouped under integer keys, plus the error codes the call can report.
 */
package com.galvedex.android.webservices.map

import com.galvedex.android.data.MapData
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

interface GetMapTileDataApi {
    fun getNeighborhoodBoundayMapTileDataUnwrapped(input: GetMapTileDataInput): HashMap<Int, List<MapData>>

    data class GetMapTileDataInput(
        val url: String
    )

    enum class GetMapTileDataApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1), TIMEOUT(-2), CLIENT_ERROR(-3);

        companion object {
            /**
             * Linear search over the three constants by errorCode; an unmatched code such as 5 is
             * logged and mapped to SERVER_ERROR rather than throwing.
             */
            fun getErrorByCode(errorCode: Int): GetMapTileDataApiError {
                for (e: GetMapTileDataApiError in GetMapTileDataApiError.values()) {
                    if (errorCode == e.errorCode) {
                        return e
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}

/*
 * Converts the raw favorites response into an ApiResponse. The result is either a map from ID to
 * FavoriteType or a typed error. The result is chosen by checking three cases in order: no
 * response, a failing response code, or success.
 */
package com.galvedex.android.webservices.savedhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList

@StabilityInferred(parameters = 1)
class FavoritePropertyAdapter : IResponseAdapter<FavoritePropertyResultsList, HashMap<Int, FavoriteType>,
    FavoritePropertyApi.FavoritePropertyApiError> {
    override fun adapt(response: FavoritePropertyResultsList?):
        ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> {
        return when {
            // A null response gives an ApiResponse built with no arguments, carrying neither
            // parsed data nor an Error.
            response == null -> {
                ApiResponse()
            }
            // Any nonzero responseCode counts as failure. It always becomes SERVER_ERROR, but the
            // server's own code and message are kept beside it.
            response.responseCode != 0 -> {
                val error = ApiResponse.Error(
                    FavoritePropertyApi.FavoritePropertyApiError.SERVER_ERROR,
                    response.responseCode,
                    response.responseMessage,
                    null
                )
                ApiResponse(error)
            }
            else -> {
                // Only a responseCode of 0 reaches the parser.
                val favoriteStatusList = EditFavoritesParser.parseEditFavorites(response)
                ApiResponse(favoriteStatusList)
            }
        }
    }
}

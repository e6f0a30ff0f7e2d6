/*
 * Converts a saved-homes response that includes coshopper data into a container of the user's
 * saved home ids. A response that has a user saved-homes list always yields a success, even if
 * storing the ids fails. A null response or a null list yields a server error.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper

@StabilityInferred(parameters = 1)
class SaveHomesCombinedAdapter :
    IResponseAdapter<SavedHomesIncludingCoShopper, SaveHomesContainer, SaveHomesApi.SaveHomesApiError> {
    override fun adapt(
        response: SavedHomesIncludingCoShopper?
    ): ApiResponse<SaveHomesContainer, SaveHomesApi.SaveHomesApiError> {
        val saveHomesContainer = SaveHomesContainer()
        val saveHomesList = response?.userSavedHomes
        if (saveHomesList != null) {
            // If setSaveHomes throws a NumberFormatException, the exception is logged and the
            // container is still returned as a success.
            try {
                // toHashSet drops duplicates, so an input list of 1, 1, 2 is passed on as a set of
                // two entries.
                saveHomesContainer.setSaveHomes(saveHomesList.zpidsList.toHashSet())
            } catch (nfe: NumberFormatException) {
                // TODO: Determine why there would be a zpid error
                ZillowTelemetryUtil.logException(nfe)
            }
            return ApiResponse(saveHomesContainer)
        }
        return ApiResponse(
            ApiResponse.Error(
                SaveHomesApi.SaveHomesApiError.SERVER_ERROR,
                200,
                "Null user saved homes",
                null
            )
        )
    }
}

package com.galvedex.android.webservices.savedhomes

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowError
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyType
import java.io.IOException
import java.io.InputStream

/**
 * Reads the FavoriteProperty web service's answer: the user's saved zpids, each with the kind of
 * favorite it is.
 */
object EditFavoritesParser {

    /**
     * Maps each zpid in [results] to its favorite type. The types list runs in step with the zpids;
     * a zpid without a type is a plain saved home. Zpids that are not numbers are left out.
     */
    @JvmStatic
    fun parseEditFavorites(results: FavoritePropertyResultsList): HashMap<Int, FavoriteType> {
        val zpids = results.favorites.zpidList
        val types = results.favoriteTypes.typeList
        val favorites = HashMap<Int, FavoriteType>()
        zpids.forEachIndexed { index, zpidText ->
            val zpid = zpidText.trim().toIntOrNull()
            if (zpid == null) {
                ZLog.warn("Ignoring saved home with invalid zpid: $zpidText")
            } else {
                favorites[zpid] = toFavoriteType(types.getOrNull(index))
            }
        }
        return favorites
    }

    /**
     * Reads the answer from [responseStream]. The result carries the server's code and message and,
     * when the code is 0, the favorites map of [parseEditFavorites] as its data. A stream that can't
     * be read gives code -1.
     */
    @JvmStatic
    fun parseEditFavorites(responseStream: InputStream): ZillowError = try {
        val results = FavoritePropertyResultsList.parseFrom(responseStream)
        val favorites = if (results.responseCode == 0) parseEditFavorites(results) else null
        ZillowError(results.responseMessage, results.responseCode, false, favorites)
    } catch (e: IOException) {
        ZLog.error(e)
        ZillowError("Error parsing FavoritePropertyResultsList: ${e.message}", -1)
    }

    private fun toFavoriteType(type: FavoritePropertyType?): FavoriteType = when (type) {
        FavoritePropertyType.CLAIMED -> FavoriteType.CLAIMED
        FavoritePropertyType.ASSOCIATED -> FavoriteType.ASSOCIATED
        else -> FavoriteType.SAVED
    }
}

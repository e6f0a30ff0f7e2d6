package com.galvedex.android.webservices.savedhomes

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.util.ZLog
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyType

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

    private fun toFavoriteType(type: FavoritePropertyType?): FavoriteType = when (type) {
        FavoritePropertyType.CLAIMED -> FavoriteType.CLAIMED
        FavoritePropertyType.ASSOCIATED -> FavoriteType.ASSOCIATED
        else -> FavoriteType.SAVED
    }
}

package com.galvedex.android.hdp.favorites

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Saves or unsaves the home shown on a home details page and follows its saved state and tags,
 * rebuilding the page's property domain as they change.
 */
interface FavoriteStateManager {
    suspend fun setFavoriteState(
        isFavorite: Boolean,
        fragmentActivity: FragmentActivity?,
        favoriteTriggerLocation: FavoriteTriggerLocation? = null
    ): Boolean

    fun subscribeToFavoriteUpdates(): Flow<Boolean?>

    fun subscribeToFavoriteUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (currentPropertyDomain: PropertyDomain?, isFavorite: Boolean) -> PropertyDomain?
    )

    suspend fun subscribeToFavoriteAndTagUpdates(
        scope: CoroutineScope,
        refreshPropertyDomain: suspend (currentPropertyDomain: PropertyDomain?, isFavorite: Boolean, userTags: List<String>?) -> PropertyDomain?
    )

    fun onCleared()
}

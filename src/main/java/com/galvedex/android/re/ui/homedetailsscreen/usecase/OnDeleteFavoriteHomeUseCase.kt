/*
 * Wraps the favorite home manager's callbacks in a suspending call that removes a home from saved
 * homes. The factory binds the activity. deleteFavorite resumes with whether the server response
 * had no error, or with false when the manager reports no signed-in user. The isActive checks stop
 * a second callback, or a callback after cancellation, from resuming again.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Makes [OnDeleteFavoriteHomeUseCase]s for the [boundary] activity. */
class OnDeleteFavoriteHomeUseCaseFactory(private val favoriteHomeManager: FavoriteHomeManagerInterface) {
    /**
     * A null boundary is passed through to the manager unchanged.
     */
    fun create(boundary: FragmentActivity?): OnDeleteFavoriteHomeUseCase = OnDeleteFavoriteHomeUseCase(boundary, favoriteHomeManager)
}

/** Removes a home from the user's saved homes. */
class OnDeleteFavoriteHomeUseCase(
    private val boundary: FragmentActivity?,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    /** True once the server has removed the home. */
    suspend fun deleteFavorite(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        favoriteHomeManager.removeFavoriteHome(
            homeMapItem.id,
            boundary,
            favoriteResultCallback { removed -> if (continuation.isActive) continuation.resume(removed) },
        ) { signedIn -> if (!signedIn && continuation.isActive) continuation.resume(false) }
    }
}

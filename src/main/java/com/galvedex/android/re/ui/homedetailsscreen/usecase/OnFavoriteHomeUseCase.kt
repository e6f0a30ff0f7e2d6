package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Makes [OnFavoriteHomeUseCase]s, each signing in through its [boundary] activity when needed. */
class OnFavoriteHomeUseCaseFactory(private val favoriteHomeManager: FavoriteHomeManagerInterface) {
    fun create(boundary: FragmentActivity?): OnFavoriteHomeUseCase = OnFavoriteHomeUseCase(boundary, favoriteHomeManager)
}

/**
 * Saves a home to the user's saved homes, asking a signed-out user to sign in first (the home is
 * saved once they have).
 */
class OnFavoriteHomeUseCase(
    private val boundary: FragmentActivity?,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    /** True once the server has saved the home; false when it failed or no sign-in happened. */
    suspend fun favoriteHome(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?,
        favoriteTriggerLocation: FavoriteTriggerLocation? = null,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        favoriteHomeManager.saveFavoriteHome(
            homeMapItem.id,
            boundary,
            favoriteResultCallback { saved -> if (continuation.isActive) continuation.resume(saved) },
        ) { signedIn -> if (!signedIn && continuation.isActive) continuation.resume(false) }
    }
}

/** A saved homes server callback reporting whether the call succeeded. */
internal fun favoriteResultCallback(onResult: (Boolean) -> Unit) = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
    override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) = Unit

    override fun onApiCallEnd(
        input: FavoritePropertyApi.FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?,
    ) = onResult(response?.error == null)
}

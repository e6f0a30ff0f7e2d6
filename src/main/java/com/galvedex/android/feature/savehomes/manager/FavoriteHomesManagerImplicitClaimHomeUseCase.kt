package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implicitly claims a home the user has just saved (an APP_FAVORITE claim), for the favorite homes
 * manager, which calls it from plain Java and does not wait for the result.
 */
class FavoriteHomesManagerImplicitClaimHomeUseCase(
    private val claimHomeUseCase: ClaimHomeUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Claims [mappableItem] when it is still a favorite; [ClaimHomeUseCase.implicitClaimHome]
     * decides whether the home qualifies. Failures are logged.
     */
    fun addAppFavoriteImplicitClaim(mappableItem: MappableItem, isFavorite: Boolean) {
        if (!isFavorite) {
            return
        }
        scope.launch {
            val result = claimHomeUseCase.implicitClaimHome(
                mappableItem,
                ClaimedHomeData.ClaimedHomeSubType.APP_FAVORITE
            )
            if (result is ClaimHomeUseCase.ImplicitClaimHomeResult.Error) {
                ZLog.error(result.exception)
            }
        }
    }
}

/*
 * Supplies a FavoriteHomesManagerImplicitClaimHomeUseCase wrapped around the given
 * ClaimHomeUseCase; the function keeps no state, so each call returns a new instance.
 */
package com.galvedex.android.feature.savehomes.di

import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase

object SaveHomesUseCaseModule {

    fun providesFavoriteHomesManagerImplicitClaimHomeUseCase(
        claimHomeUseCase: ClaimHomeUseCase
    ): FavoriteHomesManagerImplicitClaimHomeUseCase {
        return FavoriteHomesManagerImplicitClaimHomeUseCase(claimHomeUseCase)
    }
}

/*
 * Builds ConfirmedOrVerifiedClaimedHomeUseCase instances for Dagger by holding a repository
 * Provider, which each get() call resolves before passing the result to newInstance.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating new [ConfirmedOrVerifiedClaimedHomeUseCase] instances.
 */
@StabilityInferred(parameters = 0)
class ConfirmedOrVerifiedClaimedHomeUseCase_Factory constructor(
        private val claimedHomesApiDataRepository: Provider<ClaimedHomesApiDataRepository>) :
        Factory<ConfirmedOrVerifiedClaimedHomeUseCase> {
    /**
     * Each call resolves the provider again and builds a new use case, so whether the repository
     * is shared depends on the provider's binding.
     */
    override fun get(): ConfirmedOrVerifiedClaimedHomeUseCase =
            newInstance(claimedHomesApiDataRepository.get())

    public companion object {
        // JvmStatic lets Java callers call create on the class itself rather than through
        // Companion.
        @JvmStatic
        public fun create(claimedHomesApiDataRepository: Provider<ClaimedHomesApiDataRepository>):
                ConfirmedOrVerifiedClaimedHomeUseCase_Factory =
                    ConfirmedOrVerifiedClaimedHomeUseCase_Factory(claimedHomesApiDataRepository)

        // Skips the provider and passes an already-resolved repository straight to the
        // constructor.
        public fun newInstance(claimedHomesApiDataRepository: ClaimedHomesApiDataRepository):
                ConfirmedOrVerifiedClaimedHomeUseCase =
                    ConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesApiDataRepository)
    }
}

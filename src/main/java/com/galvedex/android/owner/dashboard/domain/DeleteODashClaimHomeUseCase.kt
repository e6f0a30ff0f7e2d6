package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository.ClaimHomeResult
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for handling claim home deletion in the ODash context.
 *
 * @property claimHomeUseCase claim home use case used to delete the claimed home
 */
class DeleteODashClaimHomeUseCase(private val claimHomeUseCase: ClaimHomeUseCase) {
    /**
     * Outcome of a deletion attempt. None means the deletion was skipped, not that it failed.
     */
    sealed interface Result {
        /**
         * No deletion was performed because the home is verified claimed
         */
        object None : Result

        /**
         * Claim deletion was successful
         */
        object Success : Result

        /**
         * Claim deletion failed
         */
        object Error : Result
    }

    /**
     * The flow emits at most one result and then completes. Verified claims are never deleted.
     */
    operator fun invoke(isVerifiedClaimed: Boolean, homeMapItem: HomeMapItem): Flow<Result> = flow<Result> {
        if (isVerifiedClaimed) {
            emit(Result.None)
        } else {
            when (claimHomeUseCase.deleteClaimedHome(homeMapItem)) {
                is ClaimHomeResult.Error -> emit(Result.Error)
                // Any other ClaimHomeResult emits nothing, so collectors may see the flow complete
                // without a value.
                ClaimHomeResult.Success -> emit(Result.Success)
                else -> Unit
            }
        }
    }
}

/*
 * Validates requests to claim, implicitly claim or release a home, then hands each one to the
 * claimed-homes repository, returning typed results instead of throwing. Every public method
 * checks login state, narrows the MappableItem to HomeMapItem and reads the repository's
 * claimed-home list before any request is sent. Explicit claims share
 * performInitialClaimHomeChecks with implicit claims only when the phase-3 flag is on. Implicit
 * claims also pass through that helper, and their results are translated into
 * ImplicitClaimHomeResult, which adds a NoOp case.
 */
package com.galvedex.android.feature.claimhome.usecase

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomesApiDataRepository.ClaimHomeResult
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Holds no mutable state of its own; all claim data is read from the repository on each call, so
 * results reflect whatever list it holds at that moment.
 */
class ClaimHomeUseCase(
    private val loginManager: LoginManagerInterface,
    private val claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
    private val featureUtil: FeatureUtil,
    private val zgTelemetry: ZGTelemetry,
) {
    /**
     * Attempts to claim a home for the currently logged in user.
     *
     * @param mappableItemToClaim The home to claim
     *
     * @return The result of the claim home call or an [Exception] if the home is not claimable
     */
    suspend fun claimHome(
        mappableItemToClaim: MappableItem,
    ): ClaimHomeResult {
        // Both branches run the same checks in the same order. The difference is a non-HomeMapItem
        // input: this branch reports PropertyCannotBeClaimedException with the item's id, while
        // the legacy branch returns a plain Exception.
        if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled) {
            return when (val initialClaimCheckResult = performInitialClaimHomeChecks(mappableItemToClaim)) {
                is InitialClaimCheckResult.Failure -> initialClaimCheckResult.error

                is InitialClaimCheckResult.Success -> {
                    claimedHomesApiDataRepository.claimHome(initialClaimCheckResult.homeMapItem)
                }
            }
        } else {
            if (!loginManager.isUserLoggedIn()) {
                return ClaimHomeResult.Error(UserNotLoggedInException("User needs to be logged in to add confirm claimed home"))
            }

            val homeToClaim = (mappableItemToClaim as? HomeMapItem)
                ?: return ClaimHomeResult.Error(Exception("The item to claim must be a HomeMapItem type"))

            // Before we send the request if we can't even claim it
            if (!homeToClaim.canBeClaimed()) {
                return ClaimHomeResult.Error(PropertyCannotBeClaimedException(homeToClaim.id))
            }
            // Implicit claims are excluded here, so a home whose only entry is IMPLICIT with the
            // same zpid can still be claimed explicitly. A CONFIRMED or VERIFIED entry blocks the
            // claim.
            if (isAlreadyClaimed(homeToClaim, includeImplicitClaims = false)) {
                return ClaimHomeResult.Error(PropertyAlreadyClaimedException(homeToClaim.id))
            }

            return claimedHomesApiDataRepository.claimHome(homeToClaim)
        }
    }

    /**
     * Attempts to implicitly claim a home for the currently logged in user.
     *
     * @param mappableItemToClaim The home to claim
     *
     * @return The result of the claim home call
     */
    suspend fun implicitClaimHome(
        mappableItemToClaim: MappableItem,
        implicitClaimedHomeSubType: ClaimedHomeData.ClaimedHomeSubType,
    ): ImplicitClaimHomeResult {
        // Only homes with sale status ZESTIMATE are implicitly claimed. For any other status this
        // returns NoOp before checking login or contacting the repository.
        if (mappableItemToClaim.saleStatus != SaleStatus.ZESTIMATE) {
            return ImplicitClaimHomeResult.NoOp
        }

        // Passing true makes an existing IMPLICIT entry count as a claim. A repeat implicit claim
        // on the same zpid therefore becomes a PropertyAlreadyClaimedException wrapped in
        // ImplicitClaimHomeResult.Error.
        val initialClaimCheckResult = performInitialClaimHomeChecks(mappableItemToClaim, checkForImplicitClaims = true)
        return when (initialClaimCheckResult) {
            is InitialClaimCheckResult.Failure -> {
                initialClaimCheckResult.error.toImplicitResult()
            }

            is InitialClaimCheckResult.Success -> {
                // Logged only after every check passes and before the repository call, so the
                // event counts attempted implicit claims whether or not the call succeeds.
                zgTelemetry.logEvent(
                    "ClaimHomeRefactor.ImplicitClaimNew",
                    hashMapOf(
                        "ClaimHomeRefactor.ImplicitClaimType" to implicitClaimedHomeSubType.value()
                    )
                )

                claimedHomesApiDataRepository.claimHome(initialClaimCheckResult.homeMapItem).toImplicitResult()
            }
        }
    }

    /**
     * Attempts to delete a claimed home for the currently logged in user.
     *
     * @param mappableItem The home to delete the claim for
     *
     * @return The result of the delete claim home call
     */
    suspend fun deleteClaimedHome(
        mappableItem: MappableItem,
    ): ClaimedHomesApiDataRepository.ClaimHomeResult {
        // Release does not use performInitialClaimHomeChecks; it applies its own login and type
        // checks and never consults canBeClaimed.
        if (!loginManager.isUserLoggedIn()) {
            return ClaimedHomesApiDataRepository.ClaimHomeResult.Error(
                UserNotLoggedInException("User needs to be logged in to release confirm claimed home")
            )
        }

        val homeToUnClaim = (mappableItem as? HomeMapItem)
            ?: return ClaimedHomesApiDataRepository.ClaimHomeResult.Error(
                Exception("The item to release claim must be a HomeMapItem type")
            )

        // Only CONFIRMED entries are kept. A home claimed as VERIFIED or IMPLICIT, but not
        // CONFIRMED, is rejected below rather than released.
        val claimedHomes = claimedHomesApiDataRepository.getClaimedHomeDataList()
            .filter { claimedHome ->
                claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED
            }

        // Before we send the request check if the home is confirmed claimed
        if (claimedHomes.isEmpty() || !claimedHomes.any { it.zpid == homeToUnClaim.zpid }) {
            // Reached when no CONFIRMED entry shares the home's zpid, including when the list is
            // empty. The exception carries mappableItem.id, not the zpid.
            val message = "Property is not confirmed claimed."
            return ClaimedHomesApiDataRepository.ClaimHomeResult.Error(
                InvalidPropertyClaimTypeException(mappableItem.id, message)
            )
        }

        return claimedHomesApiDataRepository.deleteClaimedHome(homeToUnClaim)
    }

    /**
     * Matches on zpid against a freshly fetched list. For example, with includeImplicitClaims
     * false, a list holding only an IMPLICIT entry for zpid 5 returns false for that home, while
     * true returns true.
     */
    private suspend fun isAlreadyClaimed(homeMapItem: HomeMapItem, includeImplicitClaims: Boolean): Boolean {
        // Checks for a confirmed or verified claim (or an implicit one, if requested) on this home
        return claimedHomesApiDataRepository.getClaimedHomeDataList()
            .filter { claimedHome ->
                claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED
                    || claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED
                    || (includeImplicitClaims && claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.IMPLICIT)
            }
            .any { claimedHome -> claimedHome.zpid == homeMapItem.zpid }
    }

    /**
     * Login is checked first, then the cheap local type and claimability checks; the repository
     * list is read only if those pass. The parameter defaults to false, matching the
     * explicit-claim path.
     */
    private suspend fun performInitialClaimHomeChecks(mappableItemToClaim: MappableItem, checkForImplicitClaims: Boolean = false): InitialClaimCheckResult {
        if (!loginManager.isUserLoggedIn()) {
            return InitialClaimCheckResult.Failure(ClaimHomeResult.Error(UserNotLoggedInException("User needs to be logged in to add confirm claimed home")))
        }

        val homeToClaim = (mappableItemToClaim as? HomeMapItem)
            ?: return InitialClaimCheckResult.Failure(ClaimHomeResult.Error(PropertyCannotBeClaimedException(mappableItemToClaim.id)))

        // Before we send the request if we can't even claim it
        if (!homeToClaim.canBeClaimed()) {
            return InitialClaimCheckResult.Failure(ClaimHomeResult.Error(PropertyCannotBeClaimedException(homeToClaim.id)))
        }
        if (isAlreadyClaimed(homeToClaim, checkForImplicitClaims)) {
            return InitialClaimCheckResult.Failure(ClaimHomeResult.Error(PropertyAlreadyClaimedException(homeToClaim.id)))
        }

        return InitialClaimCheckResult.Success(homeToClaim)
    }

    /**
     * Failure holds a ready-made ClaimHomeResult.Error, so claimHome can return it unchanged and
     * implicitClaimHome can convert it. Success carries the already-narrowed HomeMapItem.
     */
    private sealed interface InitialClaimCheckResult {
        data class Success(val homeMapItem: HomeMapItem) : InitialClaimCheckResult
        data class Failure(val error: ClaimHomeResult.Error) : InitialClaimCheckResult
    }

    /**
     * Drops any payload of ClaimHomeResult.Success, since the implicit result reports only whether
     * the claim went through. Errors keep their original exception.
     */
    private fun ClaimHomeResult.toImplicitResult(): ImplicitClaimHomeResult {
        return when (this) {
            is ClaimHomeResult.Success -> {
                ImplicitClaimHomeResult.Success
            }

            is ClaimHomeResult.Error -> {
                ImplicitClaimHomeResult.Error(this.exception)
            }
        }
    }

    companion object {}

    /**
     * NoOp means no claim was attempted because the sale status was not ZESTIMATE. It is kept
     * distinct from Error so callers can tell a skipped request from a rejected one.
     */
    sealed class ImplicitClaimHomeResult {
        object NoOp : ImplicitClaimHomeResult()
        object Success : ImplicitClaimHomeResult()
        data class Error(val exception: Exception) : ImplicitClaimHomeResult()
    }
}

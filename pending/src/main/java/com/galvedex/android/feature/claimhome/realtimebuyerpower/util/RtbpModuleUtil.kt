package com.galvedex.android.feature.claimhome.realtimebuyerpower.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi
import com.galvedex.android.webservices.data.HomeDetailsData
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Shared by every caller; the launched work outlives the caller's view, so the container is
 * checked again before any transaction.
 */
object RtbpModuleUtil {
    /**
     * SupervisorJob keeps one failed launch from cancelling this scope for later calls. Lazy, so
     * it is built only when a caller relies on the default scope.
     */
    private val applicationCoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * This will set up the RTBP module if all logic passes - the user is logged in, the user has claimed homes, FSHDP
     * is enabled, and the home is for-sale
     *
     * @param fragmentManager This fragmentManager will be used to display the RtbpModuleFragment
     * @param fragmentView The attached fragment's View (access through getView() method call)
     * @param fragmentContainerId The Id of the FrameLayout where the RtbpModuleFragment will be placed
     * @param viewedHome The homeInfo of the home being viewed
     * @param viewedHomeDetails The HomeDetailsData used to determine if RTBP placement is enabled within the app
     * @param loginManager To determine if the user is currently logged in
     * @param applicationCoroutineScope Aplication level coroutine scope allowing for the call for getting claimed homes to be
     * co-routinized
     * @param mainCoroutineDispatcher The main coroutine dispatcher specified for the work to update the UI from the main
     * thread is done on the main thread
     * @param claimedHomeRepository Repository used to determine if the user has any claimed homes
     */
    @JvmStatic
    @JvmOverloads
    fun conditionallyShowRtbpModule(
        fragmentManager: FragmentManager,
        fragmentView: View?,
        fragmentContainerId: Int,
        viewedHome: HomeInfo?,
        viewedHomeDetails: HomeDetailsData?,
        loginManager: LoginManagerInterface,
        applicationCoroutineScope: CoroutineScope = this.applicationCoroutineScope,
        mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
        claimedHomeRepository: ClaimedHomeRepository = EntryPointAccessors.fromApplication(
            ZillowBaseApplication.getInstance().applicationContext,
            UpsellModuleUtilEntryPoint::class.java
        ).claimedHomeRepository
    ) {
        // Bail early if the user isn't logged in.
        if (!loginManager.isUserLoggedIn()) {
            // Logged-out users cause no repository call and no coroutine launch.
            return
        }

        // This work is not tied to the host fragment's lifecycle, so fragmentView and
        // fragmentManager may be stale by the time it resumes.
        applicationCoroutineScope.launch {
            val rtbpClaimedHomes = claimedHomeRepository.getRtbpClaimedHomes(true)

            // View lookups and fragment transactions below must run on the main thread.
            withContext(mainCoroutineDispatcher) {
                // An empty claimed-home list leaves the container untouched.
                if (rtbpClaimedHomes.isNotEmpty()) {
                    // Bail if fragment container is not present.
                    if (!isFragmentContainerAvailable(fragmentView, fragmentContainerId)) {
                        // Leaves only the main-thread block. The coroutine then ends with nothing
                        // shown.
                        return@withContext
                    }

                    // A null viewedHome shows nothing. shouldSetupRtbpModule checks login and
                    // fetches claimed homes again, so a logout during the fetch still blocks
                    // display.
                    if (viewedHome != null
                        && shouldSetupRtbpModule(
                            viewedHome,
                            viewedHomeDetails,
                            loginManager,
                            claimedHomeRepository
                        )
                    ) {
                        // The treatment is null when the details or their list are missing, or no
                        // entry is eligible.
                        val fragment = RtbpModuleFragment.newInstance(
                            viewedHome, viewedHomeDetails?.let { getFirstOfferUpsellTreatment(it) }
                        )
                        replaceFragmentInContainer(fragmentManager, fragment, fragmentContainerId)
                    }
                }
            }
        }
    }

    /**
     * Check if the fragment container with the specified [containerId] is available in the given [containerView].
     *
     * This function attempts to find the fragment container view using the provided [containerId] in the [containerView].
     *
     * @param containerView The parent view, usually the root view of the activity or fragment.
     * @param containerId The unique ID of the fragment container to verify.
     *
     * @return `true` if the fragment container is found in the view hierarchy, `false` otherwise.
     */
    private fun isFragmentContainerAvailable(containerView: View?, containerId: Int): Boolean {
        // A null view means unavailable. findViewById searches the view itself and its
        // descendants.
        return containerView?.findViewById<View>(containerId) != null
    }

    /**
     * Replace the fragment in the specified container view with the given [fragment].
     *
     * This function creates a new fragment transaction to replace the current fragment in the container with the
     * [fragment] and commits the transaction.
     *
     * @param fragmentManager The FragmentManager to manage the transactions.
     * @param fragment The new fragment to replace the current one.
     * @param containerId The unique ID of the fragment container where the replacement will occur.
     */
    private fun replaceFragmentInContainer(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction().apply {
            replace(containerId, fragment)
            // The coroutine can finish after the host has saved its state. A plain commit() would
            // throw IllegalStateException there, so the transaction may be lost instead.
            commitAllowingStateLoss()
        }
    }

    /**
     * Helper function to return the first eligible offer upsell treatment, if any
     */
    private fun getFirstOfferUpsellTreatment(data: HomeDetailsData): OfferUpsellTreatment? {
        // Takes the first entry that meets the placement, surface and treatment rules in
        // isRtbpPlacementEligible.
        return data.offerUpsellTreatmentList?.firstOrNull {
            it.treatment.let { treatment ->
                it.placementId == HomeDetailsApi.ZoUpsellPlacementId.WOW_MOBILE.value &&
                    it.surfaceId == HomeDetailsApi.ZoUpsellSurfaceId.FOR_SALE.value &&
                    treatment != null &&
                    !treatment.equals("DISABLED", ignoreCase = true)
            }
        }
    }

    /**
     * Check if the RealTime Buyer Power (RTBP) module should be set up based on various conditions.
     *
     * This function checks whether the RTBP module should be set up for a given [homeInfo], to provide
     * buyer power information to a signed-in seller.
     * The conditions are as follows:
     * - The user must be logged in.
     * - FSHDP must be enabled
     * - The home must be for sale.
     * - The placement must be eligible.
     * - The seller must own at least one claimed home.
     *
     * If any of these conditions are not met, the function returns false.
     *
     * @param homeInfo HomeInfo instance containing information about the homes.
     * @param data HomeDetailsData used to determine if the placement is eligible
     * @param loginManager To determine if the user is currently logged in
     * @param claimedHomeRepository Repository used to determine if the user has any claimed homes
     *
     * @return true if the RTBP should be set up, false otherwise.
     */
    @JvmStatic
    @JvmOverloads
    fun shouldSetupRtbpModule(
        homeInfo: HomeInfo?,
        data: HomeDetailsData?,
        loginManager: LoginManagerInterface,
        claimedHomeRepository: ClaimedHomeRepository = EntryPointAccessors.fromApplication(
            ZillowBaseApplication.getInstance().applicationContext,
            UpsellModuleUtilEntryPoint::class.java
        ).claimedHomeRepository
    ): Boolean {
        // Only UserNotLoggedInException is caught. Any other failure from the checks propagates to
        // the caller.
        return try {
            // The && chain short-circuits in this order, so the blocking repository call runs only
            // after every cheaper check passes.
            loginManager.isUserLoggedIn() &&
                FeatureUtil.isRtbpFshdpEnabled() &&
                homeInfo?.saleStatusForHDP == SaleStatus.FOR_SALE &&
                isRtbpPlacementEligible(data) &&
                runBlocking { // TODO: This needs to be properly post refactor
                    // An empty claimed-home list yields false.
                    claimedHomeRepository.getRtbpClaimedHomes(true).isNotEmpty()
                }
        } catch (_: UserNotLoggedInException) {
            ZLog.error("User not logged in when attempting to access claimed home info container")
            // Exits the whole function with false, not just the catch block.
            return false
        }
    }

    /**
     * Verify if a placement is eligible based on the following criteria:
     *
     * The placement id should be the mobile placement id
     * The surface id should be the for-sale surface id
     * The treatment field should be set to a non null value other than DISABLED (our current convention is to use
     * DISABLED to represent an ablation / no exposure case)
     *
     * Returns true / false depending if there is at least one placement in the collection of
     * HomeDetailsData.offerUpsellTreatmentList that matches the above criteria
     */
    private fun isRtbpPlacementEligible(data: HomeDetailsData?): Boolean {
        // A null data or null list gives false, and an empty list gives false through any().
        return data?.offerUpsellTreatmentList?.any {
            // Binding treatment to a local lets the null check smart-cast it for the equals call.
            it.treatment.let { treatment ->
                it.placementId == HomeDetailsApi.ZoUpsellPlacementId.WOW_MOBILE.value &&
                    it.surfaceId == HomeDetailsApi.ZoUpsellSurfaceId.FOR_SALE.value &&
                    treatment != null &&
                    !treatment.equals("DISABLED", ignoreCase = true)
            }
        } ?: false
    }

    /**
     * Entry point interface to get access to the [ClaimedHomeRepository]
     * for upsell module fragment from application component
     */
    interface UpsellModuleUtilEntryPoint {
        /**
         * Lets the default parameters reach the Hilt-provided repository without constructor
         * injection.
         */
        val claimedHomeRepository: ClaimedHomeRepository
    }
}

/*
 * Runs a multi-screen onboarding flow. It keeps a screen list and a current index, combines them
 * into the displayed screen, and turns each "next" tap into a page move, an identity verification
 * status check or a geofencing opt-in. Outcomes reach the UI as one-shot events, while the screen,
 * progress-bar and verification status are exposed as observable state. Only the newest
 * verification listener can deliver a result, because starting another request or changing page
 * marks the pending one as cancelled. Dialog and permission callbacks from the UI feed back into
 * the same page-advance logic.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingFlow
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingResult
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingScreen
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingScreenAction
import com.galvedex.android.feature.unassistedhomeshowing.model.TINSCREEN
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface
import com.galvedex.android.ui.base.managers.location.LocationPermissionResult
import com.galvedex.android.ui.controls.model.ZDialogResult
import com.galvedex.android.util.PreferenceUtil

/**
 * geofencingManager may be null; in that case the geofence opt-in step simply advances, and a
 * permission result never starts tracking.
 */
class TINOnboardingViewModel(
        private val onboardingFlow: OnboardingFlow,
        private val analyticsInterface: ZillowAnalyticsInterface,
        private val identityVerificationNetworkDelegate: IdentityVerificationNetworkDelegate,
        private val loginManagerInterface: LoginManagerInterface,
        private val geofencingManager: GeofencingManagerInterface?,
        private val trackingProperties: Map<CustomVariable, String>) : ViewModel() {

    /**
     * Callers should go through setPageIndex rather than setting this directly, because that is
     * what logs page analytics and cancels a pending verification result.
     */
    val pageIndex = MutableLiveData<Int>()

    val pageList = MutableLiveData<List<OnboardingScreen>>()

    val page: LiveData<OnboardingScreen>
    /**
     * Ensures that the progress preference and the completion event are written only once per view
     * model, even if a how-to-unlock screen is shown again.
     */
    private var onboardingComplete = false
    val showButtonProgressBar = MutableLiveData<Boolean>()
    private var getVerificationStatusListener: IdentityVerificationNetworkDelegate.GetVerificationStatusListener? = null
    val eventResult = SingleLiveEvent<OnboardingResult>()
    val eventShowGeofencingOptIn = SingleLiveEvent<Unit>()
    val eventRequestGeofencingPermission = SingleLiveEvent<Unit>()
    val eventSafetyRecommendationsShow = SingleLiveEvent<Unit>()
    /**
     * The session start is read once at construction, and 0 is used when nothing is stored; it
     * becomes the start time for the completion duration.
     */
    private val sTime: Long = PreferenceUtil.getLong(R.string.pref_key_session_start_time, 0L)

    val verificationStatus = MutableLiveData<IdentityVerificationStatus>()

    init {
        // MediatorLiveData listens to its sources only while it has an active observer, so
        // page.value stays null until the UI observes page; until then, onNextButtonClicked
        // ignores taps.
        val mediator = MediatorLiveData<OnboardingScreen>()
        // Publishes the screen at the current index whenever the list or the index changes
        val setPage = { list: List<OnboardingScreen>?, index: Int? ->
            if (index != null && list != null) {
                // An out-of-range index keeps the previous screen instead of throwing; for
                // example, with 3 screens, index 5 publishes nothing.
                list.getOrNull(index)?.let {
                    mediator.value = it
                }
            }
        }
        mediator.addSource(pageList) {
            setPage(it, pageIndex.value)
        }
        mediator.addSource(pageIndex) {
            setPage(pageList.value, it)
        }
        page = mediator
        // The list must be set before the index, so that setPageIndex can find the start screen
        // and log its analytics.
        pageList.value = onboardingFlow.pageList
        // pageIndex is still null here, so this call always applies and logs the start screen.
        setPageIndex(onboardingFlow.startIndex)
    }

    fun onNextButtonClicked() {
        // If there is no current screen or no action, the tap is ignored.
        page.value?.onNextAction?.let { action ->
            when (action) {
                OnboardingScreenAction.DEFAULT -> goToNextPage()
                OnboardingScreenAction.VERIFY_IDENTITY -> {
                    if (loginManagerInterface.isUserLoggedIn()) {
                        showButtonProgressBar.value = true
                        // The progress bar is cleared by the listener's onNetworkCallEnd.
                        checkVerificationStatus()
                    } else {
                        eventResult.value = OnboardingResult.VERIFICATION_LOGIN_REQUIRED
                    }
                }
                OnboardingScreenAction.GEOFENCE_OPT_IN -> {
                    if (geofencingManager?.shouldShowOptIn() == true) {
                        eventShowGeofencingOptIn.postValue(Unit)
                    } else {
                        goToNextPage()
                    }
                }
            }
        }
    }

    private fun goToNextPage() {
        // A null index counts as 0. With 3 screens, index 2 gives 3 >= 3 and ends the flow with
        // DEFAULT, while index 1 moves to 2; an empty list ends the flow at once.
        if ((pageIndex.value ?: 0) + 1 >= (pageList.value?.size ?: 0)) {
            eventResult.value = OnboardingResult.DEFAULT
        } else {
            setPageIndex((pageIndex.value ?: 0) + 1)
        }
    }

    fun setPageIndex(index: Int) {
        // Re-selecting the current index does nothing, so it neither logs again nor cancels a
        // pending check.
        if (pageIndex.value == null || pageIndex.value != index) {
            pageIndex.value = index
            // Marks an in-flight verification as obsolete, so its result cannot raise an event
            // after the user has moved to another page.
            getVerificationStatusListener?.setCancelResult(true)
            pageList.value?.getOrNull(index)
                    ?.let {
                        when (it) {
                            OnboardingScreen.INTRO -> {
                                analyticsInterface.trackPageView("/TourItNow/viewedOnboardingScreen1", trackingProperties)
                            }
                            OnboardingScreen.HOW_TO_UNLOCK, OnboardingScreen.HOW_TO_UNLOCK_GEOFENCE -> {
                                analyticsInterface.trackPageView("/TourItNow/viewedOnboardingScreen2", trackingProperties)
                                if (!onboardingComplete) {
                                    // Verification flows record the VERIFICATION progress step;
                                    // every other flow records TINFLOW.
                                    if (onboardingFlow == OnboardingFlow.VERIFICATION || onboardingFlow == OnboardingFlow.VERIFICATION_REDO) {
                                        PreferenceUtil.setInt(R.string.pref_key_tour_it_now_progress, TINSCREEN.VERIFICATION.value)
                                    } else {
                                        PreferenceUtil.setInt(R.string.pref_key_tour_it_now_progress, TINSCREEN.TINFLOW.value)
                                    }
                                    onboardingComplete = true
                                    analyticsInterface.trackEvent("Tour It Now", "completedOnboarding",
                                            "", TourItNowViewModel.calculateTime(sTime, System.nanoTime()), trackingProperties)
                                }
                            }
                            // Unlike the other screens, this page view is sent without
                            // trackingProperties.
                            OnboardingScreen.VERIFICATION -> analyticsInterface.trackPageView("/TourItNow/viewedOnboardingVerificationScreen")
                        }
                    }
        }
    }

    fun trackClose() {
        analyticsInterface.trackEvent("Tour It Now", "tappedClose", "onboardingScreen",
                0L, trackingProperties)
    }

    fun checkVerificationStatus() {
        // Cancels the previous request's listener before replacing it, so only the newest response
        // is applied.
        getVerificationStatusListener?.setCancelResult(true)
        getVerificationStatusListener = object : IdentityVerificationNetworkDelegate.GetVerificationStatusListener {
            override fun onNetworkCallStart() {

            }

            override fun onNetworkCallEnd(status: IdentityVerificationStatus,
                                          networkError: IdentityVerificationNetworkDelegate.GetVerificationStatusError?) {
                // A cancelled listener drops the whole result, including the progress-bar and
                // status updates.
                if (!this.getCancelResult()) {
                    showButtonProgressBar.value = false
                    verificationStatus.value = status
                    // VERIFIED also stores TINFLOW progress; every other status asks the user to
                    // verify.
                    eventResult.value = when (status) {
                        IdentityVerificationStatus.VERIFIED -> {
                            PreferenceUtil.setInt(R.string.pref_key_tour_it_now_progress, TINSCREEN.TINFLOW.value)
                            OnboardingResult.VERIFICATION_ALREADY_VERIFIED
                        }
                        IdentityVerificationStatus.VERIFICATION_UNKNOWN,
                        IdentityVerificationStatus.VERIFICATION_EXPIRED,
                        IdentityVerificationStatus.VERIFICATION_REJECTED -> OnboardingResult.VERIFICATION_REQUIRED
                    }
                }
            }

            // Set when a newer request or a page change makes this result obsolete
            private var cancelResultTracker: Boolean = false
            override fun getCancelResult(): Boolean {
                return cancelResultTracker
            }

            override fun setCancelResult(value: Boolean) {
                cancelResultTracker = value
            }
        }

        // The listener was assigned just above, so it is non-null here.
        identityVerificationNetworkDelegate.getVerificationStatus(getVerificationStatusListener!!)
    }

    fun setVerificationResult(status: IdentityVerificationStatus) {
        // TINFLOW progress is stored whatever the status; only the emitted result depends on it.
        PreferenceUtil.setInt(R.string.pref_key_tour_it_now_progress, TINSCREEN.TINFLOW.value)
        eventResult.value = when (status) {
            IdentityVerificationStatus.VERIFIED -> OnboardingResult.VERIFICATION_RESULT_SUCCESS
            IdentityVerificationStatus.VERIFICATION_UNKNOWN,
            IdentityVerificationStatus.VERIFICATION_EXPIRED,
            IdentityVerificationStatus.VERIFICATION_REJECTED -> OnboardingResult.VERIFICATION_RESULT_FAILURE
        }
    }

    fun onGeofencingOptInResult(result: ZDialogResult) {
        // The permission is requested only when the user accepted and the manager reports that
        // background permission is needed; otherwise the flow advances.
        if (result == ZDialogResult.ACCEPTED && geofencingManager?.shouldRequestBackgroundPermissions() == true) {
            eventRequestGeofencingPermission.postValue(Unit)
        } else {
            goToNextPage()
        }
        // Any result other than ACCEPTED or REJECTED is reported as a dismissal.
        analyticsInterface.trackEvent("Location Preferences", "Self Tour", when (result) {
            ZDialogResult.ACCEPTED -> "Accept"
            ZDialogResult.REJECTED -> "No"
            else -> "Dismiss"
        })
    }

    fun onGeofencingOptInShown() {
        analyticsInterface.trackEvent("Location Preferences", "Self Tour", "Display")
    }

    fun onReviewSafetyRecommendationsClick() {
        analyticsInterface.trackEvent("Zillow owned", "tappedLearnMoreAboutSafety", "onboardingScreen")
        eventSafetyRecommendationsShow.value = Unit
    }

    fun onRequestGeofencingPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // Tracking starts only when background location is granted, but the flow advances in every
        // case.
        if (LocationPermissionResult.getPermissionResult(permissions, grantResults) == LocationPermissionResult.BACKGROUND) {
            geofencingManager?.startTracking()
        }
        goToNextPage()
    }
}

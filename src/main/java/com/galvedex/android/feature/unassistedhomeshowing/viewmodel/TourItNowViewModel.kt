package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.TINProgressState
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.ContactUtil
import java.util.concurrent.TimeUnit

/**
 * The Tour It Now screens' shared state (scoped to their activity): the showing's home data, the
 * unlock's progress, the support dialer and the screens' analytics; and the self-tour's timing
 * helper for analytics.
 */
class TourItNowViewModel : ViewModel(), UnassistedHomeShowingManager.UnlockDoorRequestListener {
    companion object {
        /** Seconds from [startNanoTime] to [endNanoTime], both System.nanoTime values. */
        fun calculateTime(startNanoTime: Long, endNanoTime: Long): Long =
            TimeUnit.NANOSECONDS.toSeconds(endNanoTime - startNanoTime)
    }

    val homeData = MutableLiveData<HomeShowingData>()
    val progressState = MutableLiveData<TINProgressState>()

    /** Whether the unlock screen was left through its bottom (Done) button. */
    var bottomButton = false
        private set

    /** The last unlock result page shown, for the screens' analytics. */
    var actionTag: String? = null
        private set

    fun setBottomButton(pressed: Boolean) {
        bottomButton = pressed
    }

    fun setActionTag(tag: String) {
        actionTag = tag
    }

    fun trackPage(page: String) {
        ZillowBaseApplication.getInstance().analytics.trackPageView(page)
    }

    fun trackEvent(category: String, action: String, label: String?) {
        ZillowBaseApplication.getInstance().analytics.trackEvent(category, action, label ?: "")
    }

    /** Calls the showing's support number. */
    fun launchDialer(activity: Activity?) {
        if (activity != null) {
            ContactUtil.launchDialerActivity(activity, homeData.value?.phone)
        }
    }

    /** Asks the home's door lock to open; [progressState] follows the request and its read-back. */
    fun startUnlock(activity: Activity?, isRetry: Boolean) {
        val zpid = homeData.value?.zpid ?: return
        if (isRetry) trackEvent("Tour It Now", "tappedTryAgain", null)
        progressState.value = TINProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN
        UnassistedHomeShowingManager.getInstance(ZillowBaseApplication.getInstance()).requestToUnlockDoor(zpid, this)
    }

    override fun checkWhetherToContinue(): Boolean = true

    override fun unlockDoorApiRequestStart() {}

    override fun unlockDoorApiRequestClientError() = unlockDoorError("clientError")

    override fun unlockDoorApiRequestOutsideTimeError() = unlockDoorError("outsideShowingTime")

    override fun unlockDoorApiUHSError() = unlockDoorError("unlockRequestFailed")

    override fun unlockDoorPollRequestStart() {
        progressState.value = TINProgressState.UNLOCK_DOOR_POLL_REQUEST_BEGIN
    }

    override fun unlockDoorPollRequestUHSError() = unlockDoorError("unlockPollFailed")

    override fun unlockDoorPollRequestClientError() = unlockDoorError("clientError")

    override fun unlockDoorPollRequestSuccessful() {
        progressState.value = TINProgressState.UNLOCK_DOOR_SUCCESSFUL
    }

    override fun unlockDoorError(labelTag: String) {
        trackEvent("Tour It Now", "unlockFailed", labelTag)
        progressState.value = TINProgressState.UNLOCK_DOOR_FAIL
    }
}

package com.galvedex.android.feature.unassistedhomeshowing.manager

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.VibrationListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.UnassistedHomeShowingActivity
import com.galvedex.android.standin.StandInDoorLocks
import com.galvedex.android.util.SingletonHolder

/**
 * Runs the self-tour: opens the unlock screen once onboarding is done, asks the home's door lock
 * to open and reads back whether it did, and vibrates the phone.
 */
class UnassistedHomeShowingManager private constructor(private val context: Context) :
    UnlockDoorNetworkListener, VibrationListener {

    /**
     * Told of each step of an unlock: the request to the lock, then the read-back (the poll).
     */
    interface UnlockDoorRequestListener {
        /** False once the person cancelled; the next step is then not taken. */
        fun checkWhetherToContinue(): Boolean
        fun unlockDoorApiRequestStart()
        fun unlockDoorApiRequestClientError()
        fun unlockDoorApiRequestOutsideTimeError()
        fun unlockDoorApiUHSError()
        fun unlockDoorPollRequestStart()
        fun unlockDoorPollRequestUHSError()
        fun unlockDoorPollRequestClientError()
        fun unlockDoorPollRequestSuccessful()
        fun unlockDoorError(labelTag: String)
    }

    override fun requestToUnlockDoor(showingId: Int, listener: UnlockDoorRequestListener) {
        listener.unlockDoorApiRequestStart()
        if (!StandInDoorLocks.requestUnlock(showingId)) {
            listener.unlockDoorApiUHSError()
            return
        }
        if (!listener.checkWhetherToContinue()) return
        listener.unlockDoorPollRequestStart()
        if (StandInDoorLocks.isUnlocked(showingId)) {
            listener.unlockDoorPollRequestSuccessful()
        } else {
            listener.unlockDoorPollRequestUHSError()
        }
    }

    override fun vibrate(milliseconds: Long) {
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Onboarding is done and the person may tour: opens the unlock screen for the showing.
     */
    fun finishOnboardingForVerifiedStatus(
        activity: Activity,
        showingData: HomeShowingData,
        homeInfo: HomeInfo,
        showSuccessDialog: Boolean
    ) {
        UnassistedHomeShowingActivity.launch(activity, showingData)
    }

    companion object : SingletonHolder<UnassistedHomeShowingManager, Context>({
        UnassistedHomeShowingManager(it.applicationContext)
    })
}

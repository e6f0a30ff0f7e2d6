/*
 * Backs the self-tour disabled screen, where a visitor asks to be notified once the home's
 * self-tour is enabled again. A tap on subscribe first checks that OS notifications are on. If
 * they are off, it only asks the view to show the permission dialog, and the dialog's button opens
 * the OS settings. If they are on, the tap is tracked, the screen shows progress, and the network
 * delegate's answer picks the final state.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.model.TINDisabledState
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkDelegate.SubscribeResult
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.ui.base.arch.SingleLiveEvent

/**
 * The "self-tour disabled" screen: the person asks to be told when the home's self-tour is on again. That needs the
 * OS notifications on; the subscription goes to the self-tour service with the home and the phone number.
 */
class TINDisabledViewModel(
    private val zpid: Int,
    private val phoneNumber: String,
    private val tracker: ZillowAnalyticsInterface,
    private val notificationManager: NotificationManagerInterface,
    private val networkDelegate: UnlockDoorNetworkDelegate
) : ViewModel() {

    /**
     * Starts at SUBSCRIBE, moves to SUBSCRIBE_IN_PROGRESS on a permitted tap, and then ends at one
     * of the three outcome states.
     */
    val currentScreen = MutableLiveData(TINDisabledState.SUBSCRIBE)
    val eventClose = SingleLiveEvent<Unit>()
    val eventNotificationPermissionDialog = SingleLiveEvent<Unit>()
    val eventShowToast = SingleLiveEvent<Int>()

    init {
        tracker.trackPageView("/TourItNow/viewedTourDisabledScreen")
    }

    fun onSubscribeClick() {
        // With notifications off, nothing is tracked and the state stays as it is. The person has
        // to tap again after changing the OS settings.
        if (!notificationManager.areNotificationsEnabledInTheOS()) {
            eventNotificationPermissionDialog.value = Unit
            return
        }
        tracker.trackEvent("Tour It Now", "tappedNotifyMe", zpid.toString())
        currentScreen.value = TINDisabledState.SUBSCRIBE_IN_PROGRESS
        // The callback assigns LiveData values directly, so it has to arrive on the main thread.
        networkDelegate.subscribeToTourEnabled(zpid, phoneNumber) { result ->
            currentScreen.value = when (result) {
                SubscribeResult.SUBSCRIBED -> TINDisabledState.SUBSCRIBE_SUCCESS
                SubscribeResult.ALREADY_SUBSCRIBED -> TINDisabledState.SUBSCRIBE_SUCCESS_DUPLICATE
                // A failure posts the toast's string resource before switching the screen to
                // SUBSCRIBE_FAILED.
                SubscribeResult.FAILED -> {
                    eventShowToast.value = R.string.tin_disabled_subscribe_failed
                    TINDisabledState.SUBSCRIBE_FAILED
                }
            }
        }
    }

    fun onNotificationPermissionDialogClick(activity: Activity) {
        notificationManager.launchOSNotificationSettings(activity)
    }

    fun onBack() {
        eventClose.value = Unit
    }
}

package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.TINLocationState
import com.galvedex.android.feature.unassistedhomeshowing.model.TINProgressState
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.util.DirectionsUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.google.android.gms.location.LocationListener
import java.util.concurrent.TimeUnit

/**
 * The Tour It Now screens' shared state (scoped to their activity): the showing's home data, the
 * location lookup, the unlock's progress, directions, the support dialer, the visitor notifications
 * preference and the screens' analytics; and the self-tour's timing helper for analytics.
 */
class TourItNowViewModel : ViewModel(), UnassistedHomeShowingManager.UnlockDoorRequestListener {
    companion object {
        /** Seconds from [startNanoTime] to [endNanoTime], both System.nanoTime values. */
        fun calculateTime(startNanoTime: Long, endNanoTime: Long): Long =
            TimeUnit.NANOSECONDS.toSeconds(endNanoTime - startNanoTime)

        private const val PREFERENCES = "tour_it_now"
        private const val NOTIFICATION_PREFERENCE_DONE = "notification_preference_done_"
        const val VISITOR_NOTIFICATIONS = "visitor_notifications"
    }

    val homeData = MutableLiveData<HomeShowingData>()
    val progressState = MutableLiveData<TINProgressState>()
    val locationState = MutableLiveData<TINLocationState>()
    private var dialogShowing = false

    /** The screens' analytics custom dimensions: the toured home's zpid. */
    val customDimensions: Map<CustomVariable, String>
        get() = homeData.value?.let { mapOf(CustomVariable.ZPID to it.zpid.toString()) }.orEmpty()

    /** Whether the person already answered the visitor notifications question for the home. */
    fun isNotificationPreferenceDone(context: Context, zpid: Int?): Boolean =
        preferences(context).getBoolean("$NOTIFICATION_PREFERENCE_DONE$zpid", false)

    fun setNotificationPreferenceDone(context: Context, zpid: Int?) {
        preferences(context).edit().putBoolean("$NOTIFICATION_PREFERENCE_DONE$zpid", true).apply()
    }

    /** Turns the notifications of other visitors at self-tour homes on or off. */
    fun onNotificationToggle(on: Boolean) {
        preferences(ZillowBaseApplication.getInstance()).edit().putBoolean(VISITOR_NOTIFICATIONS, on).apply()
        trackEvent("Tour It Now", if (on) "turnedOnVisitorNotifications" else "turnedOffVisitorNotifications", null)
    }

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Whether the home is among the person's saved homes. */
    fun getHomeFavorite(): LiveData<Boolean> =
        homeData.map { ZillowBaseApplication.getInstance().favoriteHomeManager.isFavorite(it.zpid) }

    /** True while the location permission is missing; the screen then asks for it. */
    fun shouldShowPermissionsDialog(): Boolean {
        dialogShowing = ZillowLocationManager.getInstance()?.isLocationPermissionGranted() != true
        return dialogShowing
    }

    fun isDialogShowing(): Boolean = dialogShowing

    fun locationPermissionDenied() {
        dialogShowing = false
        trackEvent("dialog", "open", "permissionLocationDenied")
        locationState.value = TINLocationState(false, null)
    }

    /** Looks up the device's location; [locationState] tells while it runs and then the fix. */
    fun fetchLocation(activity: Activity?) {
        locationState.value = TINLocationState(true, locationState.value?.getLocation())
        ZillowLocationManager.getInstance()?.getCurrentLocationIfPermissionGranted(object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationState.postValue(TINLocationState(false, location))
            }
        })
    }

    /** Opens a maps app with directions to the home. */
    fun openDirections(activity: Activity?) {
        val home = homeData.value ?: return
        val directionsIntent = DirectionsUtil.directionsIntent(home.homeAddress, ZGeoPoint(home.latitude, home.longitude),
            home.city, home.state, home.zipCode, ZillowBaseApplication.getInstance()) ?: return
        trackEvent("link", "redirect", "mapDirections")
        activity?.startActivity(directionsIntent)
    }

    /** Opens the self-tour terms and conditions page. */
    fun onTermsAndConditionsClick() {
        val app = ZillowBaseApplication.getInstance()
        val url = "${ZillowWebServiceClient.getWebHostDomain()}/z/offers/self-tour/"
        app.startActivity(WebViewActivity.createIntent(app, url, null, null, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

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

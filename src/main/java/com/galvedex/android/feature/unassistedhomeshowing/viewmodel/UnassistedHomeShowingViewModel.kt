/*
 * Runs the door-unlock flow for a self-guided home showing and exposes its state to the screen
 * through LiveData. A tap, a retry or a granted location permission resets progressState to
 * UNLOCK_PROCESS_START and asks for the current location. A prefetched fix is reused when it is
 * under ten seconds old. The fix must be within 50 metres of the home and, on Android N or newer,
 * inside the showing window; then networkListener is asked to unlock the door, and its callbacks
 * set success or failure. progressState is also the cancel flag: once it reads
 * UNLOCK_PROGRESS_NOT_STARTED, each pending step stops at its next check. A separate save/unsave
 * toggle updates homeFavorited when the favorite API call ends.
 */
package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.location.Location
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.location.LocationListener
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.LocationTooFar
import com.galvedex.android.feature.unassistedhomeshowing.model.OutsideShowingTime
import com.galvedex.android.feature.unassistedhomeshowing.model.UnassistedHomeShowingErrors
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkListener
import com.galvedex.android.feature.unassistedhomeshowing.ui.VibrationListener
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.util.DirectionsUtil
import com.galvedex.android.util.AndroidCompatibility
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Implements three listener interfaces so that it can pass itself as the callback to the location
 * manager, the unlock-door network listener and the favorite API.
 */
class UnassistedHomeShowingViewModel(
    homeShowingData: HomeShowingData,
    locationManager: ZillowLocationManager,
    favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    networkListener: UnlockDoorNetworkListener,
    analyticsInterface: ZillowAnalyticsInterface,
    vibrationListener: VibrationListener
) : ViewModel(), LocationListener, UnassistedHomeShowingManager.UnlockDoorRequestListener, FavoritePropertyApi.IFavoritePropertyApiCallback {

    private val homeShowingData = MutableLiveData<HomeShowingData>()
    private val homeFavorited = MutableLiveData<Boolean?>()
    /**
     * Carries the error to show in a dialog, either LocationTooFar or OutsideShowingTime in this
     * class; it is read-only outside through showErrorDialog().
     */
    private val showErrorDialog = SingleLiveEvent<UnassistedHomeShowingErrors?>()
    /**
     * Public and mutable, and every step of the flow reads it back as the cancel flag. setValue
     * updates it at once, while postValue takes effect later on the main thread.
     */
    val progressState = MutableLiveData<ProgressState>()
    /**
     * These dependencies are nullable so that onCleared can drop some of them; every use goes
     * through ?., so a call made after clearing does nothing.
     */
    private var analyticsInterface: ZillowAnalyticsInterface? = null
    private var locationManager: ZillowLocationManager? = null
    private var favoriteHomeManagerInterface: FavoriteHomeManagerInterface? = null
    private var vibrationListener: VibrationListener? = null
    private var networkListener: UnlockDoorNetworkListener? = null

    /**
     * The constructor parameters shadow the fields of the same names, so this. picks the field.
     * Initial values are posted, not set, which means observers see them only after the main
     * thread runs.
     */
    init {
        this.analyticsInterface = analyticsInterface
        this.locationManager = locationManager
        this.favoriteHomeManagerInterface = favoriteHomeManagerInterface
        this.vibrationListener = vibrationListener
        this.networkListener = networkListener
        this.homeShowingData.postValue(homeShowingData)
        // Reads the saved state once at creation; if there is no favorite manager, null is posted.
        homeFavorited.postValue(this.favoriteHomeManagerInterface?.isFavorite(homeShowingData.zpid))
        progressState.postValue(ProgressState.UNLOCK_PROCESS_START)
    }

    /**
     * Null until prefetchLocation runs. It is reset to null after a too-far result, so the next
     * attempt has to fetch a fresh fix.
     */
    private var prefetchedLocationState : LocationState? = null

    fun homeShowingData(): LiveData<HomeShowingData> {
        return homeShowingData
    }

    fun showErrorDialog(): LiveData<UnassistedHomeShowingErrors?> {
        return showErrorDialog
    }

    fun homeFavorited(): LiveData<Boolean?> {
        return homeFavorited
    }

    /**
     * Sets CURRENT_LOCATION_REQUEST_BEGIN synchronously so that a prefetch still in flight sees it
     * when its fix arrives and continues the flow itself.
     */
    private fun requestCurrentLocation(activity: Activity) {
        progressState.setValue(ProgressState.CURRENT_LOCATION_REQUEST_BEGIN)
        val locationState = prefetchedLocationState
        val currentTime = System.nanoTime()
        //we are already requesting location
        if (locationState?.locationBeingRequested == true
            && (TimeUnit.NANOSECONDS.toSeconds(currentTime - locationState.nanoTime) <= 10)) {
            ZLog.debug("Location is already being requested; onCompletion that method is going to send the response to the client")
            return
        }
        //we have already requested location and we have it saved
        if (locationState?.locationBeingRequested == false && locationState.location != null
            && (TimeUnit.NANOSECONDS.toSeconds(currentTime - locationState.nanoTime) <= 10)) {
            ZLog.debug("Location received already; we can use that location to proceed")
            proceedAfterLocationReceived(locationState.location)
            return
        }
        // With location services off, the state goes back to UNLOCK_PROGRESS_NOT_STARTED, which
        // also stops any step still pending.
        if (locationManager?.isAndroidLocationManagerTurnedOn(activity, true) == false) {
            analyticsInterface?.trackEvent("dialog",
                "open",
                "permissionLocationRequest"
            )
            ZLog.debug("Location permissions not given")
            progressState.postValue(ProgressState.UNLOCK_PROGRESS_NOT_STARTED)
            return
        }
        // A missing permission is only tracked and logged here. The call below is still made, with
        // LOCATION_REQUEST_PERMISSION and this as the listener, so a fix arrives in
        // onLocationChanged.
        if (locationManager?.isLocationPermissionGranted() == false) {
            analyticsInterface?.trackEvent("dialog",
                "open",
                "permissionLocationRequest"
            )
            ZLog.debug("Location permissions not given")
        }
        locationManager?.getCurrentLocationOrRequestNeededPermission(
            activity,
            LOCATION_REQUEST_PERMISSION,
            R.string.location_rationale,
            this
        )
    }

    /**
     * Makes a silent early location request before the user taps unlock. It returns without doing
     * anything when location services are off or permission is missing.
     */
    fun prefetchLocation(activity: Activity) {
        //check whether we have the permission needed
        //if not do nothing, issue a rapid prefetch location request where we don't display a dialog
        //ask for location permission
        if (locationManager?.isAndroidLocationManagerTurnedOn(activity, false) == false) {
            //don't do anything otherwise we don't have appropriate permissions
            return
        }
        if (locationManager?.isLocationPermissionGranted() == false) {
            //don't do anything otherwise we don't have appropriate permissions
            return
        }
        // Marks the request as in flight and stamps the time before asking, so that
        // requestCurrentLocation can spot a duplicate within ten seconds.
        prefetchedLocationState = LocationState(true, null, System.nanoTime())
        locationManager?.getCurrentLocationIfPermissionGranted(
            object : LocationListener{
                override fun onLocationChanged(location: Location) {
                    ZLog.debug("Current location : $location")
                    // Stores the fix with the time it arrived. It continues the flow only if the
                    // user is already waiting in CURRENT_LOCATION_REQUEST_BEGIN; otherwise the fix
                    // is kept for reuse.
                    prefetchedLocationState = LocationState(false, location, System.nanoTime())
                    if (progressState.value == ProgressState.CURRENT_LOCATION_REQUEST_BEGIN) {
                        proceedAfterLocationReceived(location)
                    }
                }

            }
        )
    }

    /**
     * Toggles the saved state of the home. When there is no home data, -1 is used as the zpid. The
     * activity must be a FragmentActivity or the cast throws. The result comes back through
     * onApiCallEnd.
     */
    fun saveHome(activity: Activity) {
        if (favoriteHomeManagerInterface?.isFavorite(homeShowingData.value?.zpid ?: -1) == true) {
            analyticsInterface?.trackEvent("save",
                "unsave",
                ""
            )
            favoriteHomeManagerInterface?.removeFavoriteHome(
                HomeMapItemId(homeShowingData.value?.zpid ?: -1),
                activity as FragmentActivity,
                this)
        } else {
            analyticsInterface?.trackEvent("save",
                "save",
                ""
            )
            favoriteHomeManagerInterface?.saveFavoriteHome(
                HomeMapItemId(homeShowingData.value?.zpid ?: -1),
                activity as FragmentActivity,
                this)
        }
    }

    /**
     * Last step before the network. It needs a zpid and a flow that has not been cancelled; the
     * outcome arrives through the UnlockDoorRequestListener overrides below.
     */
    private fun requestToUnlockDoor() {
        val zpid = homeShowingData.value?.zpid
        if (zpid == null) {
            ZLog.warn("Zpid is null, cannot request to unlock door!")
            return
        }
        if (!checkIfValidProgressState()) {
            ZLog.debug("We have been cancelled; cannot proceed")
            return
        }
        progressState.postValue(ProgressState.UNLOCK_DOOR_API_REQUEST_BEGIN)
        // Checks for cancellation once more right before handing the request to networkListener.
        if (!checkIfValidProgressState()) {
            ZLog.debug("We have been cancelled; cannot proceed")
            return
        }
        networkListener?.requestToUnlockDoor(zpid, this)
    }

    /**
     * unlockDoorClicked, retryButtonClicked and locationPermissionGiven all restart the same flow;
     * they differ only in their analytics label.
     */
    fun unlockDoorClicked(parentActivity: Activity) {
        analyticsInterface?.trackEvent("link",
            "redirect",
            "unlockDoor"
        )
        ZLog.debug("Begin unlocking process")
        beginUnlockingProcess(parentActivity)
    }

    fun retryButtonClicked(parentActivity: Activity) {
        analyticsInterface?.trackEvent("link",
            "redirect",
            "tryAgainUnlockDoor"
        )
        beginUnlockingProcess(parentActivity)
    }

    fun locationPermissionGiven(parentActivity: Activity) {
        analyticsInterface?.trackEvent("dialog",
            "open",
            "permissionLocationApprovedWhileUsing"
        )
        beginUnlockingProcess(parentActivity)
    }

    /**
     * Moves the state back to not started, so any step of the flow still pending stops.
     */
    fun locationPermissionDenied() {
        analyticsInterface?.trackEvent("dialog",
            "open",
            "permissionLocationDenied"
        )
        progressState.postValue(ProgressState.UNLOCK_PROGRESS_NOT_STARTED)
    }

    /**
     * Uses setValue so that a state left cancelled by an earlier attempt is replaced before the
     * location checks run; otherwise checkIfValidProgressState would stop them.
     */
    private fun beginUnlockingProcess(activity: Activity) {
        progressState.setValue(ProgressState.UNLOCK_PROCESS_START)
        requestCurrentLocation(activity)
    }

    /**
     * Does nothing when there is no home data, no directions intent or no activity. The intent is
     * built from the home's address parts and coordinates.
     */
    fun openDirections(activity: Activity?) {
        kotlin.run {
            val homeShowingData = homeShowingData.value ?: return
            val directionsIntent = DirectionsUtil.directionsIntent(
                homeShowingData.homeAddress,
                ZGeoPoint(homeShowingData.latitude, homeShowingData.longitude),
                homeShowingData.city,
                homeShowingData.state,
                homeShowingData.zipCode,
                ZillowBaseApplication.getInstance()
            )
            if (directionsIntent != null) {
                analyticsInterface?.trackEvent("link",
                    "redirect",
                    "mapDirections"
                )
                activity?.startActivity(directionsIntent)
            }
        }
    }

    fun unlockLandingInstructionsScreen() {
        analyticsInterface?.trackPageView("/hdp/unlock")
    }

    fun unlockActionsScreen() {
        analyticsInterface?.trackPageView("/hdp/unlock/result")
    }

    /**
     * Uses setValue so that the cancel applies at once: every later check, including
     * checkWhetherToContinue seen by the network side, then returns false.
     */
    fun cancelUnlockDoorProcess() {
        ZLog.debug("Cancelling unlock door process")
        progressState.setValue(ProgressState.UNLOCK_PROGRESS_NOT_STARTED)
    }

    /**
     * Lets the unlock-door manager ask, between its own steps, whether the user has cancelled.
     */
    override fun checkWhetherToContinue(): Boolean {
        return checkIfValidProgressState()
    }

    /**
     * Any state other than UNLOCK_PROGRESS_NOT_STARTED counts as still running, and that includes
     * the fail and success states.
     */
    private fun checkIfValidProgressState(): Boolean {
        return progressState.value != ProgressState.UNLOCK_PROGRESS_NOT_STARTED
    }

    /**
     * Receives the fix requested in requestCurrentLocation.
     */
    override fun onLocationChanged(location: Location) {
        if (location == null) {
            ZLog.warn("Location is null.")
            return
        }
        proceedAfterLocationReceived(location)
    }

    /**
     * Runs the local checks in order: cancellation, distance and then the showing window. It only
     * calls requestToUnlockDoor when all of them pass, and it checks for cancellation again before
     * each state change.
     */
    private fun proceedAfterLocationReceived(location: Location) {
        if (!checkIfValidProgressState()) {
            ZLog.debug("We have been cancelled; cannot proceed")
            return
        }
        val homeShowingDataValue = homeShowingData.value
        kotlin.run {
            // Without home data, return@run leaves the checks quietly and does not change the
            // state.
            val homeShowingData = homeShowingDataValue ?: return@run
            val currentLocation = ZGeoPoint(location.latitude, location.longitude)
            val correctLocation = ZGeoPoint(homeShowingData.latitude, homeShowingData.longitude)
            if (!checkIfValidProgressState()) {
                ZLog.debug("We have been cancelled; cannot proceed")
                return
            }
            progressState.postValue(ProgressState.CURRENT_LOCATION_DISTANCE_CHECK_BEGIN)
            val distance = currentLocation.distanceInMetersFrom(correctLocation)
            // Example: a distance of 49.9 m passes and goes on to the time check, while 50 m or
            // more shows LocationTooFar.
            if (distance >= 50) {
                analyticsInterface?.trackEvent("dialog",
                    "open",
                    "errorLocationTooFar"
                )
                if (!checkIfValidProgressState()) {
                    ZLog.debug("We have been cancelled; cannot proceed")
                    return
                }
                showErrorDialog.postValue(LocationTooFar())
                prefetchedLocationState = null
                return
            }
            if (!checkIfValidProgressState()) {
                ZLog.debug("We have been cancelled; cannot proceed")
                return
            }
            progressState.postValue(ProgressState.LOCAL_TIMESTAMP_CHECK_BEGIN)
            // The showing-window check runs only on Android N or newer; older versions go straight
            // to LOCAL_CHECKS_DONE.
            if (AndroidCompatibility.isAndroidNOrNewer()) {
                //API LEVEL NOUGAT + check whether it falls within appropriate range otherwise
                // error dialog pops up
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
                // The pattern expects a local date-time followed by an ISO offset, either Z or
                // ±hh:mm. Text that does not match makes parse throw a ParseException, which
                // propagates from here.
                val startTime = df.parse(homeShowingData.showingStartTime)
                val endTime = df.parse(homeShowingData.showingEndTime)
                val currentTime = Date()
                ZLog.debug("Current date : $currentTime , showing start date : $startTime , showing end date : $endTime")
                // The bounds are strict: the current time must lie strictly after the start and
                // strictly before the end, so a time equal to either bound fails.
                if (!startTime.before(currentTime) || !endTime.after(currentTime)) {
                    analyticsInterface?.trackEvent("dialog",
                        "open",
                        "errorTime"
                    )
                    // The error is shown, but progressState stays at LOCAL_TIMESTAMP_CHECK_BEGIN.
                    showErrorDialog.postValue(OutsideShowingTime())
                    return@run
                }
                if (!checkIfValidProgressState()) {
                    ZLog.debug("We have been cancelled; cannot proceed")
                    return
                }
                progressState.postValue(ProgressState.LOCAL_CHECKS_DONE)
                requestToUnlockDoor()
                return@run
            } else {
                if (!checkIfValidProgressState()) {
                    ZLog.debug("We have been cancelled; cannot proceed")
                    return
                }
                progressState.postValue(ProgressState.LOCAL_CHECKS_DONE)
                requestToUnlockDoor()
            }
        }
    }

    /**
     * Does nothing without home data or an activity; otherwise it dials the phone number from the
     * home data.
     */
    fun launchDialer(activity: Activity?) {
        kotlin.run {
            val homeShowingData = homeShowingData.value ?: return
            if (activity != null) {
                analyticsInterface?.trackEvent("link",
                    "redirect",
                    "callSupport"
                )
                ContactUtil.launchDialerActivity(activity, homeShowingData.phone)
            }
        }
    }

    override fun unlockDoorApiRequestStart() {}

    /**
     * The client-error callbacks of both the request and the poll set UNLOCK_DOOR_FAIL and track
     * the same network-timeout label.
     */
    override fun unlockDoorApiRequestClientError() {
        progressState.postValue(ProgressState.UNLOCK_DOOR_FAIL)
        analyticsInterface?.trackEvent("dialog",
            "open",
            "errorNetworkTimeout"
        )
    }

    /**
     * A time error reported by the server shows the same dialog as the local time check but leaves
     * progressState unchanged.
     */
    override fun unlockDoorApiRequestOutsideTimeError() {
        analyticsInterface?.trackEvent("dialog",
            "open",
            "errorTime"
        )
        showErrorDialog.postValue(OutsideShowingTime())
    }

    /**
     * Both UHS-error callbacks set UNLOCK_DOOR_FAIL with the errorUhs label.
     */
    override fun unlockDoorApiUHSError() {
        progressState.postValue(ProgressState.UNLOCK_DOOR_FAIL)
        analyticsInterface?.trackEvent("dialog",
            "open",
            "errorUhs"
        )
    }

    override fun unlockDoorPollRequestStart() {}

    override fun unlockDoorPollRequestUHSError() {
        progressState.postValue(ProgressState.UNLOCK_DOOR_FAIL)
        analyticsInterface?.trackEvent("dialog",
            "open",
            "errorUhs"
        )
    }

    override fun unlockDoorPollRequestClientError() {
        progressState.postValue(ProgressState.UNLOCK_DOOR_FAIL)
        analyticsInterface?.trackEvent("dialog",
            "open",
            "errorNetworkTimeout"
        )
    }

    /**
     * Success sets UNLOCK_DOOR_SUCCESSFUL and asks vibrationListener to vibrate, passing 500.
     */
    override fun unlockDoorPollRequestSuccessful() {
        analyticsInterface?.trackEvent("dialog",
            "open",
            "successUnlock"
        )
        progressState.postValue(ProgressState.UNLOCK_DOOR_SUCCESSFUL)
        vibrationListener?.vibrate(500)
    }

    override fun unlockDoorError(labelTag: String) {
        //do nothing
    }

    override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
        //do nothing
    }

    /**
     * Sets the flag from the command sent, not from the response: ADD posts true, and any other
     * command or a null input posts false.
     */
    override fun onApiCallEnd(
        input: FavoritePropertyApi.FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
    ) {
        if (input?.act == FavoritePropertyApi.FavoritePropertyCommand.ADD) homeFavorited.postValue(true)
        else homeFavorited.postValue(false)
    }

    companion object {
        /**
         * Request code handed to the location manager with the permission request.
         */
        internal const val LOCATION_REQUEST_PERMISSION = 1004
    }

    /**
     * Drops the location, network and favorite references; analyticsInterface and
     * vibrationListener are kept.
     */
    override fun onCleared() {
        kotlin.run {
            locationManager = null
            networkListener = null
            favoriteHomeManagerInterface = null
            super.onCleared()
        }
    }

    /**
     * A prefetch record: whether the request is still in flight, the fix once it arrives, and a
     * System.nanoTime stamp. The stamp is monotonic, so the ten-second age test does not depend on
     * the wall clock.
     */
    data class LocationState (
        val locationBeingRequested : Boolean,
        val location: Location?,
        val nanoTime : Long
    )

    /**
     * The stages of the unlock flow in order. UNLOCK_PROGRESS_NOT_STARTED also serves as the
     * cancelled state that every step checks.
     */
    enum class ProgressState {
        //initial state
        UNLOCK_PROGRESS_NOT_STARTED,
        //state that triggers the process of providing the first instruction dialog
        //basic conditions met (war, is_uhs, pre-showing, has retsamar, manual door unlock/locked status)
        UNLOCK_PROCESS_START,
        //begin to request current location
        CURRENT_LOCATION_REQUEST_BEGIN,
        //current location received request distance
        CURRENT_LOCATION_DISTANCE_CHECK_BEGIN,
        //distance check zpid local timestamp check
        LOCAL_TIMESTAMP_CHECK_BEGIN,
        //we finish these checks user provides positive action or API indicates state deemed as successful
        LOCAL_CHECKS_DONE,
        //from lockbox: lockbox instructs user they are at front door & move to checking server state
        USER_AT_DOOR,
        //begin to request to unlock the door using this API
        UNLOCK_DOOR_API_REQUEST_BEGIN,
        //begin to poll for status from the server
        UNLOCK_DOOR_POLL_REQUEST_BEGIN,
        //success indicator
        UNLOCK_DOOR_SUCCESSFUL,
        //fail indicator
        UNLOCK_DOOR_FAIL
    }
}

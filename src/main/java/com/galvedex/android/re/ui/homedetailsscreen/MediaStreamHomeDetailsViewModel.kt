/*
 * Backs a home details media stream screen for a single home. It tracks whether that home is
 * hidden and sends hide and unhide requests to the hidden homes manager. It reports results
 * through LiveData and one-shot events for snackbars and dialogs. It also works out the monthly
 * payment chip's label, amount and tooltip, and logs clicks on rich media tiles. The init block
 * sets zpid, reads the starting hidden state and registers a listener, which onCleared removes.
 * Each hide or unhide request raises hideHomeApiCallsInProgressCount until its callback completes,
 * and while that count is above zero the listener leaves the hidden state alone.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.LinkedTextUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * mappableItemId should be a HomeMapItemId; any other type is reported to errorReporter and leaves
 * zpid at -1, which is still used in every later request.
 */
class MediaStreamHomeDetailsViewModel(
    application: Application,
    private val favoritesManager: FavoriteHomeManagerInterface,
    private val mappableItemId: MappableItemID,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val loginManager: LoginManager,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    errorReporter: ErrorReporter
) : AndroidViewModel(application) {
    /**
     * Assigned exactly once in init, either from the HomeMapItemId or as -1.
     */
    val zpid: Int

    /**
     * Held in a field so that onCleared can remove the same instance that init registered.
     */
    private val hiddenHomesListener: HiddenHomesInterface.HiddenHomesDataChangeListener

    /**
     * Written with setValue, so every callback and listener that updates it must run on the main
     * thread.
     */
    val _isHidden = MutableLiveData<Boolean>()

    val isHidden: LiveData<Boolean> = _isHidden

    // don't update home hidden state in data change listener while necessary api calls are running
    var hideHomeApiCallsInProgressCount = 0

    /**
     * Emitted only when a hide succeeds and changes the state; the value chooses the snackbar
     * wording.
     */
    val showHiddenDialog = SingleLiveEvent<HideHomeSnackbarType>()

    /**
     * Holds the resolved "has been unhidden" message string, not a resource id.
     */
    val showHomeUnhiddenDialog = SingleLiveEvent<CharSequence>()

    /**
     * Fired when the link span built in generateSnackbarTextWhenHomeHidden is tapped, carrying the
     * snackbar type that text was built for.
     */
    val launchHiddenHomesList = SingleLiveEvent<HideHomeSnackbarType>()

    /**
     * Always set to true; observers only need the event itself.
     */
    val showSavedHomeSnackBar = SingleLiveEvent<Boolean>()

    init {
        val homeMapItemId = (mappableItemId as? HomeMapItemId)
        if (homeMapItemId != null) {
            zpid = homeMapItemId.zpid
        } else {
            val exceptionMsg =
                "Zpid not found for the MediaStream. The MediaStream was written for home-types only. Several features need additional safeguards (e.g. HiddenHomes) if this is expanding to other property types."
            ZLog.error(exceptionMsg)
            errorReporter.logException(IllegalStateException(exceptionMsg))
            zpid = -1
        }
        // Must come after zpid is assigned, because getIsHiddenFromManager looks up zpid.
        _isHidden.value = getIsHiddenFromManager()

        hiddenHomesListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
            override fun onHiddenHomesZpidsUpdated(
                hiddenHomesZpids: Set<Int>?,
                isHiding: Boolean?
            ) {
                // Suppressed while a request is in flight so the callback can decide the state.
                // For example, if the manager reported the new set before the hide callback ran,
                // _isHidden would already be true, the callback's != true check would fail, and no
                // analytics or snackbar would fire.
                if (hideHomeApiCallsInProgressCount == 0) {
                    // A null set counts as not hidden; unlike getIsHiddenFromManager, the login
                    // state is not checked here.
                    _isHidden.value = hiddenHomesZpids?.contains(zpid) ?: false
                }
            }

            // Detail and failure notifications are ignored; only zpid set changes affect this
            // screen.
            override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: MutableList<HiddenHomeDetails>?) {}

            override fun onHiddenHomesUpdateFailed() {}
        }

        hiddenHomesManager.addDataChangeListener(hiddenHomesListener)
    }

    override fun onCleared() {
        hiddenHomesManager.removeDataChangeListener(hiddenHomesListener)
    }

    fun hideHome(newLane: Clickstream?) {
        // Logged-out users are ignored without any feedback.
        if (!loginManager.isUserLoggedIn) {
            return
        }

        // Requires exactly false, so a null value sends no request.
        if (_isHidden.value == false) {
            hiddenHomesManager.hideHome(zpid, getHideHomesCallback(newLane))
        }
    }

    fun getHomeIsHiddenDialogText(hideHomeSnackbarType: HideHomeSnackbarType): CharSequence {
        val textResId = hiddenHomesUtil.getHomeIsHiddenDialogTextResId(hideHomeSnackbarType)
        return generateSnackbarTextWhenHomeHidden(textResId, hideHomeSnackbarType)
    }

    fun unhideHomeViaToolbar(newLane: Clickstream?) {
        if (!loginManager.isUserLoggedIn) {
            return
        }

        // Sends a request for both true and null, the reverse of hideHome's exact-false check.
        if (_isHidden.value != false) {
            hiddenHomesManager.unhideHome(zpid, getUnhideHomeViaToolbarCallback(newLane))
        }
    }

    fun trackViewHiddenHomesListEvent(
        hideHomeSnackbarType: HideHomeSnackbarType,
        newLane: Clickstream?
    ) {
        analyticsInterface.trackEvent(
            "hide_homes",
            "view_hidden_homes",
            getEventLabelForHideHomeSnackbar(hideHomeSnackbarType),
            newLane
        )
    }

    /**
     * Unlike unhideHomeViaToolbar, this does not check the current hidden state before unhiding.
     */
    fun undoHideHome(hideHomeSnackbarType: HideHomeSnackbarType, newLane: Clickstream?) {
        if (!loginManager.isUserLoggedIn) {
            return
        }

        hiddenHomesManager.unhideHome(zpid, getUndoHideHomeCallback(hideHomeSnackbarType, newLane))
    }

    @VisibleForTesting
    fun getHideHomesCallback(newLane: Clickstream?): HiddenHomesInterface.HiddenHomesStatusCallback {
        // The counter rises when the callback is built, not when the request starts. Each callback
        // from these get methods must therefore complete exactly once, or the listener stays
        // suppressed.
        hideHomeApiCallsInProgressCount += 1

        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    // Skips analytics and the dialog when the state is already true.
                    if (_isHidden.value != true) {
                        _isHidden.value = true
                        analyticsInterface.trackEvent(
                            "hide_homes",
                            "hide_home",
                            "hdp | topnav",
                            newLane
                        )
                        // Saved status is read when the request completes, which picks between
                        // HIDDEN_AND_SAVED_HOME and ONLY_HIDDEN.
                        showHiddenDialog.value = if (favoritesManager.isFavorite(
                                mappableItemId
                            )
                        ) {
                            HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
                        } else {
                            HideHomeSnackbarType.ONLY_HIDDEN
                        }
                    }
                }

                // Decremented on both success and failure; on failure _isHidden is left as it was.
                hideHomeApiCallsInProgressCount -= 1
            }
        }
    }

    @VisibleForTesting
    fun getUnhideHomeViaToolbarCallback(newLane: Clickstream?): HiddenHomesInterface.HiddenHomesStatusCallback {
        hideHomeApiCallsInProgressCount += 1

        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    // Skips analytics and the dialog when the state is already false.
                    if (_isHidden.value != false) {
                        _isHidden.value = false
                        analyticsInterface.trackEvent(
                            "hide_homes",
                            "unhide_home",
                            "hdp | topnav",
                            newLane
                        )
                        showHomeUnhiddenDialog.value =
                            getApplication<Application>().applicationContext.getString(
                                R.string.hide_homes_this_homes_has_been_unhidden
                            )
                    }
                }

                hideHomeApiCallsInProgressCount -= 1
            }
        }
    }

    @VisibleForTesting
    fun getUndoHideHomeCallback(
        hideHomeSnackbarType: HideHomeSnackbarType,
        newLane: Clickstream?
    ): HiddenHomesInterface.HiddenHomesStatusCallback {
        hideHomeApiCallsInProgressCount += 1

        return object : HiddenHomesInterface.HiddenHomesStatusCallback {
            override fun onHiddenStatusChangeComplete(success: Boolean) {
                if (success) {
                    // Set without a prior-state check, so the unhidden dialog fires even if the
                    // home was already shown as unhidden.
                    _isHidden.value = false
                    analyticsInterface.trackEvent(
                        "hide_homes",
                        "unhide_home",
                        getEventLabelForHideHomeSnackbar(hideHomeSnackbarType),
                        newLane
                    )
                    showHomeUnhiddenDialog.value =
                        getApplication<Application>().applicationContext.getString(
                            R.string.hide_homes_this_homes_has_been_unhidden
                        )
                }

                hideHomeApiCallsInProgressCount -= 1
            }
        }
    }

    fun getMonthlyPaymentLabelText(
        homeInfo: HomeInfo,
        hdpData: HomeDetailsData,
        fallbackLabel: String
    ): String {
        // Uses the estimate label only when the use case allows it for this sale status and
        // subtype, and falls back if it returns null.
        return if (affordabilityEstimateBasedMortgageChipUseCase
                .shouldUseAffordabilityEstimate(
                    homeInfo.saleStatusForHDP,
                    homeInfo.listingSubType
                )
        ) {
            affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentLabel(
                hdpData.affordabilityEstimate
            ) ?: fallbackLabel
        } else {
            fallbackLabel
        }
    }

    fun getMonthlyPaymentAmount(
        homeInfo: HomeInfo,
        hdpData: HomeDetailsData,
        fallbackAmount: Int
    ): Int? {
        // Unlike the label, a null amount from the use case yields null rather than
        // fallbackAmount; fallbackAmount is used only when the estimate is not applicable.
        return if (affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                homeInfo.saleStatusForHDP,
                homeInfo.listingSubType
            )
        ) {
            affordabilityEstimateBasedMortgageChipUseCase.getMonthlyPaymentAmount(
                hdpData.affordabilityEstimate
            )?.toInt()
        } else {
            fallbackAmount
        }
    }

    @VisibleForTesting
    fun generateSnackbarTextWhenHomeHidden(
        mainTextResourceId: Int,
        hideHomeSnackbarType: HideHomeSnackbarType
    ): CharSequence {
        val applicationContext = getApplication<Application>().applicationContext
        val mainText = applicationContext.getString(mainTextResourceId)
        val linkText = applicationContext.getString(R.string.hide_homes_hidden_homes_link_text)

        // Tapping the link part of the span publishes the snackbar type to launchHiddenHomesList.
        return LinkedTextUtil.generateLinkSpan(mainText, linkText, null, {
            launchHiddenHomesList.value = hideHomeSnackbarType
        })
    }

    @VisibleForTesting
    fun getEventLabelForHideHomeSnackbar(hideHomeSnackbarType: HideHomeSnackbarType): String {
        // Every type other than HIDDEN_AND_SAVED_HOME gets the only-hidden label.
        return if (hideHomeSnackbarType == HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) {
            "hdp | already_saved_toast"
        } else {
            "hdp | only_hidden_toast"
        }
    }

    fun getMonthlyPaymentTooltip(
        homeInfo: HomeInfo,
        hdpData: HomeDetailsData?
    ): String? {
        // Returns null when the estimate does not apply; a null hdpData passes a null estimate
        // through to getTooltipText.
        return if (affordabilityEstimateBasedMortgageChipUseCase
                .shouldUseAffordabilityEstimate(
                    homeInfo.saleStatusForHDP,
                    homeInfo.listingSubType
                )
        ) {
            affordabilityEstimateBasedMortgageChipUseCase.getTooltipText(
                hdpData?.affordabilityEstimate
            )
        } else {
            null
        }
    }

    fun getIsHiddenFromManager(): Boolean {
        // True only when the manager's set holds zpid and the user is logged in; a null set gives
        // false.
        return hiddenHomesManager.hiddenHomesZpids?.contains(zpid) == true && loginManager.isUserLoggedIn
    }

    fun onSaveHomeCompleted() {
        showSavedHomeSnackBar.value = true
    }

    fun trackRichMediaClicked(
        mappableItem: MappableItem?,
        hdpData: HomeDetailsData,
        mediaType: MediaPresenter.MediaPresenterType?
    ) {
        // A null media type logs nothing.
        if (mediaType == null) {
            return
        }

        // Only tour, 3D-tour image and floorplan tiles are mapped; any other type returns without
        // tracking.
        val semanticInfo = when (mediaType) {
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE,
            MediaPresenter.MediaPresenterType.TOUR -> {
                SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_PANO_TILE
            }
            MediaPresenter.MediaPresenterType.FLOORPLAN -> {
                SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_FLOORPLAN_TILE
            }
            else -> null
        } ?: return

        // Nothing is tracked when no property block can be built from the item and data.
        val property = PropertyInfo.getBlock(mappableItem, hdpData) ?: return
        val context = PropertyTagInfo.getBlockFromMappableItem(mappableItem)
        val clickstream =
            ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(property, context, semanticInfo)
        analyticsInterface.trackEvent(clickstream)
    }

    companion object
}

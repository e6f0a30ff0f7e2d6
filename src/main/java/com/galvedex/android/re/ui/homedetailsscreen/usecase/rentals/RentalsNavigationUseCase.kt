/*
 * Turns the actions on a rental's details screen into navigation: web forms, instant tours,
 * apply-now, sharing, photo viewers and other app sections. Most web forms go through
 * launchWebViewActivity. It takes the zpid and page type from the given MappableItem (a home or a
 * building), builds the URL with a caller-supplied lambda, and logs an error instead of launching
 * whenever a value is invalid. Building the object registers a local broadcast receiver for
 * "GASharing", which is removed when the activity is destroyed. A completed share then reaches
 * onProcessingAppComponentComplete, which picks the analytics call from the item currently held in
 * mappableItemRepository.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import android.content.IntentFilter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.analytics.rentals.BdpAnalyticsUseCase
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost

/**
 * Creating an instance has a side effect: the init block registers a receiver tied to this
 * activity. So each instance should share the activity's lifetime and not outlive it.
 */
class RentalsNavigationUseCase(
    private val activity: FragmentActivity,
    private val webHost: WebHost,
    private val installationIdProvider: InstallationIdProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val rentalsAnalyticsUseCase: RentalsAnalyticsUseCase,
    private val rentalUrlUtil: RentalUrlUtil,
    private val appShellLauncher: AppShellLauncher,
    private val renterHubLauncher: RenterHubLauncher,
    private val instantTourLauncher: InstantTourWebViewActivityLauncher,
) : GASharingReceiver.SharingCallback {

    /**
     * The receiver is given this object as its SharingCallback, so share events it receives are
     * delivered to the override methods at the bottom of the class.
     */
    private val gaSharingReceiver = GASharingReceiver(activity, this)

    init {
        // Only broadcasts with the action "GASharing" sent through LocalBroadcastManager in this
        // process reach the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(gaSharingReceiver, IntentFilter("GASharing"))
        // Unregistering in onDestroy stops the receiver, and through it this object and the
        // activity, from staying registered after the activity is gone.
        activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(gaSharingReceiver)
                    super.onDestroy(owner)
                }
            }
        )
    }

    /**
     * Uses the same contact-form URL as launchRequestApply, but passes false where that method
     * passes true. A lot id is added only when the item is a BuildingMapItem.
     */
    fun launchRequestATour(mappableItem: MappableItem) {
        launchWebViewActivity(mappableItem) { zpid, propertyPageType ->
            rentalUrlUtil.getNewContactFormUrl(
                webHost.uri,
                zpid,
                false,
                propertyPageType,
                activity.applicationInfo.packageName,
                getLotIdFromMappableItem(mappableItem)
            )
        }
    }

    /**
     * Follows the same pattern as launchRequestATour, but builds the question-form URL.
     */
    fun launchAskAQuestion(mappableItem: MappableItem) {
        launchWebViewActivity(mappableItem) { zpid, propertyPageType ->
            rentalUrlUtil.getQuestionFormUrl(
                webHost.uri,
                zpid,
                false,
                propertyPageType,
                activity.applicationInfo.packageName,
                getLotIdFromMappableItem(mappableItem)
            )
        }
    }

    /** Opens the rental's instant tour (or the reschedule of tour [tourId]) in the instant tour web view. */
    fun launchInstantTour(homeMapItem: HomeMapItem, tourId: String?) {
        // Builds the URL directly instead of through launchWebViewActivity, so the zpid and
        // blank-URL checks there do not apply. The page type is always HDP. The installation id
        // and the nullable tourId are added to the URL.
        instantTourLauncher.launch(
            activity,
            rentalUrlUtil.getInstantTourUrl(
                webHost.uri,
                homeMapItem.zpid,
                false,
                RentalUrlUtil.PropertyPageType.HDP,
                activity.applicationInfo.packageName,
                tourId,
                installationIdProvider.getInstallationId(),
                getLotIdFromMappableItem(homeMapItem)
            )
        )
    }

    /**
     * Opens the native apply flow for the provider listing, giving APPLY_NOW as the registration
     * reason.
     */
    fun launchApplyNow(providerListingId: String) {
        ApplyNowActivity.launch(activity, providerListingId, RegistrationReason.APPLY_NOW)
    }

    /**
     * Uses the same contact form as launchRequestATour, but with the third argument set to true.
     */
    fun launchRequestApply(mappableItem: MappableItem) {
        launchWebViewActivity(mappableItem) { zpid, propertyPageType ->
            rentalUrlUtil.getNewContactFormUrl(
                webHost.uri,
                zpid,
                true,
                propertyPageType,
                activity.applicationInfo.packageName,
                getLotIdFromMappableItem(mappableItem)
            )
        }
    }

    fun launchShareWithCaseManager(mappableItem: MappableItem) {
        // Each error branch returns from the whole function, so no web view opens. For example, a
        // building with lotId 0 or -1 only logs an error.
        val url = when (mappableItem) {
            is BuildingMapItem -> {
                val lotId = mappableItem.building.lotId
                // Both 0 and -1 mean the building has no usable lot id
                if (lotId == 0L || lotId == -1L) {
                    ZLog.error("Invalid BDP LotId for share with case manager.")
                    return
                } else {
                    rentalUrlUtil.generateShareWithCaseManagerUrlBdp(webHost.uri, lotId)
                }
            }
            is HomeMapItem -> {
                val zpid = mappableItem.zpid
                // Only -1 is rejected for homes; a zpid of 0 still produces a URL.
                if (zpid == -1) {
                    ZLog.error("Invalid HDP Zpid for share with case manager.")
                    return
                } else {
                    rentalUrlUtil.generateShareWithCaseManagerUrlHdp(webHost.uri, zpid)
                }
            }
            else -> {
                ZLog.error("Invalid mappableItem for opening share with case manager.")
                return
            }
        }

        // Unlike launchWebViewActivity, this launch passes a title string for the web view's
        // action bar.
        webViewActivityLauncher.launch(
            activity,
            url,
            activity.getString(R.string.zillowmap_custom_action_bar_share_with_case_manager)
        )
    }

    /**
     * Passes the building's lotId directly rather than through getLotIdFromMappableItem. The zpid
     * checks and the BDP page type still come from launchWebViewActivity.
     */
    fun launchSetAvailabilityAlert(buildingMapItem: BuildingMapItem) {
        launchWebViewActivity(buildingMapItem) { zpid, propertyPageType ->
            rentalUrlUtil.getWaitlistedContactFormUrl(
                webHost.uri,
                zpid,
                false,
                propertyPageType,
                activity.applicationInfo.packageName,
                buildingMapItem.building.lotId
            )
        }
    }

    fun browseMoreListings() {
        // Opens the app shell on its main map tab.
        appShellLauncher.launch(activity, MainTabItem.Type.MAIN_MAP)
    }

    fun launchRenterHub() {
        renterHubLauncher.launch(activity, true)
    }

    fun launchBuildingPhotoViewer(
        mappableItemId: MappableItemID,
        index: Int,
        presenters: List<MediaPresenter>,
        presenterType: MediaPresenter.MediaPresenterType
    ) {
        // index is the starting position within the presenters wrapped in MediaPresenterContainer.
        FullScreenPhotoViewerActivity.launch(
            activity,
            index,
            MediaPresenterContainer(presenters),
            mappableItemId,
            presenterType,
            null
        )
    }

    fun showShareSheet(homeInfo: HomeInfo) {
        // The sheet type comes from the repository's current item, not from homeInfo. A building
        // passes true to createInstance, and a home passes false along with a different second
        // argument to showAllowingStateLoss.
        val mappableItem = mappableItemRepository.mappableItem
        when (mappableItem) {
            is BuildingMapItem -> {
                val shareSheetFragment = ShareSheetFragment.createInstance(homeInfo, true)
                shareSheetFragment.showAllowingStateLoss(activity, 1)
            }
            is HomeMapItem -> {
                val shareSheetFragment = ShareSheetFragment.createInstance(homeInfo, false)
                shareSheetFragment.showAllowingStateLoss(activity, 163)
            }
            else -> ZLog.error("Rentals showShareSheet called with invalid MappableItem")
        }
    }

    /**
     * The checks run in order: zpid, then page type, then URL. An item that is neither a home nor
     * a building has a null zpid, so it stops at the first check and logs "Invalid zpid provided".
     * Example: a BuildingMapItem with zpid 123 passes both checks, and getUrl(123, BDP) runs. If
     * getUrl returns an empty or whitespace-only string, only an error is logged.
     */
    private fun launchWebViewActivity(mappableItem: MappableItem, getUrl: (Int, RentalUrlUtil.PropertyPageType) -> String) {
        val zpid = getZpidFromMappableItem(mappableItem)
        val propertyPageType = getPropertyPageTypeFromMappableItem(mappableItem)
        if (zpid == null || zpid == -1) {
            ZLog.error("Invalid zpid provided")
            return
        }
        if (propertyPageType == null) {
            ZLog.error("Unsupported MappableItem provided")
            return
        }

        val url = getUrl(zpid, propertyPageType)
        if (url.isBlank()) {
            ZLog.error("Rental webview URL generation failed")
            return
        }
        webViewActivityLauncher.launch(activity, url)
    }

    /**
     * Returns null for unsupported item types, which launchWebViewActivity treats like the -1
     * sentinel.
     */
    private fun getZpidFromMappableItem(mappableItem: MappableItem): Int? {
        return when (mappableItem) {
            is HomeMapItem -> mappableItem.zpid
            is BuildingMapItem -> mappableItem.zpid
            else -> null
        }
    }

    /**
     * Maps home items to the HDP page type and building items to BDP; getUrl receives this value.
     */
    private fun getPropertyPageTypeFromMappableItem(mappableItem: MappableItem): RentalUrlUtil.PropertyPageType? {
        return when (mappableItem) {
            is HomeMapItem -> RentalUrlUtil.PropertyPageType.HDP
            is BuildingMapItem -> RentalUrlUtil.PropertyPageType.BDP
            else -> null
        }
    }

    private fun getLotIdFromMappableItem(mappableItem: MappableItem): Long? {
        // Home items always yield null, so lot ids are sent only for buildings.
        return if (mappableItem is BuildingMapItem) mappableItem.building.lotId else null
    }

    override fun onProcessingAppComponentComplete(app: String?) {
        // The branch is chosen by the repository's current item, and that item is read again for
        // each analytics argument. The callback does not identify which item was shared, so
        // tracking follows whatever is current when the broadcast arrives.
        val mappableItem = mappableItemRepository.mappableItem
        when (mappableItem) {
            is BuildingMapItem -> bdpAnalyticsUseCase.trackBdpShareCompleteEvent(
                app,
                mappableItemRepository.mappableItem,
                hdpRepository.getPropertyDomain(),
                activity
            )
            is HomeMapItem -> rentalsAnalyticsUseCase.trackShareComplete(
                app,
                mappableItemRepository.mappableItem,
                hdpRepository.getPropertyDomain(),
                activity
            )
            else -> ZLog.error("Track share complete called with invalid MappableItem type")
        }
    }

    /**
     * The other sharing callbacks are deliberately empty; only completion is tracked.
     */
    override fun onPropertyShared() {}
    override fun onAppChosen() {}
}

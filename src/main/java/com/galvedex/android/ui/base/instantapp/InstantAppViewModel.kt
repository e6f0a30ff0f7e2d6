/*
 * Drives the instant-app install upsell: a click is logged for analytics with a per-place label
 * and then signals the UI to show the platform install prompt, while a separate event carries the
 * text and place for an explanatory dialog.
 */
package com.galvedex.android.ui.base.instantapp

import android.arch.lifecycle.ViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.SingleLiveEvent

class InstantAppViewModel : ViewModel() {

    /**
     * Each place supplies the label sent with the install-click analytics event, for example
     * SAVED_HOME sends instantUpsellSavedHomeInstall.
     */
    enum class InstantAppUpsellPlace(val installClick : String) {
        SAVED_SEARCH("instantUpsellSavedSearchInstall"),
        SAVED_HOME("instantUpsellSavedHomeInstall"),
        PHOTO_UPLOAD("instantUpsellPhotoUploadInstall"),
        NOTIFICATIONS("instantUpsellNotificationsInstall"),
        ADD_TO_CALENDAR("instantUpsellAddToCalendarInstall"),
        BDP_TEMPLATE_DOWNLOAD("instantUpsellBdpInstall") }

    val showAndroidOSInstallPrompt = SingleLiveEvent<Boolean>()
    val showZillowSpecificDialog = SingleLiveEvent<InstallAppUpsellInfo>()

    fun installButtonClicked(installAppUpsellPlace: InstantAppUpsellPlace) {
        val context = ZillowBaseApplication.getInstance()

        context.analytics.trackEvent("link", "redirect", installAppUpsellPlace.installClick)
        showAndroidOSInstallPrompt.postValue(true)
    }

    fun showInstallReasonDialog(description: String, installAppUpsellPlace: InstantAppUpsellPlace) {
        showZillowSpecificDialog.postValue(InstallAppUpsellInfo(description, installAppUpsellPlace))
    }

    /**
     * The place is nullable here, although showInstallReasonDialog always supplies one.
     */
    data class InstallAppUpsellInfo(val description: String, val installAppUpsellPlace: InstantAppUpsellPlace?)
}

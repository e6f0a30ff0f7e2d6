/*
 * Opens the home details page, preferring HdpComposeActivity and falling back to the legacy
 * HomeDetailsActivity. launchFromItem first asks HdpSupportedVariantsUseCase whether the item's
 * variant is supported. If the internal launch returns false, it prepares the
 * DetailsContextLauncher and goes through launchLegacyFromId. Every legacy launch first sends a
 * telemetry event that carries the caller's stack trace. Intents go through an
 * ActivityResultLauncher when one is given and are otherwise started directly on the activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log

import androidx.activity.result.ActivityResultLauncher

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpSupportedVariantsUseCase
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZLog

@ContributesBinding(scope = AppScope::class)
public class HomeDetailsLauncherImpl(
    private val hdpSupportedVariantsUseCase: HdpSupportedVariantsUseCase,
    private val telemetry: Telemetry
) : HomeDetailsLauncher {

    /**
     * Launches the HomeDetailsActivity
     *
     * @param activity The host activity used to launch the hdp activity, if passed in
     * @param itemId The id of the home to be displayed on the hdp
     * @param url The web link or deep link for the home to be displayed on the hdp
     * @param requestCode The request code for the activity result
     * @param detailsContextLauncher HDP details and source data used to launch the hdp activity
     */
    @Deprecated("testing legacy hdp launch flow")
    override fun launchLegacyFromId(
        activity: Activity?,
        itemId: MappableItemID?,
        url: String?,
        requestCode: Int?,
        detailsContextLauncher: DetailsContextLauncher?
    ) {
        // Logged before any branch runs, so even the warning-only path records an event.
        logTrace()

        // With an activity, a request code and a URL, the URL is opened as an explicit browsable
        // VIEW intent, and the result comes back under that request code.
        if (activity != null && requestCode != null && url !== null) {
            val intent = Intent(activity, HomeDetailsActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            // The item id travels under this fixed key as a Parcelable; a null id is stored as a
            // null extra.
            intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", itemId as Parcelable?)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            activity.startActivityForResult(intent, requestCode)
        } else if (activity != null) {
            val detailsContextLauncherHelper: DetailsContextLauncher = detailsContextLauncher
                ?: let {
                    DetailsContextLauncherImpl(
                        activity
                    ).apply {
                        setSourceData(
                            DetailsContextLauncher.HdpSourceData(
                                "Undefined", System.currentTimeMillis()
                            )
                        )
                    }
                }
            // Overwrites the id and URL on whichever launcher is used, including one the caller
            // supplied; either value may be null.
            detailsContextLauncherHelper.apply {
                setMappableItemID(itemId)
                setUrl(url)
            }
            HomeDetailsActivity.launch(detailsContextLauncherHelper)
        } else if (detailsContextLauncher != null) {
            HomeDetailsActivity.launch(detailsContextLauncher)
        } else {
            ZLog.warn("Trying to launch the HomeDetailsActivity without a context or detailsContextLauncher")
        }
    }

    /**
     * Launches the HDP for the MappableItem
     */
    override fun launchFromItem(
        activity: Activity,
        item: MappableItem,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean
    ) {
        // A false result means the activity or the item id was missing, or the item's variant is
        // not supported.
        if (
            !launchFromItemInternal(
                activity = activity,
                mappableItem = item,
                activityResultLauncher = activityResultLauncher,
                hdpSourceData = detailsContextLauncher.sourceData,
                showActionButtons = showActionButtons
            )
        ) {
            // Fall back to the old HDP.
            if (item != null && activity != null) {
                // The id is copied onto the caller's launcher before the legacy call, which reuses
                // that same launcher.
                detailsContextLauncher.setMappableItemID(item.id)
                    .setActivityToFinish(activity)
                launchLegacyFromId(
                    activity = activity,
                    itemId = item.id,
                    detailsContextLauncher = detailsContextLauncher
                )
            }
        }
    }

    /**
     * Launch the HDP for the given ID
     */
    override fun launchFromId(
        activity: Activity,
        itemId: MappableItemID,
        ssid: String?,
        webViewUrl: String?,
        detailsContextLauncher: DetailsContextLauncher?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        mappableItemIdToUpdateSrp: MappableItemID?
    ) {
        if (activity != null) {
            // Unlike launchFromItem, this path runs no variant check, and the item goes straight
            // to the compose page.
            val hdpExtra = Intent(activity, HdpComposeActivity::class.java).also {
                it.putExtra("MAPPABLE_ID", itemId as Parcelable)
                // The source data is null when no DetailsContextLauncher is given.
                it.putExtra("extra-hdp-source-data", detailsContextLauncher?.sourceData)
                it.putExtra("extra-ssid", ssid)
                it.putExtra("extra-webview-url", webViewUrl)

                // Added only when present, so the receiver sees the extra as absent rather than
                // null.
                mappableItemIdToUpdateSrp?.let { mappableItemID ->
                    it.putExtra("MAPPABLE_ID_UPDATE_SRP", mappableItemID as Parcelable)
                }
            }
            // Preferring the result launcher lets the caller receive the activity result.
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(hdpExtra)
            } else {
                activity.startActivity(hdpExtra)
            }
        } else if (detailsContextLauncher != null) {
            // The web view URL replaces the launcher's URL, and the legacy call passes a null item
            // id.
            detailsContextLauncher.setUrl(webViewUrl)
            launchLegacyFromId(
                itemId = null,
                detailsContextLauncher = detailsContextLauncher
            )

        } else {
            ZLog.warn("Trying to launch the HomeDetailsActivity without a context or detailsContextLauncher")
        }
    }


    /**
     * Sends a telemetry event with the stack trace of the legacy HDP invocation
     */
    @Deprecated("testing legacy hdp launch flow")
    private fun logTrace() {
        val message = "Legacy HDP Invoked"
        // The Throwable is never thrown; it only captures the current call stack as text.
        val stackTraceString = Log.getStackTraceString(Throwable(message))

        telemetry.logEvent(
            Telemetry.Event(
                "LegacyHDPInvoked", mapOf(
                    "stacktrace" to stackTraceString
                )
            )
        )
    }


    private fun launchFromItemInternal(
        activity: Activity?,
        mappableItem: MappableItem?,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean?
    ): Boolean {
        // Any missing input returns false, so the caller can fall back to the legacy page.
        if (activity == null || mappableItem == null || mappableItem.id == null) {
            return false
        }

        // check if the HDP supports the mappableItem's variant
        if (!hdpSupportedVariantsUseCase.isVariantSupported(mappableItem, hdpSourceData)) {
            return false
        }

        val hdpExtra = Intent(activity, HdpComposeActivity::class.java).also {
            it.putExtra("MAPPABLE_ID", mappableItem.id as Parcelable)
            it.putExtra("extra-hdp-source-data", hdpSourceData)
            // A null flag counts as false.
            it.putExtra("SHOW_ACTION_BUTTONS", showActionButtons == true)
        }

        if (activityResultLauncher != null) {
            activityResultLauncher.launch(hdpExtra)
        } else {
            activity.startActivity(hdpExtra)
        }
        return true
    }
}

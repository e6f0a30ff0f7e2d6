/*
 * Opens a home details URL on the foreground activity. If an activity in the app can handle a VIEW
 * intent for the URL, that activity is started directly. Otherwise the legacy home details
 * launcher is used with the item's id and the URL.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import android.net.Uri
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zillowmap.util.PackageUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Open the specified HDP URL in the most appropriate way.
 */
class OpenHomeDetailsLinkUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val homeDetailsLauncher: HomeDetailsLauncher
) {
    fun openHdpLink(homeMapItem: HomeMapItem, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            val canStartIntent: Boolean = PackageUtil.zillowActivityExistsForIntent(activity, intent)
            if (canStartIntent) {
                activity?.startActivity(intent)
            } else {
                homeDetailsLauncher.launchLegacyFromId(activity, homeMapItem.id, url, 3)
            }
        }
    }
}

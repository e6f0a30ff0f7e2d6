package com.galvedex.android.feature.econsent.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper
import com.galvedex.android.util.extensions.resolveServiceHelper

/**
 * A Utility class to open URLs in a Chrome custom tab
 */
internal object EconsentChromeOpener {

    /**
     * A Utility method that opens the URL passed as parameter on Chrome tab if present else opens in regular web browser.
     *
     * @param context
     * @param uri Url that needs to be opened
     */
    fun navigate(context: Context, uri: Uri) {
        // Every launch failure, such as no activity able to handle the intent, is logged and
        // swallowed.
        try {
            getChromeTabPackage(context, uri)?.let {
                val intent = CustomTabsIntent.Builder().build()
                with(intent.intent) {
                    setPackage(it)
                    // NEW_TASK is needed because the context may not be an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.launchUrl(context, uri)
            } ?: run {
                with(Intent(Intent.ACTION_VIEW, uri)) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }
        } catch (exception: Exception) {
            ZLog.error(exception)
        }
    }

    /**
     * A Utility method that returns the Chrome package if it supports custom tabs,
     * otherwise the first package that does
     *
     * @param context
     * @param uri Url that needs to be opened
     */
    private fun getChromeTabPackage(context: Context, uri: Uri?): String? {
        val customTabsAppsList = getCustomTabsPackages(context, uri)
        return if (customTabsAppsList.isEmpty()) {
            null
        } else {
            // Chrome wins whenever it is among the candidates; otherwise the first entry, which
            // has the highest preferredOrder, is used.
            customTabsAppsList.find { it.activityInfo.packageName == "com.android.chrome" }
                ?.let { "com.android.chrome" }
                ?: customTabsAppsList.firstOrNull()?.activityInfo?.packageName
        }
    }

    /**
     * Returns the packages that can view the given uri and support CustomTabs,
     * sorted by descending preferred order.
     */
    private fun getCustomTabsPackages(context: Context, uri: Uri?): List<ResolveInfo> {
        val pm: PackageManager = context.packageManager

        // VIEW intent for the given uri.
        val activityIntent = Intent(Intent.ACTION_VIEW, uri)

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivitiesHelper(activityIntent, 0)
        // An activity qualifies only if its package also exposes the custom tabs service, since a
        // VIEW handler alone cannot host a custom tab.
        val packagesSupportingCustomTabs = resolvedActivityList.filter { info ->
            // Check if this package also responds to ACTION_CUSTOM_TABS_CONNECTION.
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).apply {
                setPackage(info.activityInfo.packageName)
            }
            context.packageManager.resolveServiceHelper(serviceIntent, 0) != null
        }
        // Sorted so that firstOrNull in getChromeTabPackage picks the most preferred package.
        return packagesSupportingCustomTabs.sortedByDescending { it.preferredOrder }
    }
}

/*
 * Opens a URL in a Custom Tab when an app that handles the link also offers a Custom Tabs service;
 * otherwise it sends a plain VIEW intent. getCustomTabsPackages lists those capable handlers
 * sorted by preferredOrder, and getChromeTabPackage picks Chrome if it is among them, else the
 * first entry.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class QuestionnaireChromeTabLauncher {
    /**
     * Uses custom tabs when a provider is installed, preferring Chrome.
     * If not, launch with either mobile app or browser, whichever is the default action
     */
    fun launchChromeTab(context: Context, url: String) {
        val uri = Uri.parse(url)
        val chromePackageName = getChromeTabPackage(uri, context)

        if (chromePackageName != null) {
            CustomTabsIntent.Builder().build().apply {
                intent.`package` = chromePackageName
                // NEW_TASK lets the launch work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                launchUrl(context, uri)
            }
        } else {
            // With no Custom Tabs provider, the system's default handler for the URL opens it,
            // either an app or a browser.
            Intent(Intent.ACTION_VIEW, uri).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }

    private fun getChromeTabPackage(uri: Uri, context: Context): String? {
        val chromeTabsPackages = getCustomTabsPackages(uri, context)
        if (chromeTabsPackages.isEmpty()) {
            return null
        }
        return if (chromeTabsPackages.any { it.activityInfo.packageName == "com.android.chrome" }) {
            "com.android.chrome"
        } else {
            // Reached only with a non-empty list, so this returns the handler with the highest
            // preferredOrder.
            chromeTabsPackages.firstOrNull()?.activityInfo?.packageName
        }
    }

    private fun getCustomTabsPackages(uri: Uri, context: Context): List<ResolveInfo> {
        val queryIntent = Intent(Intent.ACTION_VIEW, uri)
        val packages = context.packageManager.queryIntentActivities(queryIntent, 0)
        val customTabServices = ArrayList<ResolveInfo>()
        for (info in packages) {
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            serviceIntent.`package` = info.activityInfo.packageName
            // A handler counts only if its package also resolves a service for the Custom Tabs
            // action.
            if (context.packageManager.resolveService(serviceIntent, 0) != null) {
                customTabServices.add(info)
            }
        }
        return customTabServices.sortedByDescending { it.preferredOrder }
    }
}

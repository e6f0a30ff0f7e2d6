/*
 * Opens the tour list for links whose scheme contains "zillow", ignoring case, and whose text
 * contains "tour-list-page". It builds a map-rooted back stack with the saved home list and then
 * the tour list page. It then sends the resulting pending intent and opens the main tab activity
 * if sending throws.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder

@StabilityInferred(parameters = 1)
class TourListPageZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        return containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    }

    override fun retrievePattern(): String {
        return "zillow://tour-list-page"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val builder = TabNavBackstackBuilder.getMapBackStackBuilder(context).apply {
            addSavedHomeList()
            addTourListPage()
        }
        val pendingIntent = builder.build()
        // If build returns null, nothing is launched and the main tab fallback does not run.
        pendingIntent?.let {
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                MainTabActivity.launch(context = context, finishCurrent = true)
            }
        }
    }

    private fun containsScheme(inputLink: Uri?): Boolean {
        return inputLink?.scheme?.contains("zillow", true) ?: false
    }

    private fun containsPatternVitalSegment(inputLink: Uri?): Boolean {
        return inputLink?.toString()?.contains("tour-list-page") ?: false
    }
}

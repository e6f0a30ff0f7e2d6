/*
 * Opens the tour manager screen for http or https links containing "/tours/details".
 * handleDeepLink asks getTmpManagerLaunchIntent for an intent, which takes the "appointment" query
 * value and passes it with the full link string to TmpManagerActivity. When the link is null, the
 * value is missing or blank, or any step throws, no activity is started. Otherwise the intent gets
 * clear-top and new-task flags before startActivity.
 */
package com.galvedex.android.zglinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.re.ui.TmpManagerActivity
import com.galvedex.android.util.ZillowTelemetryUtil

@StabilityInferred(parameters = 1)
open class TourManagementPageHttpSchemeZGLinkHandler : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // The scheme test ignores case and short-circuits, so a null link never reaches the
        // substring check.
        return (inputLink?.scheme?.contains("http", true) ?: false) && inputLink.toString()
            .contains("/tours/details")
    }

    override fun retrievePattern(): String {
        return "https://www.galvedex.com/tours/details"
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        val tmpManagerIntent = getTmpManagerLaunchIntent(context, intent.data)
        if (tmpManagerIntent == null) return
        tmpManagerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        tmpManagerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(tmpManagerIntent)
    }

    private fun getTmpManagerLaunchIntent(context: Context, data: Uri?): Intent? {
        if (data == null) return null
        return try {
            val link = data.toString()
            val appointmentHash = getAppointmentHashFromUri(link)
            // With no appointment value, null is returned before any intent is built.
            if (appointmentHash == null) return null

            return TmpManagerActivity.getTmpManagerActivityIntent(
                context,
                appointmentHash,
                link
            )
        } catch (e: Exception) {
            ZillowTelemetryUtil.logException(e)
            null
        }
    }

    private fun getAppointmentHashFromUri(uri: String?): String? {
        return try {
            // Escaping "#" keeps a fragment from hiding query text: in "?x=1#y&appointment=abc"
            // the fragment would swallow the parameter, while "?x=1%23y&appointment=abc" still
            // yields "abc".
            val safeUriString = uri?.replace("#", "%23")
            val safeUri = Uri.parse(safeUriString)
            val queryParam = safeUri.getQueryParameter(APPOINTMENT_KEY)
            val extractedParam = queryParam?.trim()
            // Trimming means a value of only spaces returns null instead of an empty hash.
            return if (extractedParam?.isNotBlank() == true) extractedParam else null
        } catch (e: Exception) {
            ZillowTelemetryUtil.logException(e)
            null
        }
    }

    private companion object {
        private const val APPOINTMENT_KEY = "appointment"
    }
}

package com.galvedex.android.ui.base.sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.queryIntentActivitiesHelper

/**
 * Launches the system share chooser and email apps for sharing homes, and builds their texts.
 */
object SharingUtil {
    /** Fragment-result key under which the share sheet reports how a share ended. */
    const val SHARE_REQUEST_KEY = "SharingUtil Home Request Key"

    /** Bundle key of the result code in the [SHARE_REQUEST_KEY] result. */
    const val SHARE_REQUEST_RESULT = "SharingUtil Home Request Result"

    /** Result code of a share sheet closed without sharing. */
    const val SHARE_CANCELLED = 164

    /** Shares [text] as plain text through the system chooser. */
    @JvmStatic
    fun launchGenericShareChooser(activity: Context?, text: String?) {
        if (activity == null) {
            return
        }
        val intent = getTextShareIntent(null, text)
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)))
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e.toString())
        }
    }

    /**
     * Shares [text] through the system chooser titled [title], with a subject built from
     * [subjects]. The chooser reports the chosen app by broadcasting to [appChosenIntent]'s
     * receiver, and the chooser's result comes back to [activity] under [requestCode].
     */
    @JvmStatic
    fun launchGenericExposedShareChooser(
        subjects: List<String>?,
        activity: Activity?,
        text: String?,
        title: String?,
        appChosenIntent: Intent?,
        requestCode: Int,
    ) {
        if (activity == null) {
            return
        }
        val intent = getTextShareIntent(getSubject(activity, subjects)?.toString(), text)
        val chooser = if (appChosenIntent != null) {
            // Mutable, so the chooser can add the chosen component to the broadcast.
            val pendingIntent = PendingIntent.getBroadcast(
                activity,
                requestCode,
                appChosenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            Intent.createChooser(intent, title, pendingIntent.intentSender)
        } else {
            Intent.createChooser(intent, title)
        }
        try {
            activity.startActivityForResult(chooser, requestCode)
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e.toString())
        }
    }

    /** Opens an email app with [subject] and [body] (read as HTML with [isHtml]). */
    @JvmStatic
    fun launchEmailActivity(context: Context, subject: String?, body: String?, isHtml: Boolean) {
        context.startActivity(getEmailIntent(subject, body, isHtml))
    }

    /** True when an app on the device can send email. */
    @JvmStatic
    fun hasEmailActivity(context: Context?): Boolean =
        context != null &&
            context.packageManager.queryIntentActivitiesHelper(getEmailIntent(null, null, false), 0).isNotEmpty()

    /**
     * An intent for an email app with [subject] and [body]; with [isHtml] the body is read as
     * HTML.
     */
    @JvmStatic
    fun getEmailIntent(subject: String?, body: String?, isHtml: Boolean): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let {
                putExtra(
                    Intent.EXTRA_TEXT,
                    if (isHtml) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) else it,
                )
            }
        }

    /**
     * The share subject for homes at [addresses]: the one-home or several-homes lead followed by
     * the addresses, comma separated; null when there is no address.
     */
    @JvmStatic
    fun getSubject(context: Context, addresses: List<String?>?): StringBuilder? {
        val known = addresses?.filterNotNull()?.filter { it.isNotBlank() }
        if (known.isNullOrEmpty()) {
            return null
        }
        val lead = if (known.size > 1) R.string.email_homes_subject else R.string.email_home_subject
        return StringBuilder(context.getString(lead)).append(known.joinToString(", "))
    }

    private fun getTextShareIntent(subject: String?, text: String?): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
}

package com.galvedex.android.ui.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.ZLog

/**
 * Hands a phone number or an email address to the device's dialer, messaging or email app.
 * Nothing happens when there is no activity, no number/address, or no app to take it.
 */
object ContactUtil {

    private const val EXTRA_SMS_BODY = "sms_body"

    /** Opens the dialer with [phoneNumber] filled in; the person still places the call. */
    @JvmStatic
    fun launchDialerActivity(activity: Activity?, phoneNumber: String?) {
        if (activity == null || phoneNumber.isNullOrBlank()) return
        start(activity, Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.trim(), null)))
    }

    /** Opens a text message to [phoneNumber] with [message] as its text. */
    @JvmStatic
    fun launchSmsIntent(activity: Activity?, phoneNumber: String?, message: String?) {
        if (activity == null || phoneNumber.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber.trim(), null))
        if (!message.isNullOrEmpty()) intent.putExtra(EXTRA_SMS_BODY, message)
        start(activity, intent)
    }

    /**
     * Opens an email to [emailAddress] with [subject] as its subject line.
     *
     * @param zpid the home the email is about, or -1 when it is about no home; logged with the
     *   launch
     */
    @JvmStatic
    fun launchEmailActivity(activity: Activity?, emailAddress: String?, subject: String?, zpid: Int) {
        if (activity == null || emailAddress.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress.trim()))
        if (!subject.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        if (zpid != -1) ZLog.debug("Email about home $zpid")
        start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ZLog.warn("No app to handle ${intent.action}: $e")
        }
    }
}

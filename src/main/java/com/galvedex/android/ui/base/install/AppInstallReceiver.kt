/*
 * Handles an install broadcast that carries a referrer: forwards it to the Adjust SDK, appends it
 * to a stored preference, and checks it for an instantapp flag that, when true, triggers an
 * instant-app tracking event.
 */
package com.galvedex.android.ui.base.install

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustReferrerReceiver
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog

class AppInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without an intent or a referrer extra, nothing is forwarded, stored or tracked.
        val referrer = intent?.getStringExtra("referrer") ?: return

        ZLog.debug("Install receiver called sending referrer to adjust : $referrer")
        try {
            // If the SDK's own receiver throws, the referrer is sent directly through the default
            // Adjust instance instead.
            AdjustReferrerReceiver().onReceive(context, intent)
        } catch (e: Exception) {
            Adjust.getDefaultInstance().sendReferrer(referrer, context)
        }

        try {
            val pastRefs = PreferenceUtil.getString(R.string.pref_key_installed_referrer, "")
            // The new referrer is appended after a separator to whatever is already stored, so the
            // preference keeps a growing history.
            PreferenceUtil.setString(R.string.pref_key_installed_referrer, "$pastRefs :::::: $referrer")
        }
        catch (e : Exception) {
            // crash prevention - we CAN fail while adding an installed referrer
        }

        var isInstantAppInstall = false
        // Example: "utm_source=x&instantapp=true" yields "instantapp=true", whose two pieces match
        // the name in any case, so the flag becomes true; a part like "instantapp=a=b" splits into
        // three pieces and is skipped.
        val parts = referrer.split("&", ignoreCase = true)
        if (parts.isNotEmpty()) {
            for (part in parts) {
                val nameValue = part.split("=")
                if (nameValue.size == 2 && nameValue[0].equals("instantapp", true)) {
                    try {
                        isInstantAppInstall = nameValue[1].toBoolean()
                    }
                    catch (e: Throwable) {
                        ZLog.warn("There is an exception here with parsing ::: $e")
                    }
                    break
                }
            }
        }

        if (isInstantAppInstall) {
            // If the application has no Adjust interface, the event is silently skipped.
            ZillowBaseApplication.getInstance().adjustInterface()?.trackEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_INSTANT_APP, null)
        }
    }

}

/*
 * Wraps the Apptentive SDK behind ApptentiveInterface. initialize registers the SDK with the
 * application's key and signature, then gives the device a persisted random survey number. Event
 * tracking and message-center display call the SDK and act only when its asynchronous callback
 * reports true.
 */
package com.galvedex.android.zillowmap.apptentive

import android.app.Activity
import android.content.Context
import com.apptentive.android.sdk.Apptentive
import com.apptentive.android.sdk.ApptentiveConfiguration
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zillowmap.R
import java.util.Random

class ZillowApptentiveInterface(private val application: ZillowBaseApplication) : ApptentiveInterface {

    override fun initialize() {
        // Both key and signature come from the application's API key lookup; troubleshooting mode
        // is switched off before registering.
        val apptentiveConfig = ApptentiveConfiguration(
                application.getApiKey(ApiKeyManager.ApiId.APPTENTIVE_APP_KEY),
                application.getApiKey(ApiKeyManager.ApiId.APPTENTIVE_APP_SIGNATURE))
        apptentiveConfig.isTroubleshootingModeEnabled = false
        Apptentive.register(application, apptentiveConfig)

        setupSurveyID()
    }

    // Assigns a one-time random survey id (1..100) and stores it so it is only set once
    private fun setupSurveyID() {
        // -1 is the default for a missing preference; stored ids are 1..100, so any value >= 0
        // means one was already assigned.
        val id = PreferenceUtil.getInt(R.string.pref_apptentive_random_id, -1)
        if (id >= 0) {
            return
        } else {
            // nextInt(100) yields 0..99, and adding 1 shifts it to 1..100, e.g. 0 becomes 1.
            val number = Random().nextInt(100) + 1
            addCustomDeviceData("ApptentiveRandomSurveyKey", number)

            // Saved after the device data is added, so later launches return early above and keep
            // the same number.
            PreferenceUtil.setInt(R.string.pref_apptentive_random_id, number)
        }
    }

    override fun addCustomPersonData(key: String, value: String) {
        Apptentive.addCustomPersonData(key, value)
    }

    fun addCustomDeviceData(key: String, value: Number) {
        Apptentive.addCustomDeviceData(key, value)
    }

    override fun trackEvent(context: Context, event: String) {
        // Only a true result, meaning an interaction was shown, is logged as a breadcrumb and a
        // debug line.
        Apptentive.engage(context, event, { result_code ->
            if (result_code) {
                ZillowTelemetryUtil.logBreadcrumb("APPTENTIVE SHOWN, event=$event")
                ZLog.debug("APPTENTIVE SHOWN TRUE")
            }
        })
    }

    override fun showMessageCenter(activity: Activity) {
        // The message center opens only if this asynchronous check returns true; otherwise nothing
        // happens.
        Apptentive.canShowMessageCenter({ result_code ->
            if (result_code) {
                Apptentive.showMessageCenter(activity)
            }
        })
    }

    companion object
}

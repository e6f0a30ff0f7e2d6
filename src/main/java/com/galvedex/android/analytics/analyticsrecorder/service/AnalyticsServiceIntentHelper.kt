/*
 * Converts commands to service intents and back, using the command's ordinal as an int extra and
 * matching it against the enum's values when decoding.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

import com.galvedex.android.util.PendingIntentUtil

object  AnalyticsServiceIntentHelper {
    fun getPendingIntentForCommand(service: Service, command: AnalyticsServiceCommand) : PendingIntent {
        val serviceClass = service::class.java
        val intent = getIntentForCommand(service, serviceClass, command)
        // PendingIntents whose intents differ only in extras would be treated as the same one, so
        // a random request code keeps each button's intent and command distinct.
        return PendingIntent.getService(service, (0..Int.MAX_VALUE).random(), intent, PendingIntentUtil.addMutabilityFlag(
            0))
    }

    private fun getIntentForCommand(context: Context, serviceClass: Class<*>, command: AnalyticsServiceCommand) : Intent {
        val intent = Intent(context, serviceClass)
        intent.putExtra(ANALYTICS_SERVICE_COMMAND_EXTRA, command.ordinal)
        return intent
    }

    fun getCommandFromIntent(intent: Intent?) : AnalyticsServiceCommand? {
        if (intent == null) {
            return null
        }

        // The default -1 matches no ordinal, so a missing extra yields null.
        val intentOrdinal = intent.getIntExtra(ANALYTICS_SERVICE_COMMAND_EXTRA, -1)
        return AnalyticsServiceCommand.values().firstOrNull{
            it.ordinal == intentOrdinal
        }
    }

    private const val ANALYTICS_SERVICE_COMMAND_EXTRA = "ANALYTICS_SERVICE_COMMAND"
}

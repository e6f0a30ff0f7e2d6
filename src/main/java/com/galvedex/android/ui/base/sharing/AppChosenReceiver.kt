package com.galvedex.android.ui.base.sharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Target of the system share chooser's callback: the chooser sends it the chosen component
 * ([Intent.EXTRA_CHOSEN_COMPONENT]), and it passes the result on in-process as the
 * [GASharingReceiver.ACTION_GA_SHARING] broadcast, which the open screen's [GASharingReceiver]
 * receives.
 */
class AppChosenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        relay(context, intent)
    }

    companion object {
        /** Sends the extras of the chooser's [intent] to the registered [GASharingReceiver]s. */
        @JvmStatic
        fun relay(context: Context, intent: Intent) {
            val gaIntent = Intent(GASharingReceiver.ACTION_GA_SHARING)
            intent.extras?.let { gaIntent.putExtras(it) }
            LocalBroadcastManager.getInstance(context).sendBroadcast(gaIntent)
        }
    }
}

/*
 * Turns the two contact clicks into Android intents for the host to launch. An email click builds
 * an ACTION_SEND intent and a phone click builds an ACTION_DIAL intent. Each is emitted as an
 * AndroidIntentAction on internalActionData, and the matching analytics event is tracked after
 * that. The view model starts in PreparedState.
 */
package com.galvedex.android.touring.tmp.module.agentinfo

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.callano.android.gtacore.extension.serviceSafePhoneNumber
import com.callano.android.touring.module.ZgTourBaseMviModuleViewModel

class ZgTourTmpAgentInfoModuleViewModel(
    private val analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModuleViewModel<
        ZgTourTmpAgentInfoModuleState,
        ZgTourTmpAgentInfoModuleAction,
        ZgTourTmpAgentInfoModuleIntent>(ZgTourTmpAgentInfoModuleState.PreparedState) {

    companion object

    /**
     * Ignores modelClass and always builds this view model with the given tracker. Asking for any
     * other class gives a ClassCastException where the result is used.
     */
    class Factory(private val analyticsTracker: ZgTourTmpAnalyticsTracker) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ZgTourTmpAgentInfoModuleViewModel(analyticsTracker) as T
        }
    }

    override fun submitIntent(intent: ZgTourTmpAgentInfoModuleIntent) {
        when (intent) {
            is ZgTourTmpAgentInfoModuleIntent.EmailClickIntent -> {
                handleEmailClick(intent.email)
            }

            is ZgTourTmpAgentInfoModuleIntent.PhoneClickIntent -> {
                handlePhoneClick(intent.phone)
            }
        }
    }

    private fun handleEmailClick(email: String) {
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in an array. The
        // type "text/plain" lets apps that accept plain text handle the send.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // tryEmit does not suspend, and its result is not checked. The tracking call below runs
        // whether or not the emit was delivered.
        internalActionData.tryEmit(
            ZgTourTmpAgentInfoModuleAction.AndroidIntentAction(
                emailIntent
            )
        )
        analyticsTracker.trackViewAgentEmailEvent()
    }

    private fun handlePhoneClick(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // URI is "tel:" followed by whatever serviceSafePhoneNumber returns for the raw phone
        // text.
        val dialIntent =
            Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:".plus(phone.serviceSafePhoneNumber)) }
        internalActionData.tryEmit(
            ZgTourTmpAgentInfoModuleAction.AndroidIntentAction(
                dialIntent
            )
        )
        analyticsTracker.trackClickAgentPhoneEvent()
    }
}

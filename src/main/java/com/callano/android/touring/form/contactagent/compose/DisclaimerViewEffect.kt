package com.callano.android.touring.form.contactagent.compose

import kotlinx.coroutines.CoroutineScope

// Effect that reports the disclaimer as viewed, flagged when either disclaimer is the
// California variant.
internal class DisclaimerViewEffect(
    private val onDisclaimerView: (Boolean) -> Unit,
    private val isCaliforniaDisclaimer: Boolean,
    private val isTcpaCaliforniaDisclaimer: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single flag is sent: true if either disclaimer is the California variant, false only
        // when neither is.
        onDisclaimerView(isCaliforniaDisclaimer || isTcpaCaliforniaDisclaimer)
    }
}

package com.callano.android.touring.form.contactagent.compose

import kotlinx.coroutines.CoroutineScope

// Effect that reports the TCPA consent checkbox as viewed.
internal class TcpaCheckboxViewEffect(
    private val onTcpaCheckboxView: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the report fires once each time the effect is launched.
        onTcpaCheckboxView()
    }
}

package com.callano.android.touring.form.contactagent.compose

import kotlinx.coroutines.CoroutineScope

// Effect that reports the financing checkbox as viewed.
internal class FinancingCheckboxViewEffect(
    private val onFinancingCheckboxView: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the report fires once each time the effect is launched.
        onFinancingCheckboxView()
    }
}

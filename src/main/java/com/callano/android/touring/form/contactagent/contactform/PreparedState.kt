/*
 * Loaded form state: whether submit is enabled, the invalid field keys, and TCPA consent.
 */
package com.callano.android.touring.form.contactagent.contactform

data class PreparedState(
    val isSubmitButtonEnabled: Boolean = false,
    val invalidKeys: Set<String> = emptySet(),
    override val isTcpaConsentEnabled: Boolean = false,
) : ZgFormContactAgentFormState()

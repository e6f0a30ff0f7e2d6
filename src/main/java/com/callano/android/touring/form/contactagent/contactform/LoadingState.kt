/*
 * Form state while loading, holding only the TCPA consent flag.
 */
package com.callano.android.touring.form.contactagent.contactform

data class LoadingState(
    override val isTcpaConsentEnabled: Boolean = false,
) : ZgFormContactAgentFormState()

package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * Subclasses may override isTcpaConsentEnabled, which otherwise defaults to false.
 */
sealed class ZgFormContactAgentFormState(open val isTcpaConsentEnabled: Boolean = false): GtaCoreMviState

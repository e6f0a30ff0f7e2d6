/*
 * Holds the confirmation screen's title as its only MVI state.
 */
package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviState

data class InlineContactFormConfirmationState(
    val formTitle: String,
): GtaCoreMviState

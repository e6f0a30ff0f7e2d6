/*
 * MVI state holding only whether the ready-to-talk module is visible.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.callano.android.gtacore.mvi.GtaCoreMviState

data class ReadyToTalkModuleState(
    val isVisible: Boolean
) : GtaCoreMviState

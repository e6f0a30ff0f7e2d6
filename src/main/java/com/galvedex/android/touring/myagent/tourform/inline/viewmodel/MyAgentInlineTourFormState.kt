/*
 * View state holding only the formatted available time, which is null by default.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviState

data class MyAgentInlineTourFormState(
    val availableTime: String? = null
) : GtaCoreMviState

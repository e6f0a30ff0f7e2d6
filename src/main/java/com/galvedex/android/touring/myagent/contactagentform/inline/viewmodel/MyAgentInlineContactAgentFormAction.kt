package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * Marker interface for one-time actions emitted by [MyAgentInlineContactAgentFormViewModel].
 */
sealed interface MyAgentInlineContactAgentFormAction : GtaCoreMviAction

package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * User-driven events that flow from the Compose UI to the ViewModel.
 */
sealed class MyAgentInlineContactAgentFormIntent : GtaCoreMviIntent

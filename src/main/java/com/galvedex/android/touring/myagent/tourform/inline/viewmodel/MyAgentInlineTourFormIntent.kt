/*
 * Sealed base type, so the view model's when over intents stays exhaustive.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class MyAgentInlineTourFormIntent : GtaCoreMviIntent

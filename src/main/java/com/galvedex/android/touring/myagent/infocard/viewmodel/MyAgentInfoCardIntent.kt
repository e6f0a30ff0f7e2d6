/*
 * Sealed base for intents passed to MyAgentClickableCardViewModel.submitIntent.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class MyAgentInfoCardIntent : GtaCoreMviIntent

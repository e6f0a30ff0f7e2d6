/*
 * Base for one-shot actions the view model emits, such as LaunchProfileViewAction.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class MyAgentInfoCardAction : GtaCoreMviAction

/*
 * Base type for the actions the inline tour form view model emits.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed class MyAgentInlineTourFormAction : GtaCoreMviAction

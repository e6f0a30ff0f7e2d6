/*
 * Immutable MVI state for the agent info card; every field has a default, so a no-argument
 * instance holds no sheet or agent data and no removal running.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.callano.android.gtacore.mvi.GtaCoreMviState

data class MyAgentInfoCardState(
    val bottomSheetData: MyAgentBottomSheetData? = null,
    val agentInfo: MyAgentInfoData? = null,
    val isRemovingAgent: Boolean = false
) : GtaCoreMviState

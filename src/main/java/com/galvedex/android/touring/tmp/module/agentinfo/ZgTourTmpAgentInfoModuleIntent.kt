package com.galvedex.android.touring.tmp.module.agentinfo

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * [GtaCoreMviIntent]s submitted by the [ZgTourTmpAgentInfoModule].
 */
@StabilityInferred(parameters = 1)
sealed class ZgTourTmpAgentInfoModuleIntent: GtaCoreMviIntent {

    /**
     * [ZgTourTmpAgentInfoModuleIntent] for a click on the email text view, with the provided [email].
     */
    @StabilityInferred(parameters = 1)
    data class EmailClickIntent(val email: String) : ZgTourTmpAgentInfoModuleIntent()

    /**
     * [ZgTourTmpAgentInfoModuleIntent] for a click on the phone text view, with the provided [phone].
     */
    @StabilityInferred(parameters = 1)
    data class PhoneClickIntent(val phone: String) : ZgTourTmpAgentInfoModuleIntent()
}

package com.galvedex.android.touring.tmp.module.provider

import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourTmpAgentInfoModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.agentinfo.ZgTourTmpAgentInfoModule

class ZgTourTmpAgentInfoModuleProvider(private val analyticsTracker: ZgTourTmpAnalyticsTracker) :
    ZgTourBaseModuleProvider<ZgTourTmpAgentInfoModuleData>() {
    /**
     * Either contact field is enough, so the module can receive one blank field. Whitespace-only
     * text counts as blank, and if both fields are blank the data is rejected.
     */
    override fun hasValidData(data: ZgTourTmpAgentInfoModuleData): Boolean {
        return data.emailText.isNotBlank() || data.phoneText.isNotBlank()
    }

    override fun createModule(data: ZgTourTmpAgentInfoModuleData): ZgTourTmpAgentInfoModule {
        return ZgTourTmpAgentInfoModule(
            moduleData = data,
            analyticsTracker = analyticsTracker
        )
    }
}

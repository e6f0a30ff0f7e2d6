package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpAgentInfoModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpAgentInfoModuleDataConverter :
    GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewAgentInfo, ZgTourTmpAgentInfoModuleData> {

    /**
     * Missing text fields become empty strings rather than null, so the UI never sees null agent
     * fields.
     */
    override fun convert(data: TmpDataFragment.OnTourViewAgentInfo): ZgTourTmpAgentInfoModuleData {
        return ZgTourTmpAgentInfoModuleData(
            agentImage = ZgTourTmpMediumPhotoDataConverter().convert(data.avatar?.tmpMediumPhotoFragment),
            agentEmail = data.email?.text ?: "",
            agentHeading = data.heading?.text ?: "",
            agentName = data.name?.text ?: "",
            agentPhoneNumber = data.phone?.text ?: "",
            agentBrokerageInfo = data.brokerage?.text ?: "",
        )
    }
}

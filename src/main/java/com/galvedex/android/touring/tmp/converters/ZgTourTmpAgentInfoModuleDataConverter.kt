/*
 * Converts the agent-info module into display data and delegates the avatar, which may be null, to
 * the medium photo converter. Each text field becomes an empty string when its module is missing,
 * so the result holds no null text.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpAgentInfoModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpAgentInfoModuleDataConverter :
    GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewAgentInfo, ZgTourTmpAgentInfoModuleData> {

    override fun convert(data: TmpDataFragment.OnTourViewAgentInfo): ZgTourTmpAgentInfoModuleData {
        return ZgTourTmpAgentInfoModuleData(
            avatarPhotoData = ZgTourTmpMediumPhotoDataConverter().convert(data.avatar?.tmpMediumPhotoFragment),
            emailText = data.email?.text ?: "",
            headingText = data.heading?.text ?: "",
            nameText = data.name?.text ?: "",
            phoneText = data.phone?.text ?: "",
            brokerageText = data.brokerage?.text ?: "",
        )
    }
}

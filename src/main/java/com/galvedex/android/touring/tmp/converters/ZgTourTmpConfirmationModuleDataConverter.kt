/*
 * Builds confirmation module data from a confirmation fragment by handing the icon, message text
 * and style to their own converters. A missing message or style sub-fragment is passed on as null,
 * and each nested converter is created anew on every call.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpConfirmationModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpConfirmationModuleDataConverter : GtaCoreGqlDataConverter<TourViewConfirmationFragment, ZgTourTmpConfirmationModuleData> {
    override fun convert(data: TourViewConfirmationFragment): ZgTourTmpConfirmationModuleData {
        return ZgTourTmpConfirmationModuleData(
            icon = ZgTourTmpIconConverter().convert(data.confirmationIcon),
            message = ZgTourTmpTextDataConverter().convert(data.message?.tmpTextModuleFragment),
            style = ZgTourTmpModuleStyleConverter().convert(data.style?.tourViewModuleStyleFragment)
        )
    }
}

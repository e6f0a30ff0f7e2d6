/*
 * Assembles finance upsell content from an upsell fragment: the heading goes through the header
 * converter, the logo through the medium photo converter and the property photo through the photo
 * module converter, and any absent part is left null.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpFinanceUpsellContentModuleDataConverter : GtaCoreGqlDataConverter<TourViewFinanceUpsellContentFragment, ZgTourTmpFinanceUpsellContentModuleData> {
    override fun convert(data: TourViewFinanceUpsellContentFragment): ZgTourTmpFinanceUpsellContentModuleData {
        return ZgTourTmpFinanceUpsellContentModuleData(
            heading = data.heading?.tourViewHeadingModuleFragment?.let {
                ZgTourTmpHeaderModuleDataConverter().convert(it)
            },
            logo = data.logo?.let { ZgTourTmpMediumPhotoDataConverter().convert(it.tmpMediumPhotoFragment) },
            propertyPhoto = data.propertyPhoto?.let { ZgTourTmpPhotoModuleDataConverter().convert(it.tourViewPropertyPhotoFragment) }
        )
    }
}

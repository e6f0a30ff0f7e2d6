/*
 * Builds upsell module data from the confirmation upsell fragment. The button, content, fine print
 * and icon sub-fragments each go to a matching converter, and a missing sub-fragment reaches its
 * converter as null.
 */
package com.galvedex.android.touring.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

@StabilityInferred(parameters = 1)
internal class ZgTourTmpUpsellModuleDataConverter : GtaCoreGqlDataConverter<TourViewConfirmationUpsellFragment, ZgTourTmpUpsellModuleData> {
    override fun convert(data: TourViewConfirmationUpsellFragment): ZgTourTmpUpsellModuleData {
        // This single text converter is reused for both the button and the fine print. The content
        // and the icon each use their own converter.
        val textDataConverter = ZgTourTmpTextDataConverter()
        return ZgTourTmpUpsellModuleData(
            button = textDataConverter.convert(data.button?.tmpTextModuleFragment),
            content = ZgTourTmpContentModuleDataConverter().convert(data.content?.tourViewContentFragment),
            finePrint = textDataConverter.convert(data.finePrint?.tmpTextModuleFragment),
            icon = ZgTourTmpSmallPhotoDataConverter().convert(data.icon?.tmpSmallPhotoFragment)
        )
    }
}

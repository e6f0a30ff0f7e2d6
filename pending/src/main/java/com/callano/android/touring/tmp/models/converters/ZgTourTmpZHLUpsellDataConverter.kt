/*
 * Maps the ZHL upsell GraphQL fragment into the upsell module data. Each optional part goes to its
 * own converter: the button and the fine print share one text converter, the content uses the
 * content converter, and the icon uses the small photo converter.
 */
package com.callano.android.touring.tmp.models.converters

import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import com.callano.android.touring.network.zggraph.fragment.TourViewConfirmationZHLUpsellFragment
import com.callano.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.touring.tmp.models.ZgTourTmpPhotoData
import com.callano.android.touring.tmp.models.ZgTourTmpTextData
import com.callano.android.touring.tmp.models.ZgTourTmpZHLUpsellModuleData

internal class ZgTourTmpZHLUpsellDataConverter :
    GtaCoreGqlDataConverter<TourViewConfirmationZHLUpsellFragment, ZgTourTmpZHLUpsellModuleData> {

    override fun convert(data: TourViewConfirmationZHLUpsellFragment): ZgTourTmpZHLUpsellModuleData {
        val textDataConverter = ZgTourTmpTextDataConverter()
        // Optional fields are passed on as nullable fragments, so each sub-converter decides what
        // an absent part turns into.
        val ctaData = textDataConverter.convert(data.button?.tmpTextModuleFragment)
        val finePrintDisclaimerData = textDataConverter.convert(data.finePrint?.tmpTextModuleFragment)

        val contentSectionModuleData =
            ZgTourTmpContentModuleDataConverter().convert(data.content?.tourViewContentFragment)
        val photoData = ZgTourTmpSmallPhotoDataConverter().convert(data.icon?.tmpSmallPhotoFragment)

        // The arguments go in the order CTA, content, fine print, photo, so the fine print
        // converted earlier is passed third.
        return ZgTourTmpZHLUpsellModuleData(ctaData, contentSectionModuleData, finePrintDisclaimerData, photoData)
    }
}

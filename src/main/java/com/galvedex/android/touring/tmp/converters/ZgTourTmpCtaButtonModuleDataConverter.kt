/*
 * Converts a call-to-action fragment into CTA module data whose only content is prequalification
 * button data. The button is reached through a chain of optional sub-fragments, and its action,
 * label and clickstream events each go through their own converter.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPrequalificationButtonData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpCtaButtonModuleDataConverter : GtaCoreGqlDataConverter<TourViewCTAFragment, ZgTourTmpCtaButtonModuleData> {
    override fun convert(data: TourViewCTAFragment?): ZgTourTmpCtaButtonModuleData {
        // This is null when the fragment or its button is absent or the button is not a
        // prequalification button; the wrapper is still built, and the nested converters get null.
        val button = data?.ctaButton?.onTourViewCTAButton?.onTourViewPrequalificationButton
        return ZgTourTmpCtaButtonModuleData(
            prequalificationButtonData = ZgTourTmpPrequalificationButtonData(
                buttonAction = ZgTourTmpButtonActionDataConverter().convert(button?.action?.tourViewActionFragment),
                label = ZgTourTmpTextDataConverter().convert(button?.label?.tmpTextModuleFragment),
                clickstreamData = ZgTourTmpClickstreamDataConverter().convert(button?.metadata?.tourViewModuleMetadataEventsFragment?.events?.tourViewMetadataNewLaneEventsFragment)
            )
        )
    }
}

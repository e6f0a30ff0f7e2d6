/*
 * Builds content module data from a content fragment by passing its heading, body and style
 * sub-fragments to the text and style converters. Every lookup is null-safe, so a null fragment
 * sends null to each nested converter instead of failing here.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpContentModuleDataConverter : GtaCoreGqlDataConverter<TourViewContentFragment, ZgTourTmpContentModuleData> {
    override fun convert(data: TourViewContentFragment?): ZgTourTmpContentModuleData {
        return ZgTourTmpContentModuleData(
            heading = ZgTourTmpTextDataConverter().convert(data?.heading?.tmpTextModuleFragment),
            body = ZgTourTmpTextDataConverter().convert(data?.body?.tmpTextModuleFragment),
            style = ZgTourTmpModuleStyleConverter().convert(data?.style?.tourViewModuleStyleFragment)
        )
    }
}

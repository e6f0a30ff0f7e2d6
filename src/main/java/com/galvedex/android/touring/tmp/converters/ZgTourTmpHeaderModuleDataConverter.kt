/*
 * Builds header module data from a heading fragment: plain heading text, a subheading converted by
 * the text converter, and clickstream data taken from the module's metadata events.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpHeaderModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpHeaderModuleDataConverter : GtaCoreGqlDataConverter<TourViewHeadingModuleFragment, ZgTourTmpHeaderModuleData> {
    override fun convert(data: TourViewHeadingModuleFragment): ZgTourTmpHeaderModuleData {
        // A missing heading or text becomes an empty string.
        val heading = data.heading?.text.orEmpty()
        val eventsData = data.metadata?.tourViewModuleMetadataEventsFragment?.events?.tourViewMetadataNewLaneEventsFragment
        val converter = ZgTourTmpTextDataConverter()
        val subheading = converter.convert(data.subheading?.tmpTextModuleFragment)
        val clickstreamConverter = ZgTourTmpClickstreamDataConverter()
        // If any link in the metadata chain is missing, null is passed and the clickstream
        // converter returns default data, so clickstreamData is always set.
        val clickstreamData = clickstreamConverter.convert(eventsData)

        return ZgTourTmpHeaderModuleData(heading, subheading, clickstreamData)
    }
}

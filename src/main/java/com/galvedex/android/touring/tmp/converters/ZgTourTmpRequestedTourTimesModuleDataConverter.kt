/*
 * Turns the requested tour times view into a header string and a list of formatted date texts.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpRequestedTourTimesModuleDataConverter : GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewRequestedTourTimes, ZgTourTmpRequestedTourTimesModuleData> {
    override fun convert(data: TmpDataFragment.OnTourViewRequestedTourTimes): ZgTourTmpRequestedTourTimesModuleData {
        // One text converter is reused for every time. Times whose fragment is null or whose text
        // is blank convert to null and are dropped, and a missing list yields an empty one.
        val textConverter = ZgTourTmpTextDataConverter()
        return ZgTourTmpRequestedTourTimesModuleData(
            headerText = data.heading?.text.orEmpty(),
            dates = data.requestedTourTimes?.mapNotNull { time -> textConverter.convert(time.tmpTextModuleFragment) }.orEmpty()
        )
    }
}

/*
 * Converts a large photo fragment into photo data with a content description and a map from each
 * format type to that format's second component.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpLargePhotoFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpLargePhotoDataConverter : GtaCoreGqlDataConverter<TmpLargePhotoFragment, ZgTourTmpPhotoData> {
    override fun convert(data: TmpLargePhotoFragment?): ZgTourTmpPhotoData {
        return ZgTourTmpPhotoData(
            contentDescription = data?.label.orEmpty(),
            formats = data?.formats
                ?.map { it.component1() to it.component2() }
                ?.mapNotNull { val type = ZgTourTmpPhotoFormatTypeConverter().convert(it.first); if (type != null) type to it.second else null }
                ?.toMap()
                ?: emptyMap()
        )
    }
}

/*
 * Converts a small photo fragment, which may be null, into a label and a map from photo format
 * type to URL.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpSmallPhotoFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpSmallPhotoDataConverter : GtaCoreGqlDataConverter<TmpSmallPhotoFragment?, ZgTourTmpPhotoData> {
    /**
     * Formats whose type the type converter maps to null are dropped, and a later duplicate type
     * overwrites an earlier URL in toMap. A null fragment gives an empty label and an empty map.
     */
    override fun convert(data: TmpSmallPhotoFragment?) =
        ZgTourTmpPhotoData(
            contentDescription = data?.label.orEmpty(),
            formats = data?.formats?.mapNotNull { (type, url) ->
                ZgTourTmpPhotoFormatTypeConverter().convert(type)?.let { it to url }
            }?.toMap().orEmpty()
        )
}

/*
 * Turns a medium photo fragment into photo data. The label becomes the content description, and
 * each format whose type is recognized becomes one entry in a map from type to URL.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoData
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoFormatType
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpMediumPhotoDataConverter : GtaCoreGqlDataConverter<TmpMediumPhotoFragment, ZgTourTmpPhotoData> {
    /**
     * A null fragment gives an empty description and an empty map. Formats whose type converts to
     * null are dropped. If two formats share a type, toMap keeps the URL of the later one.
     */
    override fun convert(data: TmpMediumPhotoFragment?): ZgTourTmpPhotoData =
        ZgTourTmpPhotoData(
            contentDescription = data?.label ?: "",
            formats = data?.formats?.mapNotNull { format ->
                ZgTourTmpPhotoFormatTypeConverter().convert(format.type)?.let { type ->
                    type to format.url
                }
            }?.toMap() ?: emptyMap(),
        )
}

/*
 * Builds a photo module from a property photo fragment by pairing its large photo, run through the
 * large photo converter, with its badge, run through the badge converter.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpPhotoModuleDataConverter : GtaCoreGqlDataConverter<TourViewPropertyPhotoFragment, ZgTourTmpPhotoModuleData> {
    /**
     * When propertyPhoto is missing, null is passed on to the large photo converter, which decides
     * what photo data results.
     */
    override fun convert(data: TourViewPropertyPhotoFragment): ZgTourTmpPhotoModuleData =
        ZgTourTmpPhotoModuleData(
            photoData = ZgTourTmpLargePhotoDataConverter().convert(data.propertyPhoto?.tmpLargePhotoFragment),
            badgeData = ZgTourPropertyPhotoBadgeDataConverter().convert(data.badge)
        )
}

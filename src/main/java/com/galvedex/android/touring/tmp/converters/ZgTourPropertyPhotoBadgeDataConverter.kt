/*
 * Turns a GraphQL photo badge into ZgTourPropertyPhotoBadgeData by handing its text content to a
 * fresh ZgTourTmpTextDataConverter, and a null badge yields null.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertyPhotoFragment
import com.galvedex.android.touring.tmp.models.ZgTourPropertyPhotoBadgeData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourPropertyPhotoBadgeDataConverter : GtaCoreGqlDataConverter<TourViewPropertyPhotoFragment.Badge, ZgTourPropertyPhotoBadgeData> {
    override fun convert(data: TourViewPropertyPhotoFragment.Badge?): ZgTourPropertyPhotoBadgeData? {
        if (data == null) return null

        // A badge with no content still reaches the text converter, which then receives null.
        val badgeTextData = ZgTourTmpTextDataConverter().convert(data.content?.tmpTextModuleFragment)

        return ZgTourPropertyPhotoBadgeData(badgeTextData)
    }
}

/*
 * Translates the server divider type into the app's divider enum and wraps it in divider module
 * data.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment
import com.galvedex.android.touring.tmp.models.ZgTourDividerType
import com.galvedex.android.touring.tmp.models.ZgTourTmpDividerModuleData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewDividerType
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpDividerModuleDataConverter : GtaCoreGqlDataConverter<TourViewDividerModuleFragment, ZgTourTmpDividerModuleData> {
    override fun convert(data: TourViewDividerModuleFragment): ZgTourTmpDividerModuleData {
        // Only FULL_WIDTH and INSET map across; any other value of the generated type yields a
        // null divider type instead of an error, so the caller must accept a divider without a
        // type.
        val type = when (data.type) {
            TourViewDividerType.FULL_WIDTH -> ZgTourDividerType.FULL_WIDTH
            TourViewDividerType.INSET -> ZgTourDividerType.INSET
            else -> null
        }

        return ZgTourTmpDividerModuleData(type = type)
    }
}

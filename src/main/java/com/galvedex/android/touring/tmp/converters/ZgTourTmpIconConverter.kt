/*
 * Maps the server icon enum onto the app's icon enum for the three icons it supports.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.touring.tmp.models.ZgTourTmpIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpIconConverter : GtaCoreGqlDataConverter<TourViewIcon, ZgTourTmpIcon> {
    override fun convert(data: TourViewIcon?): ZgTourTmpIcon? {
        // Null input or any other icon value yields null, so a caller such as the confirmation
        // converter then gets no icon.
        return when (data) {
            TourViewIcon.IconArrowLeftOutline -> ZgTourTmpIcon.ICON_ARROW_LEFT_OUTLINE
            TourViewIcon.IconArrowRightOutline -> ZgTourTmpIcon.ICON_ARROW_RIGHT_OUTLINE
            TourViewIcon.IconCheckmarkCircleOutline -> ZgTourTmpIcon.ICON_CHECKMARK_CIRCLE_OUTLINE
            else -> null
        }
    }
}

/*
 * Translates the GraphQL photo format enum into the app's own photo format enum, mapping each
 * constant to the one with the same name.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoFormatType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

class ZgTourTmpPhotoFormatTypeConverter : GtaCoreGqlDataConverter<TourViewModulePhotoFormatType, ZgTourTmpPhotoFormatType> {
    /**
     * The when covers every constant and null with no else branch. Adding a constant to the
     * GraphQL type therefore stops this from compiling until the new constant is mapped.
     */
    override fun convert(data: TourViewModulePhotoFormatType?): ZgTourTmpPhotoFormatType? =
        when (data) {
            TourViewModulePhotoFormatType.JPG -> ZgTourTmpPhotoFormatType.JPG
            TourViewModulePhotoFormatType.LOTTIE -> ZgTourTmpPhotoFormatType.LOTTIE
            TourViewModulePhotoFormatType.PDF -> ZgTourTmpPhotoFormatType.PDF
            TourViewModulePhotoFormatType.PNG -> ZgTourTmpPhotoFormatType.PNG
            TourViewModulePhotoFormatType.UNKNOWN -> ZgTourTmpPhotoFormatType.UNKNOWN
            TourViewModulePhotoFormatType.WEBP -> ZgTourTmpPhotoFormatType.WEBP
            TourViewModulePhotoFormatType.SVG -> ZgTourTmpPhotoFormatType.SVG
            // UNKNOWN is kept as its own value, but UNKNOWN__ and null give null. The medium photo
            // converter drops any format that gets null here.
            TourViewModulePhotoFormatType.UNKNOWN__ -> null
            null -> null
        }
}

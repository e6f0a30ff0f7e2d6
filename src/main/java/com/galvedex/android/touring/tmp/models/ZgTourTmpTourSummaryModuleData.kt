/*
 * A module that pairs required tour details with a property photo.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpTourSummaryModuleData(
    val tourDetails: ZgTourTmpTourDetailsData,
    val propertyPhoto: ZgTourTmpPhotoData
): ZgTourTmpModuleData

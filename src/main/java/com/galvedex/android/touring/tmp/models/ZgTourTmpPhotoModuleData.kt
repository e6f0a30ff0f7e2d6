/*
 * Photo module made of a required photo plus an optional badge.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpPhotoModuleData(
    val photoData: ZgTourTmpPhotoData,
    val badgeData: ZgTourPropertyPhotoBadgeData?
) : ZgTourTmpModuleData

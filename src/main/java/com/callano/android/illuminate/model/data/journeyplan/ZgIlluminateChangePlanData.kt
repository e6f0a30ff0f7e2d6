package com.callano.android.illuminate.model.data.journeyplan

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents data used when showing a standard "Change Plan" dialog.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ZgIlluminateChangePlanData(
    val title: String,
    val subText: String,
    val dismissOption: String,
    val confirmOption: String,
) : Parcelable

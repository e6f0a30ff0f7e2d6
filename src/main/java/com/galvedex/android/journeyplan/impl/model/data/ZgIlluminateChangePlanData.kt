package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data that is used to represent the Change Plan UI
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ZgIlluminateChangePlanData(
    val title: String,
    val subText: String,
    val dismissOption: String,
    val confirmOption: String
) : Parcelable

package com.galvedex.android.feature.unassistedhomeshowing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The self-tour showing of one home: where it is, when the door may be unlocked (ISO-8601 times
 * with an offset, e.g. 2026-12-15T06:00:00-08:00) and the support phone number for the tour.
 */
@Parcelize
data class HomeShowingData(
    val zpid: Int,
    val homeAddress: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val latitude: Double,
    val longitude: Double,
    val showingStartTime: String,
    val showingEndTime: String,
    val showingTimeStamp: String?,
    val phone: String?
) : Parcelable

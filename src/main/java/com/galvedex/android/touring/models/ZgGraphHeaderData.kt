package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Session cookies sent as headers with the touring graph requests; an absent cookie stays null.
 */
@Parcelize
data class ZgGraphHeaderData(
    val ssid: String?,
    val sid: String?,
    val loginMemento: String?,
) : Parcelable

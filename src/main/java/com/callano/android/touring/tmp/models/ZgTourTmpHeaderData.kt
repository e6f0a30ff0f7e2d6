/*
 * Carries three nullable strings as a Parcelable, so ZgTourTmpData can parcel it.
 */
package com.callano.android.touring.tmp.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ZgTourTmpHeaderData(
    val ssid: String?,
    val sid: String?,
    val loginMemento: String?
): Parcelable

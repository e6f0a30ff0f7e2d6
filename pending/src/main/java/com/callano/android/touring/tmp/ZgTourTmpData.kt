/*
 * Bundles header, standalone request and remote-config data into one Parcelable value.
 */
package com.callano.android.touring.tmp

import android.os.Parcelable

import com.callano.android.touring.form.remoteconfig.ZgTourRemoteConfigMetaData
import com.callano.android.touring.tmp.models.ZgTourTmpHeaderData
import com.callano.android.touring.tmp.models.ZgTourTmpRequestData

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each constructor property must be a type it can write.
 */
@Parcelize
data class ZgTourTmpData(
        val tmpHeaderData: ZgTourTmpHeaderData,
        val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
        val remoteConfigMetaData: ZgTourRemoteConfigMetaData
) : Parcelable

/*
 * Pairs a start-destination fragment id with ZgIvZoIvData for passing through a Parcel; the int is
 * written before the nested data's four strings and is read back in that order.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes

import com.callano.android.iv.R

/**
 * When built in code, the id defaults to the zo landing fragment; a restored instance keeps
 * whatever id was parcelled.
 */
data class ZgIvActivityZoStartDestinationData(
    @IdRes val startDestinationFragmentId: Int = R.id.zg_iv_zo_landing_fragment,
    val ivData: ZgIvZoIvData
) : ZgIvActivityStartDestinationData {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startDestinationFragmentId)
        ivData.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvActivityZoStartDestinationData> {
        override fun createFromParcel(parcel: Parcel): ZgIvActivityZoStartDestinationData {
            return ZgIvActivityZoStartDestinationData(
                parcel.readInt(),
                ZgIvZoIvData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZgIvActivityZoStartDestinationData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles a start-destination fragment id with ZgIvNewConIvData so both can travel in one Parcel,
 * written and read field by field in the same order.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes

data class ZgIvActivityNewConStartDestinationData(
    @IdRes val startDestinationFragmentId: Int,
    val ivData: ZgIvNewConIvData
) : ZgIvActivityStartDestinationData {

    /**
     * The id goes first and ivData appends its own fields after it, so createFromParcel must read
     * in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startDestinationFragmentId)
        ivData.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvActivityNewConStartDestinationData> {
        override fun createFromParcel(parcel: Parcel): ZgIvActivityNewConStartDestinationData {
            return ZgIvActivityNewConStartDestinationData(
                parcel.readInt(),
                ZgIvNewConIvData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZgIvActivityNewConStartDestinationData?> {
            return arrayOfNulls(size)
        }
    }
}

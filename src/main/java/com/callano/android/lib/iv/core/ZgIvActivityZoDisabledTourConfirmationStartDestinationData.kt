/*
 * Pairs a start-destination fragment id with ZgIvZoIvDisabledTourConfirmationData and flattens
 * both into one Parcel, writing the int first and the nested data's three strings after it.
 */
package com.callano.android.lib.iv.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes

import com.callano.android.iv.R

/**
 * The id defaults to the disabled-tour confirmation fragment only when the object is built in
 * code; createFromParcel always passes the id it reads, so a restored instance never uses the
 * default.
 */
data class ZgIvActivityZoDisabledTourConfirmationStartDestinationData(
@IdRes val startDestinationFragmentId: Int = R.id.zg_iv_zo_disabled_tour_confirmation_fragment,
val ivData: ZgIvZoIvDisabledTourConfirmationData
) : ZgIvActivityStartDestinationData {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startDestinationFragmentId)
        ivData.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZgIvActivityZoDisabledTourConfirmationStartDestinationData> {
        override fun createFromParcel(parcel: Parcel): ZgIvActivityZoDisabledTourConfirmationStartDestinationData {
            return ZgIvActivityZoDisabledTourConfirmationStartDestinationData(
                parcel.readInt(),
                ZgIvZoIvDisabledTourConfirmationData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZgIvActivityZoDisabledTourConfirmationStartDestinationData?> {
            return arrayOfNulls(size)
        }
    }
}

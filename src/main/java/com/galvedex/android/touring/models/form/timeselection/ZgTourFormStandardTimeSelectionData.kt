/*
 * Carries a standard tour time choice, the virtual-tour flag, the date-time string and the contact
 * form data, through Android parcels. writeToParcel and the nested Creator must keep the same
 * field order, because the parcel stores no field names.
 */
package com.galvedex.android.touring.models.form.timeselection

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.touring.models.form.ZgFormContactFormData
import kotlinx.parcelize.parcelableCreator

data class ZgTourFormStandardTimeSelectionData(
    val isWantingVirtualTour: Boolean,
    val selectedDateTime: String,
    val contactFormData: ZgFormContactFormData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isWantingVirtualTour) 1 else 0)
        parcel.writeString(selectedDateTime)
        // Writes the nested data inline with no type marker, so the reader must decode it with its
        // own creator at this exact position.
        contactFormData.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ZgTourFormStandardTimeSelectionData> {
        override fun createFromParcel(parcel: Parcel): ZgTourFormStandardTimeSelectionData {
            // Reads the fields in write order; any int other than 0 becomes true, and a null
            // string throws because of the non-null assertion.
            return ZgTourFormStandardTimeSelectionData(
                isWantingVirtualTour = parcel.readInt() != 0,
                selectedDateTime = parcel.readString()!!,
                contactFormData = parcelableCreator<ZgFormContactFormData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ZgTourFormStandardTimeSelectionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZgTourFormStandardTimeSelectionData> = Creator()
    }
}

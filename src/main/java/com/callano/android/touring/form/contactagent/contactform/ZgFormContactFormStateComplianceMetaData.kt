/*
 * Holds a form title, submit-button text and two disclaimer flags, and makes them Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order.
 */
package com.callano.android.touring.form.contactagent.contactform

import android.os.Parcel
import android.os.Parcelable

data class ZgFormContactFormStateComplianceMetaData(
    val title: String,
    val ctaButtonText: String,
    val hasCaliforniaDisclaimer: Boolean,
    val hasNYDisclaimer: Boolean
) : Parcelable {

    // Parcelable logic - this allows working with this class as a parcelable object
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        ctaButtonText = parcel.readString()!!,
        hasCaliforniaDisclaimer = parcel.readInt() != 0,
        hasNYDisclaimer = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    /**
     * The write order is title, ctaButtonText, then the two flags, which is the order the reading
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.ctaButtonText)
        // Each Boolean is written as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (this.hasCaliforniaDisclaimer) 1 else 0)
        parcel.writeInt(if (this.hasNYDisclaimer) 1 else 0)
    }

    class Creator : Parcelable.Creator<ZgFormContactFormStateComplianceMetaData> {
        override fun createFromParcel(parcel: Parcel): ZgFormContactFormStateComplianceMetaData {
            return ZgFormContactFormStateComplianceMetaData(parcel)
        }

        override fun newArray(size: Int): Array<ZgFormContactFormStateComplianceMetaData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * invoke maps its third argument to hasCaliforniaDisclaimer and its fourth to hasNYDisclaimer,
     * so swapping them silently flips the two flags.
     */
    companion object {
        /** The compliance texts of a state: California's form shows the urgency field, New York's hides the message. */
        operator fun invoke(title: String, submitButtonText: String, showUrgencyUnsetField: Boolean, hideMessageField: Boolean) =
            ZgFormContactFormStateComplianceMetaData(title, submitButtonText, hasCaliforniaDisclaimer = showUrgencyUnsetField, hasNYDisclaimer = hideMessageField)

        @JvmField
        val CREATOR: Parcelable.Creator<ZgFormContactFormStateComplianceMetaData> = Creator()
    }
}

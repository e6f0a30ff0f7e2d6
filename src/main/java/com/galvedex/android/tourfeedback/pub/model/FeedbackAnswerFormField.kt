/*
 * Holds the settings and typed input of a free-text field attached to an answer, and writes itself
 * to an Android Parcel and back. writeToParcel writes maxLength, placeholder and input in that
 * order, and CREATOR reads them back in the same order, so the two must change together.
 */
package com.galvedex.android.tourfeedback.pub.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackAnswerFormField(
    val maxLength: Int = 0,
    val placeholder: String? = null,
    val input: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(maxLength)
        parcel.writeString(placeholder)
        parcel.writeString(input)
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackAnswerFormField> {
        override fun createFromParcel(parcel: Parcel): FeedbackAnswerFormField =
            FeedbackAnswerFormField(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FeedbackAnswerFormField?> = arrayOfNulls(size)
    }
}

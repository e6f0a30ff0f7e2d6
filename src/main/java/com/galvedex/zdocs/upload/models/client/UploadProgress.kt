/*
 * Holds one upload's state and progress, turned into JSON by Moshi and passed between Android
 * components as a Parcel. The Uri list and id stay out of JSON but are still written to the
 * Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.galvedex.zdocs.upload.models.client

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Progress of a single file upload.
 */
@JsonClass(generateAdapter = true)
data class UploadProgress(
    @Transient val fileUri: List<Uri> = emptyList(),
    val fileName: String,
    val state: State = State.NOT_STARTED,
    val progress: Double = 0.0,
    val messageToken: String? = null,
    val errorMessage: String? = null,
    val isRetriable: Boolean = true, // whether the error is retriable; defaults to true
    @Transient val id: String = "",
) : Parcelable {
    enum class State {
        NOT_STARTED, IN_PROGRESS, PROCESSING, SUCCESS, ERROR
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The list size goes first so the reader knows how many Uri entries follow; an empty list
        // writes just 0.
        writeInt(fileUri.size)
        fileUri.forEach { writeParcelable(it, flags) }
        writeString(fileName)
        writeString(state.name)
        writeDouble(progress)
        writeString(messageToken)
        writeString(errorMessage)
        // Parcel has no Boolean slot here, so true is written as 1 and false as 0, and any
        // non-zero value reads back as true.
        writeInt(if (isRetriable) 1 else 0)
        writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<UploadProgress> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UploadProgress = with(parcel) {
            // Reads in exactly the order writeToParcel wrote. fileName and id come back non-null
            // because non-null Strings were written. The state name must match an enum constant,
            // or valueOf throws.
            UploadProgress(
                fileUri = List(readInt()) { readParcelable<Uri>(UploadProgress::class.java.classLoader) } as List<Uri>,
                fileName = readString()!!,
                state = State.valueOf(readString()!!),
                progress = readDouble(),
                messageToken = readString(),
                errorMessage = readString(),
                isRetriable = readInt() != 0,
                id = readString()!!,
            )
        }
        override fun newArray(size: Int): Array<UploadProgress?> = arrayOfNulls(size)
    }
}

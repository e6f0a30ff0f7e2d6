/*
 * Marks which kind of id a property value carries. Gson uses the serialized names, and Parcel
 * round-trips use the constant name.
 */
package com.galvedex.android.renterhub.impl.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * PropertyIdType enum fields for serializing.
 */
@Keep
enum class PropertyIdType : Parcelable {
	@SerializedName("lotId") LOT_ID,
	@SerializedName("zpid") ZP_ID,
	@SerializedName("plid") PL_ID;

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writes the Kotlin constant name, such as ZP_ID rather than zpid, which createFromParcel
		// passes back to valueOf.
		parcel.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PropertyIdType> =
			object : Parcelable.Creator<PropertyIdType> {
				override fun createFromParcel(parcel: Parcel): PropertyIdType {
					// Throws if the stored string is null or matches no constant name.
					return valueOf(parcel.readString()!!)
				}

				override fun newArray(size: Int): Array<PropertyIdType?> {
					return arrayOfNulls(size)
				}
			}
	}
}

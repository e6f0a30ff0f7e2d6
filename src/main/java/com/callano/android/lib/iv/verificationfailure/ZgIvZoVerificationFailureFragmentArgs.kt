/*
 * Converts the failure fragment's single required argument to and from a Bundle under the key
 * "failureData". toBundle stores it as Parcelable when the data class implements Parcelable and as
 * Serializable otherwise. It throws UnsupportedOperationException if the class implements neither.
 * fromBundle requires the key to be present, the class to be storable and the value to be
 * non-null, and it throws otherwise.
 */
package com.callano.android.lib.iv.verificationfailure

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Arguments to pass to [com.callano.android.lib.iv.verificationfailure.ZgIvZoVerificationFailureFragment].
 */
data class ZgIvZoVerificationFailureFragmentArgs(val failureData: ZgIvZoVerificationFailureFragmentData) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ZgIvZoVerificationFailureFragmentData::class.java)) {
            bundle.putParcelable("failureData", failureData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ZgIvZoVerificationFailureFragmentData::class.java)) {
                throw UnsupportedOperationException(
                    ZgIvZoVerificationFailureFragmentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("failureData", failureData as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgIvZoVerificationFailureFragmentArgs {
            // This class loader lets the bundle find the argument's class when it unparcels the
            // stored value.
            bundle.setClassLoader(ZgIvZoVerificationFailureFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("failureData")) {
                throw IllegalArgumentException(
                    "Required argument \"failureData\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(ZgIvZoVerificationFailureFragmentData::class.java) &&
                !Serializable::class.java.isAssignableFrom(ZgIvZoVerificationFailureFragmentData::class.java)
            ) {
                throw UnsupportedOperationException(
                    ZgIvZoVerificationFailureFragmentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // get returns the value whether it was stored as Parcelable or as Serializable.
            // Because the cast is nullable, an explicitly stored null passes the cast and reaches
            // the elvis, which throws IllegalArgumentException.
            val failureData = bundle.get("failureData") as ZgIvZoVerificationFailureFragmentData?
                ?: throw IllegalArgumentException(
                    "Argument \"failureData\" is marked as non-null but was passed a null value."
                )
            return ZgIvZoVerificationFailureFragmentArgs(failureData)
        }
    }
}

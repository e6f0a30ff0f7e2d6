/*
 * Carries two required navigation arguments, a name record and a phone record, into and out of an
 * Android Bundle. toBundle writes each value under a fixed key and picks Parcelable or
 * Serializable storage from the declared type. fromBundle reads the same keys back, so the key
 * strings must match in both directions. equals, hashCode and toString are built from both fields,
 * so two instances holding equal data compare equal.
 */
package com.callano.android.lib.iv.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.callano.android.lib.api.models.ZgIvNameData
import com.callano.android.lib.api.models.ZgIvPhoneNumberData
import java.io.Serializable

class ZgIvZoAddressFragmentArgs(
    val nameData: ZgIvNameData,
    val phoneData: ZgIvPhoneNumberData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so the same branch runs on every call, and Parcelable
        // is tried first, so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
            result.putParcelable("nameData", nameData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
            result.putSerializable("nameData", nameData as Serializable)
        } else {
            // Reached only when the declared type implements neither interface; no Bundle is
            // returned then.
            throw UnsupportedOperationException(ZgIvNameData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as for nameData, under the key "phoneData" that fromBundle expects.
        if (Parcelable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
            result.putParcelable("phoneData", phoneData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
            result.putSerializable("phoneData", phoneData as Serializable)
        } else {
            throw UnsupportedOperationException(ZgIvPhoneNumberData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZgIvZoAddressFragmentArgs) return false

        // Equality depends on the equals of the two data types, and hashCode combines the same two
        // fields so equal instances also hash alike.
        if (nameData != other.nameData) return false
        if (phoneData != other.phoneData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameData.hashCode()
        // Combines with a multiplier of 31: field hashes 2 and 5 give 31*2+5 = 67.
        result = 31 * result + phoneData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgIvZoAddressFragmentArgs(nameData=$nameData, phoneData=$phoneData)"
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgIvZoAddressFragmentArgs {
            // The class loader is set before any read so that the custom types stored in the
            // Bundle can be unmarshalled.
            bundle.classLoader = ZgIvZoAddressFragmentArgs::class.java.classLoader
            val __nameData : ZgIvNameData?
            if (bundle.containsKey("nameData")) {
                // Either interface is accepted because Bundle.get returns the value in whatever
                // form toBundle stored it, and the cast then restores the declared type.
                if (Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
                    __nameData = bundle.get("nameData") as ZgIvNameData?
                } else {
                    throw UnsupportedOperationException(ZgIvNameData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps both constructor arguments non-null.
                if (__nameData == null) {
                    throw IllegalArgumentException("Argument \"nameData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a Bundle without this key cannot produce an instance.
                throw IllegalArgumentException("Required argument \"nameData\" is missing and does not have an android:defaultValue")
            }
            val __phoneData : ZgIvPhoneNumberData?
            if (bundle.containsKey("phoneData")) {
                if (Parcelable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
                    __phoneData = bundle.get("phoneData") as ZgIvPhoneNumberData?
                } else {
                    throw UnsupportedOperationException(ZgIvPhoneNumberData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__phoneData == null) {
                    throw IllegalArgumentException("Argument \"phoneData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneData\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here because of the checks above.
            return ZgIvZoAddressFragmentArgs(__nameData, __phoneData)
        }
    }
}

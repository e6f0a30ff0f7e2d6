/*
 * Moves the three navigation arguments of the verification-code screen into and out of a Bundle.
 * toBundle writes each object as Parcelable when its class implements Parcelable, and as
 * Serializable otherwise. fromBundle reads the values back under the same keys, so the key strings
 * in the two methods must stay in step. Neither method returns partial data: an unsupported type
 * throws UnsupportedOperationException, and a missing or null value throws
 * IllegalArgumentException.
 */
package com.callano.android.lib.iv.verifycode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.callano.android.lib.api.models.ZgIvNameData
import com.callano.android.lib.api.models.ZgIvPhoneNumberData
import java.io.Serializable

data class ZgIvZoVerifyCodeFragmentArgs(
        val nameData: ZgIvNameData,
        val phoneData: ZgIvPhoneNumberData,
        val formattedPhoneNumber: String
) : NavArgs {
    /**
     * The type checks run on the declared classes at runtime, so if ZgIvNameData or
     * ZgIvPhoneNumberData implements neither interface, every call throws before anything is
     * returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
            result.putParcelable("nameData", this.nameData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
                throw UnsupportedOperationException(ZgIvNameData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("nameData", this.nameData as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
            result.putParcelable("phoneData", this.phoneData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
                throw UnsupportedOperationException(ZgIvPhoneNumberData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("phoneData", this.phoneData as Serializable)
        }

        // The string is stored as it is; the non-null rule is enforced only when fromBundle reads
        // it back.
        result.putString("formattedPhoneNumber", this.formattedPhoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgIvZoVerifyCodeFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own Parcelable or
            // Serializable classes; without it, unmarshalling custom types can fail.
            bundle.setClassLoader(ZgIvZoVerifyCodeFragmentArgs::class.java.getClassLoader())
            // Checks run in a fixed order: nameData, then phoneData, then formattedPhoneNumber,
            // and the first problem throws. For example, a bundle with nameData but no phoneData
            // reads nameData and then fails with the phoneData message.
            if (!bundle.containsKey("nameData")) {
                throw IllegalArgumentException("Required argument \"nameData\" is missing and does not have an android:defaultValue")
            } else {
                val nameData: ZgIvNameData
                if (!Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java) && !Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
                    throw UnsupportedOperationException(ZgIvNameData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns the value in whichever form it was stored, so both the
                    // Parcelable and the Serializable form cast back; a key that is present but
                    // holds null reaches the elvis throw.
                    nameData = bundle.get("nameData") as ZgIvNameData?
                            ?: throw IllegalArgumentException("Argument \"nameData\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("phoneData")) {
                        throw IllegalArgumentException("Required argument \"phoneData\" is missing and does not have an android:defaultValue")
                    } else {
                        val phoneData: ZgIvPhoneNumberData
                        if (!Parcelable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java) && !Serializable::class.java.isAssignableFrom(ZgIvPhoneNumberData::class.java)) {
                            throw UnsupportedOperationException(ZgIvPhoneNumberData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            phoneData = bundle.get("phoneData") as ZgIvPhoneNumberData?
                                    ?: throw IllegalArgumentException("Argument \"phoneData\" is marked as non-null but was passed a null value.")
                            if (!bundle.containsKey("formattedPhoneNumber")) {
                                throw IllegalArgumentException("Required argument \"formattedPhoneNumber\" is missing and does not have an android:defaultValue")
                            } else {
                                // Bundle.getString also returns null when the value under the key
                                // is not a String, so a wrongly typed value ends in the same null
                                // error.
                                val formattedPhoneNumber = bundle.getString("formattedPhoneNumber")
                                        ?: throw IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.")
                                // Reached only after all three keys have passed the presence, type
                                // and non-null checks.
                                return ZgIvZoVerifyCodeFragmentArgs(nameData, phoneData, formattedPhoneNumber)
                            }
                        }
                    }
                }
            }
        }
    }
}

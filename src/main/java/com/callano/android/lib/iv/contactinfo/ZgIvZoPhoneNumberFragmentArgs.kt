/*
 * Carries the required nameData argument for the phone-number screen and converts it to and from a
 * Bundle under the key "nameData". Both directions check at runtime whether ZgIvNameData is
 * Parcelable or Serializable, and they throw UnsupportedOperationException when it is neither.
 * fromBundle also rejects a missing key or a null value, so an instance always holds non-null
 * nameData.
 */
package com.callano.android.lib.iv.contactinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.callano.android.lib.api.models.ZgIvNameData
import java.io.Serializable

data class ZgIvZoPhoneNumberFragmentArgs(
    val nameData: ZgIvNameData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
            result.putParcelable("nameData", this.nameData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)) {
            result.putSerializable("nameData", this.nameData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ZgIvNameData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        /**
         * Static so Java callers and the fragment's navArgs() delegate can call it without an
         * instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgIvZoPhoneNumberFragmentArgs {
            // Lets a stored Parcelable be unmarshalled with this module's classes.
            bundle.setClassLoader(ZgIvZoPhoneNumberFragmentArgs::class.java.classLoader)
            val __nameData: ZgIvNameData?
            if (bundle.containsKey("nameData")) {
                if (Parcelable::class.java.isAssignableFrom(ZgIvNameData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZgIvNameData::class.java)
                ) {
                    // bundle.get returns the value whichever way it was stored; the nullable cast
                    // lets a stored null reach the check below.
                    __nameData = bundle.get("nameData") as ZgIvNameData?
                } else {
                    throw UnsupportedOperationException(
                        ZgIvNameData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__nameData == null) {
                    throw IllegalArgumentException(
                        "Argument \"nameData\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"nameData\" is missing and does not have an android:defaultValue")
            }
            // Both null paths throw above, so __nameData is known to be non-null here.
            return ZgIvZoPhoneNumberFragmentArgs(__nameData)
        }
    }
}

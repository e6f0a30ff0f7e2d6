/*
 * Holds the two required navigation arguments of the time-selection screen, contactFormData and
 * tourType, and rebuilds them from a Bundle. fromBundle checks each key in turn: it must be
 * present, its declared type must be Parcelable or Serializable, and its stored value must be
 * non-null. Any failed check throws, so a returned instance always has both fields set.
 */
package com.callano.android.touring.form.abtest.varianta.timeselection

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.ZgTourType
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ZgTourVariantATimeSelectionFragmentArgs(
    val contactFormData: ZgFormContactFormData,
    val tourType: ZgTourType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgTourVariantATimeSelectionFragmentArgs {
            // Setting the class loader before any get lets the Bundle unmarshal the custom
            // Parcelable or Serializable classes stored in it.
            bundle.classLoader = ZgTourVariantATimeSelectionFragmentArgs::class.java.classLoader
            val __contactFormData : ZgFormContactFormData?
            if (bundle.containsKey("contactFormData")) {
                // This runtime type check runs before reading, so an unsupported declared type
                // fails with UnsupportedOperationException whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(ZgFormContactFormData::class.java) || Serializable::class.java.isAssignableFrom(ZgFormContactFormData::class.java)) {
                    // A value of some other type stored under this key makes the cast throw
                    // ClassCastException.
                    __contactFormData = bundle.get("contactFormData") as ZgFormContactFormData?
                } else {
                    throw UnsupportedOperationException(ZgFormContactFormData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one.
                if (__contactFormData == null) {
                    throw IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without this key cannot produce args.
                throw IllegalArgumentException("Required argument \"contactFormData\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __tourType : ZgTourType?
            if (bundle.containsKey("tourType")) {
                // The same checks apply here; an enum type passes because enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(ZgTourType::class.java) || Serializable::class.java.isAssignableFrom(ZgTourType::class.java)) {
                    __tourType = bundle.get("tourType") as ZgTourType?
                } else {
                    throw UnsupportedOperationException(ZgTourType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tourType == null) {
                    throw IllegalArgumentException("Argument \"tourType\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tourType\" is missing and does not have " +
                        "an android:defaultValue")
            }
            // Reached only when both arguments passed every check.
            return ZgTourVariantATimeSelectionFragmentArgs(__contactFormData, __tourType)
        }
    }
}

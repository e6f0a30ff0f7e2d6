/*
 * Reads and holds the arguments that the variant B contact form needs: property data, optional
 * viewer data and the tour type. fromBundle reads each key from a Bundle, checks that it is
 * present and, where required, non-null, and throws IllegalArgumentException when a check fails.
 * Equality, hash and string form are built from the three values, so two argument sets read from
 * equal bundles compare equal.
 */
package com.callano.android.touring.form.abtest.variantb.contactform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.ZgTourType
import java.io.Serializable

class ZgTourVariantBContactFormFragmentArgs(
        val propertyData: ZgFormPropertyData,
        val viewerData: ZgFormContactFormViewerData?,
        val tourType: ZgTourType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZgTourVariantBContactFormFragmentArgs {
            // The Bundle is given this class's class loader before any reads, so that it can
            // rebuild Parcelable or Serializable objects of the app's own classes.
            bundle.classLoader = ZgTourVariantBContactFormFragmentArgs::class.java.classLoader
            val __propertyData : ZgFormPropertyData?
            if (bundle.containsKey("propertyData")) {
                if (Parcelable::class.java.isAssignableFrom(ZgFormPropertyData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZgFormPropertyData::class.java)) {
                    // The class-level type test comes first; the cast only runs when the type can
                    // be stored in a Bundle at all.
                    __propertyData = bundle.get("propertyData") as ZgFormPropertyData?
                } else {
                    throw UnsupportedOperationException(ZgFormPropertyData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__propertyData == null) {
                    throw IllegalArgumentException("Argument \"propertyData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyData\" is missing and does not have an android:defaultValue")
            }
            // viewerData is nullable, but its key is still required. A Bundle holding "viewerData"
            // mapped to null is accepted, while a Bundle without the key throws below.
            val __viewerData : ZgFormContactFormViewerData?
            if (bundle.containsKey("viewerData")) {
                if (Parcelable::class.java.isAssignableFrom(ZgFormContactFormViewerData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZgFormContactFormViewerData::class.java)) {
                    __viewerData = bundle.get("viewerData") as ZgFormContactFormViewerData?
                } else {
                    throw UnsupportedOperationException(ZgFormContactFormViewerData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewerData\" is missing and does not have an android:defaultValue")
            }
            val __tourType : ZgTourType?
            if (bundle.containsKey("tourType")) {
                if (Parcelable::class.java.isAssignableFrom(ZgTourType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZgTourType::class.java)) {
                    __tourType = bundle.get("tourType") as ZgTourType?
                } else {
                    throw UnsupportedOperationException(ZgTourType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tourType == null) {
                    throw IllegalArgumentException("Argument \"tourType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tourType\" is missing and does not have an android:defaultValue")
            }
            // The earlier branches either assign or throw, so by this point propertyData and
            // tourType are known to be non-null.
            return ZgTourVariantBContactFormFragmentArgs(__propertyData, __viewerData, __tourType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ZgTourVariantBContactFormFragmentArgs) {
            return false
        }
        val otherArgs = other as ZgTourVariantBContactFormFragmentArgs
        return if (this.propertyData != otherArgs.propertyData) {
            false
        } else if (this.viewerData != otherArgs.viewerData) {
            false
        } else this.tourType == otherArgs.tourType
    }

    override fun hashCode(): Int {
        var result = this.propertyData.hashCode()
        // A null viewerData adds 0 before the next fold. For example, hashes 5 and 7 for
        // propertyData and tourType give (5*31+0)*31+7 = 4812.
        result = 31 * result + (this.viewerData?.hashCode() ?: 0)
        result = 31 * result + this.tourType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZgTourVariantBContactFormFragmentArgs(propertyData=${this.propertyData}, viewerData=${this.viewerData}, tourType=${this.tourType})"
    }
}

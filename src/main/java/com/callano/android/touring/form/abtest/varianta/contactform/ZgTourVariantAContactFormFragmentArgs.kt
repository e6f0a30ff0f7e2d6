/*
 * Rebuilds the contact-form screen's three required navigation arguments from a Bundle and fails
 * fast when any of them is absent or null. fromBundle reads the tour times as a string array. It
 * then reads the contact data and the tour type by key, first checking that each declared type is
 * Parcelable or Serializable before casting. None of the three has a default, so the order of
 * checks only decides which error is reported first.
 */
package com.callano.android.touring.form.abtest.varianta.contactform

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.ZgTourType
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ZgTourVariantAContactFormFragmentArgs(
  val tourTimes: Array<String>,
  val contactFormData: ZgFormContactFormData,
  val tourType: ZgTourType,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZgTourVariantAContactFormFragmentArgs {
      // Pointing the Bundle at this class's loader lets the later get calls resolve the app's own
      // classes when they unparcel stored values.
      bundle.classLoader = ZgTourVariantAContactFormFragmentArgs::class.java.classLoader
      val __tourTimes : Array<String>?
      if (bundle.containsKey("tourTimes")) {
        __tourTimes = bundle.getStringArray("tourTimes")
        // getStringArray yields null both for a stored null and for a value of another type, so
        // either case ends in this exception.
        if (__tourTimes == null) {
          throw IllegalArgumentException("Argument \"tourTimes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tourTimes\" is missing and does not have an android:defaultValue")
      }
      val __contactFormData : ZgFormContactFormData?
      if (bundle.containsKey("contactFormData")) {
        // The check looks at the declared class, not the stored value, so its outcome is fixed by
        // the type alone. Enum classes are Serializable and pass it.
        if (Parcelable::class.java.isAssignableFrom(ZgFormContactFormData::class.java) ||
            Serializable::class.java.isAssignableFrom(ZgFormContactFormData::class.java)) {
          // If the key holds an object of some other class, this cast throws ClassCastException
          // instead of the argument errors below.
          __contactFormData = bundle.get("contactFormData") as ZgFormContactFormData?
        } else {
          throw UnsupportedOperationException(ZgFormContactFormData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contactFormData == null) {
          throw IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue")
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
      // Arguments are passed in constructor order: tour times, contact data, tour type.
      return ZgTourVariantAContactFormFragmentArgs(__tourTimes, __contactFormData, __tourType)
    }
  }
}

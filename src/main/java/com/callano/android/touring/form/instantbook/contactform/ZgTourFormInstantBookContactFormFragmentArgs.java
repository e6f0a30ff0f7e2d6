/*
 * Reads the two required navigation arguments of the instant-book contact form out of a Bundle: a
 * string array under "tourTimes" and a contact form object under "contactFormData". It keeps them
 * in a map keyed by those names. fromBundle is the only way to build an instance, and it rejects a
 * bundle that lacks either key or holds null for it, so both getters return non-null values.
 * equals, hashCode and toString all read through the same getters.
 */
package com.callano.android.touring.form.instantbook.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ZgTourFormInstantBookContactFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; it is filled once in fromBundle and never changed
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourFormInstantBookContactFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ZgTourFormInstantBookContactFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormInstantBookContactFormFragmentArgs __result = new ZgTourFormInstantBookContactFormFragmentArgs();
    // Sets the class loader before any read, so a custom Parcelable stored under "contactFormData"
    // can be unmarshalled from the bundle.
    bundle.setClassLoader(ZgTourFormInstantBookContactFormFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with different messages. Either way the exception
    // is thrown before return, so no half-filled instance escapes.
    if (bundle.containsKey("tourTimes")) {
      String[] tourTimes;
      tourTimes = bundle.getStringArray("tourTimes");
      if (tourTimes == null) {
        throw new IllegalArgumentException("Argument \"tourTimes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourTimes", tourTimes);
    } else {
      throw new IllegalArgumentException("Required argument \"tourTimes\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contactFormData")) {
      ZgFormContactFormData contactFormData;
      // Tests the declared class, not the value. If ZgFormContactFormData were neither Parcelable
      // nor Serializable, every call would fail here whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
        // An untyped read followed by a cast, so a value of another type under this key throws
        // ClassCastException here.
        contactFormData = (ZgFormContactFormData) bundle.get("contactFormData");
      } else {
        throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactFormData", contactFormData);
    } else {
      throw new IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null: fromBundle only stores non-null values.
   */
  @NonNull
  public String[] getTourTimes() {
    return (String[]) arguments.get("tourTimes");
  }

  /**
   * Non-null for the same reason as getTourTimes, because fromBundle throws rather than store a
   * null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public ZgFormContactFormData getContactFormData() {
    return (ZgFormContactFormData) arguments.get("contactFormData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ZgTourFormInstantBookContactFormFragmentArgs that = (ZgTourFormInstantBookContactFormFragmentArgs) object;
    if (arguments.containsKey("tourTimes") != that.arguments.containsKey("tourTimes")) {
      return false;
    }
    if (getTourTimes() != null ? !getTourTimes().equals(that.getTourTimes()) : that.getTourTimes() != null) {
      return false;
    }
    if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
      return false;
    }
    if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array by its elements. The two parts combine as 31 * (31 * 1 + a)
    // + b; for example, a = 2 and b = 3 give 31 * 33 + 3 = 1026.
    result = 31 * result + (Arrays.hashCode(getTourTimes()));
    result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZgTourFormInstantBookContactFormFragmentArgs{"
        + "tourTimes=" + getTourTimes()
        + ", contactFormData=" + getContactFormData()
        + "}";
  }
}

/*
 * Rebuilds the confirmation screen's two required arguments from a Bundle and exposes them through
 * typed getters. fromBundle is the only way to create an instance, since the constructor is
 * private. It copies confirmationData and isTourAbcFormShown into a raw HashMap, and throws
 * IllegalArgumentException if either key is missing or confirmationData is null. The getters,
 * equals, hashCode and toString all read that map, so an instance does not change after fromBundle
 * returns.
 */
package com.callano.android.touring.form.standard.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ZgTourFormStandardConfirmationFragmentArgs() {
  }

  public static ZgTourFormStandardConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormStandardConfirmationFragmentArgs __result = new ZgTourFormStandardConfirmationFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel ZgTourFormStandardConfirmationData,
    // which is an app class and not a platform one.
    bundle.setClassLoader(ZgTourFormStandardConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("confirmationData")) {
      // The class must be Parcelable or Serializable to be read back; otherwise the read fails
      // with UnsupportedOperationException even though the key exists.
      if (Parcelable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class) || Serializable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class)) {
        ZgTourFormStandardConfirmationData confirmationData = (ZgTourFormStandardConfirmationData) bundle.get("confirmationData");
        // A key that is present but holds null is rejected here, so getConfirmationData never
        // returns null afterwards.
        if (confirmationData == null) {
          throw new IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("confirmationData", confirmationData);
      } else {
        throw new UnsupportedOperationException(ZgTourFormStandardConfirmationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isTourAbcFormShown")) {
      // Read only after containsKey succeeds, because getBoolean returns false for a missing key
      // and would hide the absence.
      boolean isTourAbcFormShown = bundle.getBoolean("isTourAbcFormShown");
      __result.arguments.put("isTourAbcFormShown", isTourAbcFormShown);
    } else {
      throw new IllegalArgumentException("Required argument \"isTourAbcFormShown\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ZgTourFormStandardConfirmationData getConfirmationData() {
    return (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTourAbcFormShown() {
    // Unboxing is safe from null because fromBundle either stores this flag or throws.
    return (boolean) arguments.get("isTourAbcFormShown");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ZgTourFormStandardConfirmationFragmentArgs that = (ZgTourFormStandardConfirmationFragmentArgs) object;
    // Key presence and then value are compared for each argument; unlike the action classes, there
    // is no action id to compare.
    if (arguments.containsKey("confirmationData") != that.arguments.containsKey("confirmationData")) {
      return false;
    }
    if (getConfirmationData() != null ? !getConfirmationData().equals(that.getConfirmationData()) : that.getConfirmationData() != null) {
      return false;
    }
    if (arguments.containsKey("isTourAbcFormShown") != that.arguments.containsKey("isTourAbcFormShown")) {
      return false;
    }
    if (getIsTourAbcFormShown() != that.getIsTourAbcFormShown()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a confirmationData hash of 0 and the flag true, the result is 31 * (31 * 1 + 0) + 1,
    // which is 962.
    result = 31 * result + (getConfirmationData() != null ? getConfirmationData().hashCode() : 0);
    result = 31 * result + (getIsTourAbcFormShown() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both arguments in declaration order.
    return "ZgTourFormStandardConfirmationFragmentArgs{"
        + "confirmationData=" + getConfirmationData()
        + ", isTourAbcFormShown=" + getIsTourAbcFormShown()
        + "}";
  }
}

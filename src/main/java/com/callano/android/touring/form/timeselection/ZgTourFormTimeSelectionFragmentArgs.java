/*
 * Holds the four arguments that a navigation action passes to the time-selection screen, read out
 * of a Bundle into a private map keyed by argument name. Instances come only from fromBundle,
 * which checks the keys in a fixed order and throws IllegalArgumentException at the first missing
 * key or null array. Typed getters cast the stored values back, and equals, hashCode and toString
 * all read through those getters.
 */
package com.callano.android.touring.form.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;

import java.util.Arrays;
import java.util.HashMap;

public class ZgTourFormTimeSelectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each key's value type is fixed by fromBundle, and the
   * getters' casts rely on that.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that every instance passes the presence and null checks in fromBundle.
   */
  private ZgTourFormTimeSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ZgTourFormTimeSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZgTourFormTimeSelectionFragmentArgs __result = new ZgTourFormTimeSelectionFragmentArgs();
    // The array holds app-defined Parcelable types, so the bundle needs this class's loader to
    // unmarshal them.
    bundle.setClassLoader(ZgTourFormTimeSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("availabilityList")) {
      ZgFormPropertyTourAvailabilityData[] availabilityList;
      // getParcelableArray yields a Parcelable[], which cannot be cast to the subtype array, so
      // each element is copied into a typed array of the same length; a 3-element input gives a
      // 3-element result, and an element of another type makes arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("availabilityList");
      if (__array != null) {
        availabilityList = new ZgFormPropertyTourAvailabilityData[__array.length];
        System.arraycopy(__array, 0, availabilityList, 0, __array.length);
      } else {
        availabilityList = null;
      }
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("availabilityList", availabilityList);
    } else {
      throw new IllegalArgumentException("Required argument \"availabilityList\" is missing and does not have an android:defaultValue");
    }
    // The containsKey check makes an absent index throw, instead of getInt quietly supplying 0.
    if (bundle.containsKey("selectionIndex")) {
      int selectionIndex;
      selectionIndex = bundle.getInt("selectionIndex");
      __result.arguments.put("selectionIndex", selectionIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectionIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDateTime")) {
      String selectedDateTime;
      // Unlike the two arrays, a null string is stored here without a check.
      selectedDateTime = bundle.getString("selectedDateTime");
      __result.arguments.put("selectedDateTime", selectedDateTime);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDateTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("excludedDateTimes")) {
      String[] excludedDateTimes;
      excludedDateTimes = bundle.getStringArray("excludedDateTimes");
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("excludedDateTimes", excludedDateTimes);
    } else {
      throw new IllegalArgumentException("Required argument \"excludedDateTimes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
    return (com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
  }

  public int getSelectionIndex() {
    // Unboxing needs the key to be present, which fromBundle guarantees for every instance.
    return (int) arguments.get("selectionIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedDateTime() {
    return (String) arguments.get("selectedDateTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getExcludedDateTimes() {
    return (String[]) arguments.get("excludedDateTimes");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ZgTourFormTimeSelectionFragmentArgs that = (ZgTourFormTimeSelectionFragmentArgs) object;
    // Key presence is compared first, so that an argument missing on only one side counts as a
    // difference before any values are compared.
    if (arguments.containsKey("availabilityList") != that.arguments.containsKey("availabilityList")) {
      return false;
    }
    // Array equals is identity, so this matches only when both instances hold the same array
    // object.
    if (getAvailabilityList() != null ? !getAvailabilityList().equals(that.getAvailabilityList()) : that.getAvailabilityList() != null) {
      return false;
    }
    if (arguments.containsKey("selectionIndex") != that.arguments.containsKey("selectionIndex")) {
      return false;
    }
    if (getSelectionIndex() != that.getSelectionIndex()) {
      return false;
    }
    if (arguments.containsKey("selectedDateTime") != that.arguments.containsKey("selectedDateTime")) {
      return false;
    }
    if (getSelectedDateTime() != null ? !getSelectedDateTime().equals(that.getSelectedDateTime()) : that.getSelectedDateTime() != null) {
      return false;
    }
    if (arguments.containsKey("excludedDateTimes") != that.arguments.containsKey("excludedDateTimes")) {
      return false;
    }
    if (getExcludedDateTimes() != null ? !getExcludedDateTimes().equals(that.getExcludedDateTimes()) : that.getExcludedDateTimes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual 31 multiplier; Arrays.hashCode combines element hashes
    // and gives 0 for a null array.
    int result = 1;
    result = 31 * result + (Arrays.hashCode(getAvailabilityList()));
    result = 31 * result + getSelectionIndex();
    result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
    result = 31 * result + (Arrays.hashCode(getExcludedDateTimes()));
    return result;
  }

  @Override
  public String toString() {
    // Arrays are concatenated through Object.toString, so the output shows type and identity hash
    // rather than elements.
    return "ZgTourFormTimeSelectionFragmentArgs{"
        + "availabilityList=" + getAvailabilityList()
        + ", selectionIndex=" + getSelectionIndex()
        + ", selectedDateTime=" + getSelectedDateTime()
        + ", excludedDateTimes=" + getExcludedDateTimes()
        + "}";
  }

}

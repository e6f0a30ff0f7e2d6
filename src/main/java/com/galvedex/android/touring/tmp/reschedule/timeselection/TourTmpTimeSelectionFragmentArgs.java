/*
 * Reads the four time-selection arguments back from a navigation Bundle and exposes them through
 * typed getters. fromBundle is the only way to build an instance, and it requires every key to be
 * present. It rejects a null availability list or a null excluded list but allows a null selected
 * date-time. Values are kept in an untyped map keyed by the Bundle key names, and equals, hashCode
 * and toString read them through the getters.
 */
package com.galvedex.android.touring.tmp.reschedule.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;

import java.util.HashMap;

public class TourTmpTimeSelectionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TourTmpTimeSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TourTmpTimeSelectionFragmentArgs fromBundle(Bundle bundle) {
    TourTmpTimeSelectionFragmentArgs __result = new TourTmpTimeSelectionFragmentArgs();
    // Gives the Bundle this class's loader before reading, so the Parcelable availability items
    // can be resolved when the Bundle is unparcelled.
    bundle.setClassLoader(TourTmpTimeSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("availabilityList")) {
      ZgFormPropertyTourAvailabilityData[] availabilityList;
      // getParcelableArray returns a plain Parcelable[] that cannot be cast to the element type,
      // so the elements are copied into a new typed array of the same length. arraycopy throws
      // ArrayStoreException if any element is of another class, and an empty array passes and
      // gives an empty list.
      Parcelable[] __array = bundle.getParcelableArray("availabilityList");
      if (__array != null) {
        availabilityList = new ZgFormPropertyTourAvailabilityData[__array.length];
        System.arraycopy(__array, 0, availabilityList, 0, __array.length);
      } else {
        // A null array falls through to the non-null check just below.
        availabilityList = null;
      }
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("availabilityList", availabilityList);
    } else {
      throw new IllegalArgumentException("Required argument \"availabilityList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectionIndex")) {
      int selectionIndex;
      // The key must be present, but Bundle.getInt returns 0 when the stored value is not an int,
      // so such an entry reads as index 0.
      selectionIndex = bundle.getInt("selectionIndex");
      __result.arguments.put("selectionIndex", selectionIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectionIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDateTime")) {
      String selectedDateTime;
      // There is no null check here: a key mapped to null, as written when the reschedule action
      // was given a null selectedDateTime, is stored as null.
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
    // Reached only when all four keys were present and both arrays were non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
    return (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
  }

  @SuppressWarnings("unchecked")
  public int getSelectionIndex() {
    // Always finds a value, since fromBundle stores the index on every successful call.
    return (int) arguments.get("selectionIndex");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedDateTime() {
    return (String) arguments.get("selectedDateTime");
  }

  @SuppressWarnings("unchecked")
  public String[] getExcludedDateTimes() {
    return (String[]) arguments.get("excludedDateTimes");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TourTmpTimeSelectionFragmentArgs that = (TourTmpTimeSelectionFragmentArgs) object;
    if (arguments.containsKey("availabilityList") != that.arguments.containsKey("availabilityList")) {
      return false;
    }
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
    // Handles the allowed null selectedDateTime on either side: the two are equal only when both
    // are null or the strings match.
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
    int result = 1;
    // Array hashes are based on content. For two empty arrays (each hashing to 1), index 2 and a
    // null date-time, the steps give 32, 994, 30814 and then 955235.
    result = 31 * result + java.util.Arrays.hashCode(getAvailabilityList());
    result = 31 * result + getSelectionIndex();
    result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
    result = 31 * result + java.util.Arrays.hashCode(getExcludedDateTimes());
    return result;
  }

  @Override
  public String toString() {
    // The arrays appear through their default Object string form, not through their elements.
    return "TourTmpTimeSelectionFragmentArgs{"
        + "availabilityList=" + getAvailabilityList()
        + ", selectionIndex=" + getSelectionIndex()
        + ", selectedDateTime=" + getSelectedDateTime()
        + ", excludedDateTimes=" + getExcludedDateTimes()
        + "}";
  }
}

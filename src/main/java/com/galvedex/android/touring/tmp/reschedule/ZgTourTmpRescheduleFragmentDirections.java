/*
 * Builds the navigation action from the reschedule screen to the time-selection screen, carrying
 * an availability list, a selection index, a selected date-time and a list of excluded date-times.
 * The action's constructor is private, so the static factory is the only entry point, and the
 * constructor validates the four values and stores them in an untyped map. When the navigation
 * library performs the action, it reads getActionId to find the destination and getArguments to
 * get the Bundle. The Bundle's keys and types match those read back by
 * TourTmpTimeSelectionFragmentArgs.fromBundle.
 */
package com.galvedex.android.touring.tmp.reschedule;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;
import com.galvedex.android.touring.tmp.R;

import java.util.HashMap;

public class ZgTourTmpRescheduleFragmentDirections {
  /**
   * Passes its four arguments straight through; the null rules are enforced in the constructor.
   */
  public static ZgTourTmpRescheduleToTmpTimeSelectionAction zgTourTmpRescheduleToTmpTimeSelectionAction(
      ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
      String selectedDateTime, String[] excludedDateTimes) {
    return new ZgTourTmpRescheduleToTmpTimeSelectionAction(availabilityList, selectionIndex, selectedDateTime, excludedDateTimes);
  }

  public static class ZgTourTmpRescheduleToTmpTimeSelectionAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * availabilityList and excludedDateTimes must be non-null, or IllegalArgumentException is
     * thrown. selectedDateTime may be null and is stored as it is, and selectionIndex is boxed to
     * an Integer.
     */
    private ZgTourTmpRescheduleToTmpTimeSelectionAction(
        ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
        String selectedDateTime, String[] excludedDateTimes) {
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("availabilityList", availabilityList);
      this.arguments.put("selectionIndex", selectionIndex);
      this.arguments.put("selectedDateTime", selectedDateTime);
      // If this throws, the partly filled map is discarded with the unfinished object, so no
      // caller ever holds an action without excludedDateTimes.
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("excludedDateTimes", excludedDateTimes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it by a receiver do not reach this
      // action's map.
      Bundle __outBundle = new Bundle();
      // The constructor always stores all four keys, so every branch runs here; the checks only
      // guard the typed reads.
      if (arguments.containsKey("availabilityList")) {
        ZgFormPropertyTourAvailabilityData[] value = (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
        // Written as a Parcelable array, which the receiving side reads with getParcelableArray
        // and copies into a typed array.
        __outBundle.putParcelableArray("availabilityList", value);
      }
      if (arguments.containsKey("selectionIndex")) {
        int value = (int) arguments.get("selectionIndex");
        __outBundle.putInt("selectionIndex", value);
      }
      if (arguments.containsKey("selectedDateTime")) {
        String value = (String) arguments.get("selectedDateTime");
        // A null selectedDateTime is still written, so the key exists with a null value, and the
        // receiving fromBundle accepts it.
        __outBundle.putString("selectedDateTime", value);
      }
      if (arguments.containsKey("excludedDateTimes")) {
        String[] value = (String[]) arguments.get("excludedDateTimes");
        __outBundle.putStringArray("excludedDateTimes", value);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This is the action's resource id in the navigation graph, and it also takes part in equals
      // and hashCode.
      return R.id.zg_tour_tmp_reschedule_to_tmp_time_selection_action;
    }

    @SuppressWarnings("unchecked")
    public ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
      return (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
    }

    @SuppressWarnings("unchecked")
    public int getSelectionIndex() {
      // Unboxes the stored Integer, which the constructor always puts, so this never meets a null.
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
      ZgTourTmpRescheduleToTmpTimeSelectionAction that = (ZgTourTmpRescheduleToTmpTimeSelectionAction) object;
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
      if (getSelectedDateTime() != null ? !getSelectedDateTime().equals(that.getSelectedDateTime()) : that.getSelectedDateTime() != null) {
        return false;
      }
      if (arguments.containsKey("excludedDateTimes") != that.arguments.containsKey("excludedDateTimes")) {
        return false;
      }
      if (getExcludedDateTimes() != null ? !getExcludedDateTimes().equals(that.getExcludedDateTimes()) : that.getExcludedDateTimes() != null) {
        return false;
      }
      // Two actions with the same arguments but different ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays are hashed by content through Arrays.hashCode, and the fields are folded in with
      // multiplier 31 in declaration order, with the action id last.
      result = 31 * result + java.util.Arrays.hashCode(getAvailabilityList());
      result = 31 * result + getSelectionIndex();
      result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getExcludedDateTimes());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourTmpRescheduleToTmpTimeSelectionAction(actionId=" + getActionId() + "){"
          + "availabilityList=" + getAvailabilityList()
          + ", selectionIndex=" + getSelectionIndex()
          + ", selectedDateTime=" + getSelectedDateTime()
          + ", excludedDateTimes=" + getExcludedDateTimes()
          + "}";
    }
  }
}

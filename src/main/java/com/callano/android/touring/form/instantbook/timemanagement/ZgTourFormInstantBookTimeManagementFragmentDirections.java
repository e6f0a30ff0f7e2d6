/*
 * Builds the navigation directions that leave the instant-book time-management screen: to time
 * selection, to the contact form, and to a learn-more screen. The first two are typed
 * NavDirections classes. Each takes its arguments in a private constructor, checks the non-null
 * ones, and keeps them in a map keyed by argument name. getArguments later copies that map into a
 * Bundle under the same keys, for the receiving screen to read back. The learn-more action carries
 * only an action id, and each factory method just constructs the matching object, so the null
 * checks run at the call site.
 */
package com.callano.android.touring.form.instantbook.timemanagement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;
import com.callano.android.touring.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ZgTourFormInstantBookTimeManagementFragmentDirections {
  /**
   * Throws IllegalArgumentException, via the constructor, when availabilityList or
   * excludedDateTimes is null; selectedDateTime may be null.
   */
  @NonNull
  public static ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction zgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
      @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
      @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
    return new ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction(availabilityList, selectionIndex, selectedDateTime, excludedDateTimes);
  }

  /**
   * Uses the same "tourTimes" and "contactFormData" keys that the contact form's fromBundle
   * requires, so both arguments must be non-null here as well.
   */
  @NonNull
  public static ZgTourInstantBookTimeManagementToContactFormFragmentAction zgTourInstantBookTimeManagementToContactFormFragmentAction(
      @NonNull String[] tourTimes, @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourInstantBookTimeManagementToContactFormFragmentAction(tourTimes, contactFormData);
  }

  @NonNull
  public static NavDirections zgTourInstantBookTimeManagementToLearnMoreFragmentAction() {
    return new ActionOnlyNavDirections(R.id.zg_tour_instant_book_time_management_to_learn_more_fragment_action);
  }

  @SuppressWarnings("unchecked")
  public static class ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction implements NavDirections {
    /**
     * Map from argument name to value. The constructor stores all four keys, including
     * selectedDateTime when it is null, so every containsKey check in getArguments passes.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
        @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
        @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
      // availabilityList is checked before anything is stored, while excludedDateTimes is checked
      // only after three puts. Either failure throws out of the constructor, so no partly filled
      // instance is returned.
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("availabilityList", availabilityList);
      // Autoboxed to Integer in the map. getSelectionIndex and getArguments unbox it again, which
      // cannot meet a null because this put always runs.
      this.arguments.put("selectionIndex", selectionIndex);
      this.arguments.put("selectedDateTime", selectedDateTime);
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("excludedDateTimes", excludedDateTimes);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so keys a caller adds to it do not reach this object's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("availabilityList")) {
        ZgFormPropertyTourAvailabilityData[] availabilityList = (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
        // putParcelableArray takes a Parcelable[], so ZgFormPropertyTourAvailabilityData must
        // implement Parcelable for this assignment to compile.
        __result.putParcelableArray("availabilityList", availabilityList);
      }
      if (arguments.containsKey("selectionIndex")) {
        int selectionIndex = (int) arguments.get("selectionIndex");
        __result.putInt("selectionIndex", selectionIndex);
      }
      if (arguments.containsKey("selectedDateTime")) {
        String selectedDateTime = (String) arguments.get("selectedDateTime");
        // A null selectedDateTime is still written, so the bundle contains the key with a null
        // value rather than lacking it.
        __result.putString("selectedDateTime", selectedDateTime);
      }
      if (arguments.containsKey("excludedDateTimes")) {
        String[] excludedDateTimes = (String[]) arguments.get("excludedDateTimes");
        __result.putStringArray("excludedDateTimes", excludedDateTimes);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed id that the navigation graph uses to pick the destination; it also enters equals
      // and hashCode.
      return R.id.zg_tour_instant_book_time_management_to_time_selection_fragment_action;
    }

    @Nullable
    public ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
      return (ZgFormPropertyTourAvailabilityData[]) arguments.get("availabilityList");
    }

    @SuppressWarnings("unchecked")
    public int getSelectionIndex() {
      // The cast from Object to int unboxes the Integer that the constructor stored.
      return (int) arguments.get("selectionIndex");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDateTime() {
      return (String) arguments.get("selectedDateTime");
    }

    @Nullable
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
      ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction that = (ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the parts as result = 31 * result + part, starting from 1. For example, part hashes
      // 0, 2, 0, 0 and an action id of 7 give 31, 963, 29853, 925443 and finally 28688740; larger
      // values wrap around in int arithmetic.
      result = 31 * result + (Arrays.hashCode(getAvailabilityList()));
      result = 31 * result + getSelectionIndex();
      result = 31 * result + (getSelectedDateTime() != null ? getSelectedDateTime().hashCode() : 0);
      result = 31 * result + (Arrays.hashCode(getExcludedDateTimes()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction(actionId=" + getActionId() + "){"
          + "availabilityList=" + getAvailabilityList()
          + ", selectionIndex=" + getSelectionIndex()
          + ", selectedDateTime=" + getSelectedDateTime()
          + ", excludedDateTimes=" + getExcludedDateTimes()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ZgTourInstantBookTimeManagementToContactFormFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are rejected when null, so every instance holds both keys and getArguments
     * always writes both.
     */
    private ZgTourInstantBookTimeManagementToContactFormFragmentAction(
        @NonNull String[] tourTimes, @NonNull ZgFormContactFormData contactFormData) {
      if (tourTimes == null) {
        throw new IllegalArgumentException("Argument \"tourTimes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourTimes", tourTimes);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tourTimes")) {
        String[] tourTimes = (String[]) arguments.get("tourTimes");
        __result.putStringArray("tourTimes", tourTimes);
      }
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // Picks the bundle method from the declared class: putParcelable when
        // ZgFormContactFormData is Parcelable, putSerializable when it is only Serializable, and
        // otherwise an exception, mirroring the check in fromBundle. The null test would route a
        // null through putParcelable, where the cast accepts null, but the constructor already
        // rejects null so that path is not taken.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class)
            || contactFormData == null) {
          __result.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __result.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.zg_tour_instant_book_time_management_to_contact_form_fragment_action;
    }

    @Nullable
    public String[] getTourTimes() {
      return (String[]) arguments.get("tourTimes");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ZgTourInstantBookTimeManagementToContactFormFragmentAction that = (ZgTourInstantBookTimeManagementToContactFormFragmentAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (Arrays.hashCode(getTourTimes()));
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      // Adds the action id as a third part, so for the same two arguments this hash is computed
      // over one more step than the contact form args' hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourInstantBookTimeManagementToContactFormFragmentAction(actionId=" + getActionId() + "){"
          + "tourTimes=" + getTourTimes()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }
  }
}

/*
 * Builds the three navigation actions that leave the tour-form loading screen: to standard time
 * selection, to the standard contact form and to instant-book time management. Each static factory
 * passes its parameters to a private constructor, which rejects null references and stores every
 * value in a raw HashMap under its argument name. The navigation library reads getActionId to find
 * the action in the graph and getArguments to get a Bundle built from that map. The typed getters,
 * equals, hashCode and toString read the same map. All three actions carry the contact form data,
 * and the contact-form action also carries two flags and a tour time string.
 */
package com.callano.android.touring.form.loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.callano.android.touring.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own; callers use the static factories, and the nested action classes do
 * the work.
 */
public class ZgTourFormLoadingFragmentDirections {
  /**
   * This is the only way to get the action from outside, because its constructor is private; a
   * null contactFormData throws IllegalArgumentException here, not later when the Bundle is built.
   */
  @NonNull
  public static ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction zgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(contactFormData);
  }

  /**
   * The parameters become the four stored arguments in this order. The two booleans are boxed into
   * the map, and a null tourTime or contactFormData throws IllegalArgumentException.
   */
  @NonNull
  public static ZgTourFormLoadingFragmentToStandardContactFormFragmentAction zgTourFormLoadingFragmentToStandardContactFormFragmentAction(
      boolean isLightboxIngress, boolean isWantingVirtualTour, @NonNull String tourTime,
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(isLightboxIngress, isWantingVirtualTour, tourTime, contactFormData);
  }

  /**
   * Same contract as the time-selection factory: one required contact form argument, checked for
   * null in the constructor.
   */
  @NonNull
  public static ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction zgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(
      @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(contactFormData);
  }

  public static class ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction implements NavDirections {
    /**
     * Keys are the argument names that also serve as Bundle keys; with raw types, each getter has
     * to cast its value back.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
        @NonNull ZgFormContactFormData contactFormData) {
      // The check runs at run time because @NonNull is only an annotation and does not stop a Java
      // caller from passing null.
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always puts this key and nothing removes it, so this branch is taken for
      // every instance.
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // The type check decides how the object enters the Bundle. Parcelable is used when
        // ZgFormContactFormData implements it, and Serializable otherwise. A null value also takes
        // the Parcelable path, which stores a null entry.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
          __outArguments.putParcelable("contactFormData", Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __outArguments.putSerializable("contactFormData", Serializable.class.cast(contactFormData));
        } else {
          // Reached only if the class implements neither interface, so the failure appears when
          // navigation reads the arguments, not when the action is constructed.
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up this resource id in the graph to find the action and
      // its destination.
      return R.id.zg_tour_form_loading_fragment_to_standard_time_selection_fragment_action;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction that = (ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction) object;
      // Key presence is compared before the value, so an absent key and a key mapped to null are
      // told apart even though get returns null for both.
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
      // This is the usual 31-multiplier mix over the fields that equals compares, so equal actions
      // hash equally. For example, a contactFormData hash of 0 gives 31 * (31 * 1 + 0) + actionId,
      // which is 961 plus the action id.
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the stored value for logging; contactFormData is rendered by its
      // own toString.
      return "ZgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(actionId=" + getActionId() + "){"
          + "contactFormData=" + getContactFormData()
          + "}";
    }
  }

  public static class ZgTourFormLoadingFragmentToStandardContactFormFragmentAction implements NavDirections {
    /**
     * Holds four entries after construction: two boxed booleans, the tour time string and the
     * contact form data.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(boolean isLightboxIngress,
        boolean isWantingVirtualTour, @NonNull String tourTime,
        @NonNull ZgFormContactFormData contactFormData) {
      // The flags are stored before the null checks, but a failed check throws, so no partly
      // filled action leaves the constructor.
      this.arguments.put("isLightboxIngress", isLightboxIngress);
      this.arguments.put("isWantingVirtualTour", isWantingVirtualTour);
      if (tourTime == null) {
        throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourTime", tourTime);
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isLightboxIngress")) {
        // Unboxes the stored Boolean. The constructor always puts both flags, so this cast never
        // meets null.
        boolean isLightboxIngress = (boolean) arguments.get("isLightboxIngress");
        __outArguments.putBoolean("isLightboxIngress", isLightboxIngress);
      }
      if (arguments.containsKey("isWantingVirtualTour")) {
        boolean isWantingVirtualTour = (boolean) arguments.get("isWantingVirtualTour");
        __outArguments.putBoolean("isWantingVirtualTour", isWantingVirtualTour);
      }
      if (arguments.containsKey("tourTime")) {
        String tourTime = (String) arguments.get("tourTime");
        __outArguments.putString("tourTime", tourTime);
      }
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // Same Parcelable-first, then Serializable choice as in the time-selection action, under
        // the same "contactFormData" key.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
          __outArguments.putParcelable("contactFormData", Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __outArguments.putSerializable("contactFormData", Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This id differs from the other two actions, so equals and hashCode also tell the actions
      // apart by destination.
      return R.id.zg_tour_form_loading_fragment_to_standard_contact_form_fragment_action;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLightboxIngress() {
      // Casting to boolean unboxes the map value. That would throw NullPointerException if the key
      // were absent, but the constructor always sets it.
      return (boolean) arguments.get("isLightboxIngress");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWantingVirtualTour() {
      return (boolean) arguments.get("isWantingVirtualTour");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTourTime() {
      return (String) arguments.get("tourTime");
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ZgTourFormLoadingFragmentToStandardContactFormFragmentAction that = (ZgTourFormLoadingFragmentToStandardContactFormFragmentAction) object;
      // Each argument gets a presence check and then a value check, in declaration order, and the
      // first difference returns false.
      if (arguments.containsKey("isLightboxIngress") != that.arguments.containsKey("isLightboxIngress")) {
        return false;
      }
      if (getIsLightboxIngress() != that.getIsLightboxIngress()) {
        return false;
      }
      if (arguments.containsKey("isWantingVirtualTour") != that.arguments.containsKey("isWantingVirtualTour")) {
        return false;
      }
      if (getIsWantingVirtualTour() != that.getIsWantingVirtualTour()) {
        return false;
      }
      if (arguments.containsKey("tourTime") != that.arguments.containsKey("tourTime")) {
        return false;
      }
      // tourTime is compared with String.equals, so two actions holding the same time text as
      // different string instances count as equal.
      if (getTourTime() != null ? !getTourTime().equals(that.getTourTime()) : that.getTourTime() != null) {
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
      // Each flag adds 1 or 0. With isLightboxIngress true, isWantingVirtualTour false and both
      // object hashes taken as 0, the steps run 32, 992, 30752, 953312, then 29552672 plus the
      // action id; larger hashes wrap around in int arithmetic.
      result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
      result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
      result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument in declaration order after the action id, for logging and debugging.
      return "ZgTourFormLoadingFragmentToStandardContactFormFragmentAction(actionId=" + getActionId() + "){"
          + "isLightboxIngress=" + getIsLightboxIngress()
          + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
          + ", tourTime=" + getTourTime()
          + ", contactFormData=" + getContactFormData()
          + "}";
    }
  }

  public static class ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction implements NavDirections {
    /**
     * Holds the one "contactFormData" entry, set once in the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(
        @NonNull ZgFormContactFormData contactFormData) {
      // Rejects null before storing, so getContactFormData can honour its @NonNull return.
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactFormData", contactFormData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactFormData")) {
        ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
        // The Parcelable check runs against the class, not the instance, so every call takes the
        // same branch for a given ZgFormContactFormData type.
        if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
          __outArguments.putParcelable("contactFormData", Parcelable.class.cast(contactFormData));
        } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
          __outArguments.putSerializable("contactFormData", Serializable.class.cast(contactFormData));
        } else {
          throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Its own action id, which keeps this action distinct in equals and hashCode from the
      // time-selection action that carries the same argument.
      return R.id.zg_tour_form_loading_fragment_to_instant_book_time_management_fragment_action;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction that = (ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction) object;
      // The key is compared first, then the value, then the action id, as in the other two
      // actions.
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
      // A contactFormData hash of 0 would yield 961 plus the action id.
      result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the contact form data through its toString.
      return "ZgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(actionId=" + getActionId() + "){"
          + "contactFormData=" + getContactFormData()
          + "}";
    }
  }
}

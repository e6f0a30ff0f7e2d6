/*
 * Defines the single navigation action from the standard confirmation screen to the post-lead
 * screen, carrying one ZgTourFormStandardPostLeadData argument. The static factory is the only
 * entry point, and the private constructor rejects null and stores the data in a raw HashMap under
 * "postLeadData". The navigation library reads getActionId for the destination and getArguments
 * for a Bundle that holds the data under the same key. The data goes in as a Parcelable when its
 * class implements that interface, and as a Serializable otherwise.
 */
package com.callano.android.touring.form.standard.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.callano.android.touring.R;
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardConfirmationFragmentDirections {
  @NonNull
  public static ZgTourFormConfirmationFragmentToPostLeadFragmentAction zgTourFormConfirmationFragmentToPostLeadFragmentAction(
      @NonNull ZgTourFormStandardPostLeadData postLeadData) {
    // Passing null throws IllegalArgumentException from the constructor instead of failing later
    // during navigation.
    return new ZgTourFormConfirmationFragmentToPostLeadFragmentAction(postLeadData);
  }

  public static class ZgTourFormConfirmationFragmentToPostLeadFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ZgTourFormConfirmationFragmentToPostLeadFragmentAction(
        @NonNull ZgTourFormStandardPostLeadData postLeadData) {
      // The check runs at run time, since @NonNull does not stop a null argument on its own.
      if (postLeadData == null) {
        throw new IllegalArgumentException("Argument \"postLeadData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postLeadData", postLeadData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("postLeadData")) {
        ZgTourFormStandardPostLeadData postLeadData = (ZgTourFormStandardPostLeadData) arguments.get("postLeadData");
        // Parcelable is preferred over Serializable, and a null value would also take this path
        // and store a null entry.
        if (Parcelable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class) || postLeadData == null) {
          __outArguments.putParcelable("postLeadData", Parcelable.class.cast(postLeadData));
        } else if (Serializable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class)) {
          __outArguments.putSerializable("postLeadData", Serializable.class.cast(postLeadData));
        } else {
          // Thrown only if ZgTourFormStandardPostLeadData implements neither interface, so the
          // error surfaces when the arguments are read.
          throw new UnsupportedOperationException(ZgTourFormStandardPostLeadData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The navigation controller resolves this id against the graph to reach the post-lead
      // destination.
      return R.id.zg_tour_form_confirmation_fragment_to_post_lead_fragment_action;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ZgTourFormStandardPostLeadData getPostLeadData() {
      return (ZgTourFormStandardPostLeadData) arguments.get("postLeadData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ZgTourFormConfirmationFragmentToPostLeadFragmentAction that = (ZgTourFormConfirmationFragmentToPostLeadFragmentAction) object;
      // An absent key and a key holding null are told apart here before the values are compared.
      if (arguments.containsKey("postLeadData") != that.arguments.containsKey("postLeadData")) {
        return false;
      }
      if (getPostLeadData() != null ? !getPostLeadData().equals(that.getPostLeadData()) : that.getPostLeadData() != null) {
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
      // A postLeadData hash of 0 gives 961 plus the action id, so two actions with equal data
      // always share a hash.
      result = 31 * result + (getPostLeadData() != null ? getPostLeadData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ZgTourFormConfirmationFragmentToPostLeadFragmentAction(actionId=" + getActionId() + "){"
          + "postLeadData=" + getPostLeadData()
          + "}";
    }
  }
}

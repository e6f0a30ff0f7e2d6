/*
 * Describes the navigation step from the contact screen to the confirmation screen. The static
 * factory is the entry point; it passes confirmationData and isTourAbcFormShown to a private
 * constructor that rejects a null confirmationData and keeps both in an untyped map. getArguments
 * copies them into a new Bundle on each call, and getActionId gives the action's resource id;
 * together they tell the navigation controller where to go and what to carry.
 */
package com.callano.android.touring.form.standard.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.callano.android.touring.R;
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardContactFragmentDirections {
    @NonNull
    public static ZgTourFormContactFragmentToConfirmationFragmentAction zgTourFormContactFragmentToConfirmationFragmentAction(
            @NonNull ZgTourFormStandardConfirmationData confirmationData,
            boolean isTourAbcFormShown) {
        return new ZgTourFormContactFragmentToConfirmationFragmentAction(confirmationData,
                isTourAbcFormShown);
    }

    public static class ZgTourFormContactFragmentToConfirmationFragmentAction implements NavDirections {
        /**
         * Filled once by the constructor with both keys and not written afterwards, so the getters
         * and getArguments always find them.
         */
        private final HashMap arguments = new HashMap();

        private ZgTourFormContactFragmentToConfirmationFragmentAction(
                @NonNull ZgTourFormStandardConfirmationData confirmationData,
                boolean isTourAbcFormShown) {
            // @NonNull is not checked at run time, so this test is what keeps a null out of the
            // map and the Bundle.
            if (confirmationData == null) {
                throw new IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("confirmationData", confirmationData);
            this.arguments.put("isTourAbcFormShown", isTourAbcFormShown);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, so keys a caller adds to it or removes from it do not
            // change the stored arguments.
            Bundle __result = new Bundle();
            if (arguments.containsKey("confirmationData")) {
                ZgTourFormStandardConfirmationData confirmationData = (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
                // Parcelable is tried before Serializable, so a class implementing both goes in
                // with putParcelable; a class implementing neither makes every call throw.
                if (Parcelable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class) || confirmationData == null) {
                    __result.putParcelable("confirmationData", (Parcelable) Parcelable.class.cast(confirmationData));
                } else if (Serializable.class.isAssignableFrom(ZgTourFormStandardConfirmationData.class)) {
                    __result.putSerializable("confirmationData", (Serializable) Serializable.class.cast(confirmationData));
                } else {
                    throw new UnsupportedOperationException(ZgTourFormStandardConfirmationData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
                }
            }
            if (arguments.containsKey("isTourAbcFormShown")) {
                boolean isTourAbcFormShown = (boolean) arguments.get("isTourAbcFormShown");
                // Stored as a plain boolean under the argument's own name, which is the key the
                // receiving side must read.
                __result.putBoolean("isTourAbcFormShown", isTourAbcFormShown);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.zg_tour_form_contact_fragment_to_confirmation_fragment_action;
        }

        @NonNull
        public ZgTourFormStandardConfirmationData getConfirmationData() {
            return (ZgTourFormStandardConfirmationData) arguments.get("confirmationData");
        }

        public boolean getIsTourAbcFormShown() {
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
            ZgTourFormContactFragmentToConfirmationFragmentAction that = (ZgTourFormContactFragmentToConfirmationFragmentAction) object;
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
            // Both objects are of this class and return the same id; comparing it keeps equals in
            // line with hashCode, which also folds the id in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConfirmationData() != null ? getConfirmationData().hashCode() : 0);
            result = 31 * result + (getIsTourAbcFormShown() ? 1 : 0);
            // The action id is folded in last: with r the result after the two arguments, the
            // final value is 31*r plus the id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action id first, then each argument by name, with confirmationData printed
            // through its own toString.
            return "ZgTourFormContactFragmentToConfirmationFragmentAction(actionId=" + getActionId() + "){"
                    + "confirmationData=" + getConfirmationData()
                    + ", isTourAbcFormShown=" + getIsTourAbcFormShown()
                    + "}";
        }
    }
}

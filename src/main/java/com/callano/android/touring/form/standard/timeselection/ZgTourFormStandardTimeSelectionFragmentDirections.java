/*
 * Describes the navigation step from the time-selection screen to the contact screen. The static
 * factory passes the two flags, the tour time and contactFormData to a private constructor, which
 * keeps them in an untyped map and rejects null for the two object arguments. getArguments writes
 * those four under the keys that ZgTourFormStandardContactFragmentArgs.fromBundle reads back, and
 * that side requires all four, so a key renamed here must be renamed there too. getActionId names
 * the action for the navigation controller, and equals and hashCode cover the arguments plus that
 * id.
 */
package com.callano.android.touring.form.standard.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.callano.android.touring.R;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardTimeSelectionFragmentDirections {
    @NonNull
    public static ZgTourFormTimeSelectionFragmentToContactFragmentAction zgTourFormTimeSelectionFragmentToContactFragmentAction(
            boolean isLightboxIngress,
            boolean isWantingVirtualTour,
            @NonNull String tourTime,
            @NonNull ZgFormContactFormData contactFormData) {
        return new ZgTourFormTimeSelectionFragmentToContactFragmentAction(isLightboxIngress,
                isWantingVirtualTour, tourTime, contactFormData);
    }

    public static class ZgTourFormTimeSelectionFragmentToContactFragmentAction implements NavDirections {
        /**
         * Holds boxed values keyed by argument name; only the constructor writes to it.
         */
        private final HashMap arguments = new HashMap();

        private ZgTourFormTimeSelectionFragmentToContactFragmentAction(
                boolean isLightboxIngress,
                boolean isWantingVirtualTour,
                @NonNull String tourTime,
                @NonNull ZgFormContactFormData contactFormData) {
            // The flags are stored before the null checks; if a check throws, the half-filled
            // object is never returned, so no caller sees it.
            this.arguments.put("isLightboxIngress", isLightboxIngress);
            this.arguments.put("isWantingVirtualTour", isWantingVirtualTour);
            // tourTime is checked before contactFormData, so when both are null the exception
            // names tourTime.
            if (tourTime == null) {
                throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tourTime", tourTime);
            if (contactFormData == null) {
                throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactFormData", contactFormData);
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The constructor put every key, so each containsKey test passes and all four entries
            // are written into the fresh Bundle built on each call.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isLightboxIngress")) {
                boolean isLightboxIngress = (boolean) arguments.get("isLightboxIngress");
                __result.putBoolean("isLightboxIngress", isLightboxIngress);
            }
            if (arguments.containsKey("isWantingVirtualTour")) {
                boolean isWantingVirtualTour = (boolean) arguments.get("isWantingVirtualTour");
                __result.putBoolean("isWantingVirtualTour", isWantingVirtualTour);
            }
            if (arguments.containsKey("tourTime")) {
                String tourTime = (String) arguments.get("tourTime");
                // The contact step reads this with getString and rejects null, which the
                // constructor has already ruled out.
                __result.putString("tourTime", tourTime);
            }
            if (arguments.containsKey("contactFormData")) {
                ZgFormContactFormData contactFormData = (ZgFormContactFormData) arguments.get("contactFormData");
                // Parcelable wins over Serializable when ZgFormContactFormData implements both,
                // and with neither every call throws; ZgTourFormStandardContactFragmentArgs reads
                // the entry back with bundle.get, which accepts either form.
                if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || contactFormData == null) {
                    __result.putParcelable("contactFormData", (Parcelable) Parcelable.class.cast(contactFormData));
                } else if (Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
                    __result.putSerializable("contactFormData", (Serializable) Serializable.class.cast(contactFormData));
                } else {
                    throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation controller uses this resource id to find the matching action and its
            // destination in the navigation graph.
            return R.id.zg_tour_form_time_selection_fragment_to_contact_fragment_action;
        }

        public boolean getIsLightboxIngress() {
            // Unboxes the stored Boolean; the constructor always puts this key, so the unboxing
            // never meets a null.
            return (boolean) arguments.get("isLightboxIngress");
        }

        public boolean getIsWantingVirtualTour() {
            return (boolean) arguments.get("isWantingVirtualTour");
        }

        @NonNull
        public String getTourTime() {
            return (String) arguments.get("tourTime");
        }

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
            ZgTourFormTimeSelectionFragmentToContactFragmentAction that = (ZgTourFormTimeSelectionFragmentToContactFragmentAction) object;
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
            if (getTourTime() != null ? !getTourTime().equals(that.getTourTime()) : that.getTourTime() != null) {
                return false;
            }
            if (arguments.containsKey("contactFormData") != that.arguments.containsKey("contactFormData")) {
                return false;
            }
            if (getContactFormData() != null ? !getContactFormData().equals(that.getContactFormData()) : that.getContactFormData() != null) {
                return false;
            }
            // Both objects are of this class and return the same id; the check keeps equals in
            // line with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starts at 1 and folds each value with multiplier 31. For isLightboxIngress false and
            // isWantingVirtualTour true, the first two steps give 31*1+0=31 and 31*31+1=962, and
            // the tour time, contactFormData and action id follow in that order.
            result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
            result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
            result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
            result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action id before the arguments, and contactFormData is printed through its
            // own toString.
            return "ZgTourFormTimeSelectionFragmentToContactFragmentAction(actionId=" + getActionId() + "){"
                    + "isLightboxIngress=" + getIsLightboxIngress()
                    + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
                    + ", tourTime=" + getTourTime()
                    + ", contactFormData=" + getContactFormData()
                    + "}";
        }
    }
}

/*
 * Rebuilds the arguments of the contact step from a Bundle and hands them out through typed
 * getters. fromBundle is the only way to get an instance, since the constructor is private. It
 * reads the four keys in a fixed order and throws on the first one that is missing or null, so
 * every instance it returns holds all four entries. The keys are the ones
 * ZgTourFormStandardTimeSelectionFragmentDirections writes in getArguments, and the values sit in
 * one untyped map that the getters cast back.
 */
package com.callano.android.touring.form.standard.contactform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardContactFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name with boxed values, so the boolean getters unbox and would throw on an
     * absent key, which fromBundle rules out.
     */
    private final HashMap arguments = new HashMap();

    private ZgTourFormStandardContactFragmentArgs() {
    }

    @NonNull
    public static ZgTourFormStandardContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ZgTourFormStandardContactFragmentArgs __result = new ZgTourFormStandardContactFragmentArgs();
        // Points the Bundle at this app's class loader so custom Parcelable or Serializable values
        // such as contactFormData can be unmarshalled; without it, reading them can fail with a
        // ClassNotFoundException.
        bundle.setClassLoader(ZgTourFormStandardContactFragmentArgs.class.getClassLoader());
        // containsKey is checked first because getBoolean returns false for an absent key, which
        // would hide a missing argument.
        if (bundle.containsKey("isLightboxIngress")) {
            boolean isLightboxIngress;
            isLightboxIngress = bundle.getBoolean("isLightboxIngress");
            __result.arguments.put("isLightboxIngress", isLightboxIngress);
        } else {
            throw new IllegalArgumentException("Required argument \"isLightboxIngress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isWantingVirtualTour")) {
            boolean isWantingVirtualTour;
            isWantingVirtualTour = bundle.getBoolean("isWantingVirtualTour");
            __result.arguments.put("isWantingVirtualTour", isWantingVirtualTour);
        } else {
            throw new IllegalArgumentException("Required argument \"isWantingVirtualTour\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tourTime")) {
            String tourTime;
            tourTime = bundle.getString("tourTime");
            // getString returns null both for a stored null and for a value of another type, and
            // both cases are rejected here.
            if (tourTime == null) {
                throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tourTime", tourTime);
        } else {
            throw new IllegalArgumentException("Required argument \"tourTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("contactFormData")) {
            ZgFormContactFormData contactFormData;
            // The test looks only at the declared class, so its outcome is the same on every call:
            // if ZgFormContactFormData implemented neither interface, every call would throw, even
            // with the key present.
            if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
                // bundle.get returns the stored object in whichever form it was written,
                // Parcelable or Serializable.
                contactFormData = (ZgFormContactFormData) bundle.get("contactFormData");
            } else {
                throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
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

    public boolean getIsLightboxIngress() {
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
        ZgTourFormStandardContactFragmentArgs that = (ZgTourFormStandardContactFragmentArgs) object;
        // Both sides come from fromBundle and so hold every key; these containsKey checks then
        // always agree and the value checks decide.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values with multiplier 31 starting from 1: with isLightboxIngress true
        // and isWantingVirtualTour false this gives 31*1+1=32, then 31*32+0=992, before the two
        // object hash codes are folded in.
        result = 31 * result + (getIsLightboxIngress() ? 1 : 0);
        result = 31 * result + (getIsWantingVirtualTour() ? 1 : 0);
        result = 31 * result + (getTourTime() != null ? getTourTime().hashCode() : 0);
        result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // contactFormData is printed through its own toString.
        return "ZgTourFormStandardContactFragmentArgs{"
                + "isLightboxIngress=" + getIsLightboxIngress()
                + ", isWantingVirtualTour=" + getIsWantingVirtualTour()
                + ", tourTime=" + getTourTime()
                + ", contactFormData=" + getContactFormData()
                + "}";
    }
}

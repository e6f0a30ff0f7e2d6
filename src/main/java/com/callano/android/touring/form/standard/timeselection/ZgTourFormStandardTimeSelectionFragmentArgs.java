/*
 * Rebuilds the contactFormData argument of the time-selection step from a Bundle. fromBundle is
 * the only way to get an instance. It throws if the key is missing or holds null, or if
 * ZgFormContactFormData is neither Parcelable nor Serializable, so the getter always returns a
 * non-null value and equals, hashCode and toString all work from that one entry.
 */
package com.callano.android.touring.form.standard.timeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardTimeSelectionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ZgTourFormStandardTimeSelectionFragmentArgs() {
    }

    @NonNull
    public static ZgTourFormStandardTimeSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ZgTourFormStandardTimeSelectionFragmentArgs __result = new ZgTourFormStandardTimeSelectionFragmentArgs();
        // Uses this app's class loader so the custom contactFormData object can be unmarshalled;
        // without it, reading the value can fail with a ClassNotFoundException.
        bundle.setClassLoader(ZgTourFormStandardTimeSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contactFormData")) {
            ZgFormContactFormData contactFormData;
            // Depends only on the declared class, so every call takes the same branch.
            if (Parcelable.class.isAssignableFrom(ZgFormContactFormData.class) || Serializable.class.isAssignableFrom(ZgFormContactFormData.class)) {
                // bundle.get returns the stored object in either form, and the cast fails if the
                // key holds some other type.
                contactFormData = (ZgFormContactFormData) bundle.get("contactFormData");
            } else {
                throw new UnsupportedOperationException(ZgFormContactFormData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            // A key present with null is rejected just like an absent key, though with its own
            // message.
            if (contactFormData == null) {
                throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactFormData", contactFormData);
        } else {
            throw new IllegalArgumentException("Required argument \"contactFormData\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
        ZgTourFormStandardTimeSelectionFragmentArgs that = (ZgTourFormStandardTimeSelectionFragmentArgs) object;
        // Instances from fromBundle always hold the key, so this check always passes and the value
        // comparison decides.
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
        // Equals 31 plus the hash code of contactFormData, matching equals, which compares that
        // value alone.
        result = 31 * result + (getContactFormData() != null ? getContactFormData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZgTourFormStandardTimeSelectionFragmentArgs{"
                + "contactFormData=" + getContactFormData()
                + "}";
    }
}

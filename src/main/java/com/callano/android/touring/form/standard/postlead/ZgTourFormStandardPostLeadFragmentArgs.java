/*
 * Rebuilds the single postLeadData argument of the post-lead step from a Bundle. fromBundle, the
 * only way to get an instance, throws if the key is absent or holds null, or if
 * ZgTourFormStandardPostLeadData is neither Parcelable nor Serializable. Every instance it returns
 * therefore holds a non-null value, and the getter, equals, hashCode and toString all read that
 * one map entry.
 */
package com.callano.android.touring.form.standard.postlead;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourFormStandardPostLeadFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ZgTourFormStandardPostLeadFragmentArgs() {
    }

    @NonNull
    public static ZgTourFormStandardPostLeadFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ZgTourFormStandardPostLeadFragmentArgs __result = new ZgTourFormStandardPostLeadFragmentArgs();
        // Uses this app's class loader so the custom postLeadData object can be unmarshalled from
        // the Bundle.
        bundle.setClassLoader(ZgTourFormStandardPostLeadFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("postLeadData")) {
            ZgTourFormStandardPostLeadData postLeadData;
            // Depends only on the declared class, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class) || Serializable.class.isAssignableFrom(ZgTourFormStandardPostLeadData.class)) {
                postLeadData = (ZgTourFormStandardPostLeadData) bundle.get("postLeadData");
            } else {
                throw new UnsupportedOperationException(ZgTourFormStandardPostLeadData.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
            // A key that is present but holds null is rejected like an absent key, though with its
            // own message.
            if (postLeadData == null) {
                throw new IllegalArgumentException("Argument \"postLeadData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("postLeadData", postLeadData);
        } else {
            throw new IllegalArgumentException("Required argument \"postLeadData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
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
        ZgTourFormStandardPostLeadFragmentArgs that = (ZgTourFormStandardPostLeadFragmentArgs) object;
        // Both instances always hold the key, so equality comes down to
        // ZgTourFormStandardPostLeadData.equals.
        if (arguments.containsKey("postLeadData") != that.arguments.containsKey("postLeadData")) {
            return false;
        }
        if (getPostLeadData() != null ? !getPostLeadData().equals(that.getPostLeadData()) : that.getPostLeadData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one value the hash is 31*1 plus that value's hash code, so it follows
        // ZgTourFormStandardPostLeadData.hashCode directly.
        result = 31 * result + (getPostLeadData() != null ? getPostLeadData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZgTourFormStandardPostLeadFragmentArgs{"
                + "postLeadData=" + getPostLeadData()
                + "}";
    }
}

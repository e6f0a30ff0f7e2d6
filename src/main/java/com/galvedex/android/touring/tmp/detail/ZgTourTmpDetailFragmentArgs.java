/*
 * Carries the three values a navigation destination needs (a graph header, a request object and a
 * set of feature flags) and rebuilds them from the Bundle it was opened with. fromBundle is the
 * only way to get an instance: it reads each key, checks that it is present and non-null, and
 * stores it in a map that the typed getters read from. equals, hashCode and toString are all built
 * from those same getters, so two instances match when their three values match.
 */
package com.galvedex.android.touring.tmp.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.ZgGraphHeaderData;
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Once fromBundle returns, the object only exposes getters, so its argument set cannot change
 * afterwards.
 */
public class ZgTourTmpDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; each getter casts its entry back to the declared type, which
     * holds only because fromBundle stores each key with a value of that type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so an instance can only come from fromBundle.
     */
    private ZgTourTmpDetailFragmentArgs() {
    }

    
    public static ZgTourTmpDetailFragmentArgs fromBundle(Bundle bundle) {
        ZgTourTmpDetailFragmentArgs __result = new ZgTourTmpDetailFragmentArgs();
        // Sets the class loader before any value is read so the Bundle can unmarshal the app's own
        // Parcelable or Serializable classes.
        bundle.setClassLoader(ZgTourTmpDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tmpHeaderData")) {
            // Refuses to cast unless the declared type is Parcelable or Serializable; otherwise an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ZgGraphHeaderData.class) || Serializable.class.isAssignableFrom(ZgGraphHeaderData.class)) {
                ZgGraphHeaderData tmpHeaderData = (ZgGraphHeaderData) bundle.get("tmpHeaderData");
                // A key that is present but maps to null counts as invalid, because the argument
                // is declared non-null.
                if (tmpHeaderData == null) {
                    throw new IllegalArgumentException("Argument \"tmpHeaderData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("tmpHeaderData", tmpHeaderData);
            } else {
                throw new UnsupportedOperationException(ZgGraphHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Keys are checked in the order header, request, flags, so the exception names the
            // first one that is missing or null, and nothing is returned on partial input.
            throw new IllegalArgumentException("Required argument \"tmpHeaderData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tmpRequestData")) {
            if (Parcelable.class.isAssignableFrom(ZgTourTmpRequestData.class) || Serializable.class.isAssignableFrom(ZgTourTmpRequestData.class)) {
                ZgTourTmpRequestData tmpRequestData = (ZgTourTmpRequestData) bundle.get("tmpRequestData");
                if (tmpRequestData == null) {
                    throw new IllegalArgumentException("Argument \"tmpRequestData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("tmpRequestData", tmpRequestData);
            } else {
                throw new UnsupportedOperationException(ZgTourTmpRequestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"tmpRequestData\" is missing and does not have an android:defaultValue");
        }
        // Same rules as the two arguments above: the key must be present, the type must be
        // Parcelable or Serializable, and the value must not be null.
        if (bundle.containsKey("featureFlags")) {
            if (Parcelable.class.isAssignableFrom(LegacyTourFeatureFlags.class) || Serializable.class.isAssignableFrom(LegacyTourFeatureFlags.class)) {
                LegacyTourFeatureFlags featureFlags = (LegacyTourFeatureFlags) bundle.get("featureFlags");
                if (featureFlags == null) {
                    throw new IllegalArgumentException("Argument \"featureFlags\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("featureFlags", featureFlags);
            } else {
                throw new UnsupportedOperationException(LegacyTourFeatureFlags.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"featureFlags\" is missing and does not have an android:defaultValue");
        }
        // At this point all three keys are in the map with non-null values.
        return __result;
    }

    /**
     * For an instance built by fromBundle this never returns null, because any missing or null
     * value threw earlier.
     */
    @SuppressWarnings("unchecked")
    public ZgGraphHeaderData getTmpHeaderData() {
        return (ZgGraphHeaderData) arguments.get("tmpHeaderData");
    }

    @SuppressWarnings("unchecked")
    public ZgTourTmpRequestData getTmpRequestData() {
        return (ZgTourTmpRequestData) arguments.get("tmpRequestData");
    }

    @SuppressWarnings("unchecked")
    public LegacyTourFeatureFlags getFeatureFlags() {
        return (LegacyTourFeatureFlags) arguments.get("featureFlags");
    }

    /**
     * Compares by content rather than identity, and only against objects of exactly this class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ZgTourTmpDetailFragmentArgs that = (ZgTourTmpDetailFragmentArgs) object;
        // Key presence is checked before the values; instances from fromBundle always hold all
        // three keys, so in practice the value comparisons decide the result.
        if (arguments.containsKey("tmpHeaderData") != that.arguments.containsKey("tmpHeaderData")) {
            return false;
        }
        if (getTmpHeaderData() != null ? !getTmpHeaderData().equals(that.getTmpHeaderData()) : that.getTmpHeaderData() != null) {
            return false;
        }
        if (arguments.containsKey("tmpRequestData") != that.arguments.containsKey("tmpRequestData")) {
            return false;
        }
        if (getTmpRequestData() != null ? !getTmpRequestData().equals(that.getTmpRequestData()) : that.getTmpRequestData() != null) {
            return false;
        }
        if (arguments.containsKey("featureFlags") != that.arguments.containsKey("featureFlags")) {
            return false;
        }
        if (getFeatureFlags() != null ? !getFeatureFlags().equals(that.getFeatureFlags()) : that.getFeatureFlags() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain, so the result is 29791 + 961*h(header) + 31*h(request) +
     * h(flags), wrapping on int overflow; a null value would count as 0.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTmpHeaderData() != null ? getTmpHeaderData().hashCode() : 0);
        result = 31 * result + (getTmpRequestData() != null ? getTmpRequestData().hashCode() : 0);
        result = 31 * result + (getFeatureFlags() != null ? getFeatureFlags().hashCode() : 0);
        return result;
    }

    /**
     * Built from the getters, so the output relies on each value's own toString.
     */
    @Override
    public String toString() {
        return "ZgTourTmpDetailFragmentArgs{"
            + "tmpHeaderData=" + getTmpHeaderData()
            + ", tmpRequestData=" + getTmpRequestData()
            + ", featureFlags=" + getFeatureFlags()
            + "}";
    }
}

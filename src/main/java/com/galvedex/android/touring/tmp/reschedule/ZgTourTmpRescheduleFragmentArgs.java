/*
 * Rebuilds the three values the reschedule screen needs from a navigation Bundle and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only way to get an
 * instance. It reads header data, request data and feature flags in that order and throws on the
 * first one that is missing or null, so any instance it returns holds all three as non-null
 * values. The values live in one untyped map keyed by the Bundle key names, and equals, hashCode
 * and toString read them back through the getters.
 */
package com.galvedex.android.touring.tmp.reschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.ZgGraphHeaderData;
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourTmpRescheduleFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are the objects read from the Bundle, so each getter
   * casts back to its own type.
   */
  private final HashMap arguments = new HashMap();

  private ZgTourTmpRescheduleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ZgTourTmpRescheduleFragmentArgs fromBundle(Bundle bundle) {
    ZgTourTmpRescheduleFragmentArgs __result = new ZgTourTmpRescheduleFragmentArgs();
    // Set before any read so that custom Parcelable or Serializable classes in the Bundle are
    // resolved through this class's loader when the Bundle is unparcelled.
    bundle.setClassLoader(ZgTourTmpRescheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tmpHeaderData")) {
      ZgGraphHeaderData tmpHeaderData;
      // Checks the declared class, not the stored value, so it gives the same answer on every
      // call; the cast below throws ClassCastException if the key holds some other type.
      if (Parcelable.class.isAssignableFrom(ZgGraphHeaderData.class) || Serializable.class.isAssignableFrom(ZgGraphHeaderData.class)) {
        tmpHeaderData = (ZgGraphHeaderData) bundle.get("tmpHeaderData");
      } else {
        throw new UnsupportedOperationException(ZgGraphHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected the same way as a missing key, only
      // with a different message.
      if (tmpHeaderData == null) {
        throw new IllegalArgumentException("Argument \"tmpHeaderData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tmpHeaderData", tmpHeaderData);
    } else {
      throw new IllegalArgumentException("Required argument \"tmpHeaderData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tmpRequestData")) {
      ZgTourTmpRequestData tmpRequestData;
      if (Parcelable.class.isAssignableFrom(ZgTourTmpRequestData.class) || Serializable.class.isAssignableFrom(ZgTourTmpRequestData.class)) {
        tmpRequestData = (ZgTourTmpRequestData) bundle.get("tmpRequestData");
      } else {
        throw new UnsupportedOperationException(ZgTourTmpRequestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (tmpRequestData == null) {
        throw new IllegalArgumentException("Argument \"tmpRequestData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tmpRequestData", tmpRequestData);
    } else {
      throw new IllegalArgumentException("Required argument \"tmpRequestData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("featureFlags")) {
      LegacyTourFeatureFlags featureFlags;
      if (Parcelable.class.isAssignableFrom(LegacyTourFeatureFlags.class) || Serializable.class.isAssignableFrom(LegacyTourFeatureFlags.class)) {
        featureFlags = (LegacyTourFeatureFlags) bundle.get("featureFlags");
      } else {
        throw new UnsupportedOperationException(LegacyTourFeatureFlags.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (featureFlags == null) {
        throw new IllegalArgumentException("Argument \"featureFlags\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureFlags", featureFlags);
    } else {
      throw new IllegalArgumentException("Required argument \"featureFlags\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all three keys were present and non-null.
    return __result;
  }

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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ZgTourTmpRescheduleFragmentArgs that = (ZgTourTmpRescheduleFragmentArgs) object;
    // Any two instances from fromBundle hold all three keys, so these presence checks always match
    // and the value comparisons decide the result.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three hashes in field order with multiplier 31, with null counting as 0. For
    // hashes 1, 2 and 3 the steps give 32, 994 and 30817. Order matters: hashes 2, 1 and 3 give
    // 31747.
    result = 31 * result + (getTmpHeaderData() != null ? getTmpHeaderData().hashCode() : 0);
    result = 31 * result + (getTmpRequestData() != null ? getTmpRequestData().hashCode() : 0);
    result = 31 * result + (getFeatureFlags() != null ? getFeatureFlags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each value appears through its own toString, and a null is printed as the word null.
    return "ZgTourTmpRescheduleFragmentArgs{"
        + "tmpHeaderData=" + getTmpHeaderData()
        + ", tmpRequestData=" + getTmpRequestData()
        + ", featureFlags=" + getFeatureFlags()
        + "}";
  }
}

/*
 * Describes one navigation action that leaves the detail screen for the reschedule destination,
 * together with the three arguments it carries. The static factory passes the header, request and
 * feature flags to a private constructor, which rejects nulls and stores them in a map.
 * NavDirections then asks the action for its id and for a fresh Bundle, into which each value is
 * written as a Parcelable or as a Serializable. Equality and hashing cover both the argument
 * values and the action id.
 */
package com.galvedex.android.touring.tmp.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.ZgGraphHeaderData;
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData;

import java.io.Serializable;
import java.util.HashMap;

public class ZgTourTmpDetailFragmentDirections {
    /**
     * Entry point for callers: it does no checks of its own, and all three arguments must be
     * non-null or the constructor throws IllegalArgumentException.
     */
    public static ZgTourTmpDetailToTmpRescheduleAction zgTourTmpDetailToTmpRescheduleAction(ZgGraphHeaderData tmpHeaderData,
            ZgTourTmpRequestData tmpRequestData, LegacyTourFeatureFlags featureFlags) {
        return new ZgTourTmpDetailToTmpRescheduleAction(tmpHeaderData, tmpRequestData, featureFlags);
    }

    /**
     * Immutable once built, since the map is filled only in the constructor and is read through
     * getters.
     */
    public static class ZgTourTmpDetailToTmpRescheduleAction implements NavDirections {
        /**
         * Raw map from argument name to value; the getters and getArguments cast each entry back
         * to its declared type.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Each value is checked and stored in turn; if a later one is null the exception leaves
         * the half-filled object unreachable, so callers never see a partial action.
         */
        @SuppressWarnings("unchecked")
        private ZgTourTmpDetailToTmpRescheduleAction(ZgGraphHeaderData tmpHeaderData,
                ZgTourTmpRequestData tmpRequestData, LegacyTourFeatureFlags featureFlags) {
            if (tmpHeaderData == null) {
                throw new IllegalArgumentException("Argument \"tmpHeaderData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tmpHeaderData", tmpHeaderData);
            if (tmpRequestData == null) {
                throw new IllegalArgumentException("Argument \"tmpRequestData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tmpRequestData", tmpRequestData);
            if (featureFlags == null) {
                throw new IllegalArgumentException("Argument \"featureFlags\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("featureFlags", featureFlags);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes to a returned Bundle do not affect
            // this action or later calls.
            Bundle __result = new Bundle();
            if (arguments.containsKey("tmpHeaderData")) {
                ZgGraphHeaderData tmpHeaderData = (ZgGraphHeaderData) arguments.get("tmpHeaderData");
                // Parcelable is tried first and Serializable second, so a type implementing both
                // goes through putParcelable; a null value also takes this branch, since casting
                // null always succeeds.
                if (Parcelable.class.isAssignableFrom(ZgGraphHeaderData.class) || tmpHeaderData == null) {
                    __result.putParcelable("tmpHeaderData", Parcelable.class.cast(tmpHeaderData));
                } else if (Serializable.class.isAssignableFrom(ZgGraphHeaderData.class)) {
                    __result.putSerializable("tmpHeaderData", Serializable.class.cast(tmpHeaderData));
                } else {
                    // Reached only if the declared type is neither Parcelable nor Serializable, so
                    // the failure shows up when the Bundle is built, not when the action is
                    // created.
                    throw new UnsupportedOperationException(ZgGraphHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Same Parcelable-then-Serializable choice as for the header, under the key
            // "tmpRequestData".
            if (arguments.containsKey("tmpRequestData")) {
                ZgTourTmpRequestData tmpRequestData = (ZgTourTmpRequestData) arguments.get("tmpRequestData");
                if (Parcelable.class.isAssignableFrom(ZgTourTmpRequestData.class) || tmpRequestData == null) {
                    __result.putParcelable("tmpRequestData", Parcelable.class.cast(tmpRequestData));
                } else if (Serializable.class.isAssignableFrom(ZgTourTmpRequestData.class)) {
                    __result.putSerializable("tmpRequestData", Serializable.class.cast(tmpRequestData));
                } else {
                    throw new UnsupportedOperationException(ZgTourTmpRequestData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Same choice again for the flags, under the key "featureFlags".
            if (arguments.containsKey("featureFlags")) {
                LegacyTourFeatureFlags featureFlags = (LegacyTourFeatureFlags) arguments.get("featureFlags");
                if (Parcelable.class.isAssignableFrom(LegacyTourFeatureFlags.class) || featureFlags == null) {
                    __result.putParcelable("featureFlags", Parcelable.class.cast(featureFlags));
                } else if (Serializable.class.isAssignableFrom(LegacyTourFeatureFlags.class)) {
                    __result.putSerializable("featureFlags", Serializable.class.cast(featureFlags));
                } else {
                    throw new UnsupportedOperationException(LegacyTourFeatureFlags.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Contains all three keys, since the constructor guarantees each one is present.
            return __result;
        }

        /**
         * Fixed resource id from the module's R class, which the navigation controller uses to
         * look up the action in the graph.
         */
        @Override
        public int getActionId() {
            return com.galvedex.android.touring.tmp.R.id.zg_tour_tmp_detail_to_tmp_reschedule_action;
        }

        /**
         * Returns the value stored by the constructor, so it is never null.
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

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Two actions are equal only when they have the same keys, equal values and the same
            // action id.
            ZgTourTmpDetailToTmpRescheduleAction that = (ZgTourTmpDetailToTmpRescheduleAction) object;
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
            // The action id is compared last; both sides are of this class and return the same
            // constant, so this check can only confirm a match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Extends the 31-multiplier chain with the action id: 923521 + 29791*h(header) +
         * 961*h(request) + 31*h(flags) + actionId, wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTmpHeaderData() != null ? getTmpHeaderData().hashCode() : 0);
            result = 31 * result + (getTmpRequestData() != null ? getTmpRequestData().hashCode() : 0);
            result = 31 * result + (getFeatureFlags() != null ? getFeatureFlags().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Puts the action id ahead of the argument list so log lines from different actions can be
         * told apart.
         */
        @Override
        public String toString() {
            return "ZgTourTmpDetailToTmpRescheduleAction(actionId=" + getActionId() + "){"
                + "tmpHeaderData=" + getTmpHeaderData()
                + ", tmpRequestData=" + getTmpRequestData()
                + ", featureFlags=" + getFeatureFlags()
                + "}";
        }
    }
}

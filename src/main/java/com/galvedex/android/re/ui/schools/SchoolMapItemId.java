/*
 * Identifies a school pin on the map by its integer school id, with equality, hashing and Parcel
 * support all based on that one value. Writing wraps the id in a Bundle under a private key, and
 * CREATOR reads the same Bundle back, so both sides must use the same key.
 */
package com.galvedex.android.re.ui.schools;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class SchoolMapItemId extends MappableItemID {
    private static final String KEY_SCHOOL_ID = "SchoolMapItemId.KEY_SCHOOL_ID";

    private final int mSchoolId;

    public SchoolMapItemId(int schoolId) {
        mSchoolId = schoolId;
    }

    public int getSchoolId() {
        return mSchoolId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SchoolMapItemId that = (SchoolMapItemId) other;

        return mSchoolId == that.mSchoolId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals: an id of 42 always hashes
        // to 42.
        return mSchoolId;
    }

    @Override
    public String toString() {
        return "Type: School, SchoolID: " + mSchoolId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SCHOOL_ID, mSchoolId);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<SchoolMapItemId> CREATOR =
            new Parcelable.Creator<SchoolMapItemId>() {
                public SchoolMapItemId createFromParcel(Parcel source) {
                    Bundle bundle = source.readBundle();
                    // If the key is absent, Bundle.getInt returns 0, so the restored id would be
                    // 0.
                    int schoolId = bundle.getInt(KEY_SCHOOL_ID);
                    return new SchoolMapItemId(schoolId);
                }

                public SchoolMapItemId[] newArray(int size) {
                    return new SchoolMapItemId[size];
                }
            };
}

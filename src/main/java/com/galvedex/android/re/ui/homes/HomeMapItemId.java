/*
 * Identifies a home map item by its integer zpid alone: equality and hash code depend only on that
 * value, and parceling carries it through a Bundle and back.
 */
package com.galvedex.android.re.ui.homes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.maps.mapitem.MappableItemID;

/**
 * Identifies a home map item by its zpid.
 */
public class HomeMapItemId extends MappableItemID {
    private final int mZpid;

    public HomeMapItemId(int zpid) {
        mZpid = zpid;
    }

    public int getZpid() { return mZpid; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeMapItemId that = (HomeMapItemId) o;

        // Requires an exact class match, so an id of another MappableItemID subclass never equals
        // a home id even with the same number.
        return mZpid == that.mZpid;

    }

    @Override
    public int hashCode() {
        // The zpid itself serves as the hash, consistent with equals.
        return mZpid;
    }

    @Override
    public String toString() {
        return "Type: Home, zpid: " + mZpid;
    }



//    --------------------------------------
// Parcelable implementation                          |
//--------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        // This key must match the one read in createFromParcel, since the zpid travels inside a
        // Bundle rather than as a bare int.
        bundle.putInt("HomeMapItemId.KEY_ZPID", mZpid);
        parcel.writeBundle(bundle);
    }
    public static final Parcelable.Creator<HomeMapItemId> CREATOR
        = new Parcelable.Creator<HomeMapItemId>() {
        public HomeMapItemId createFromParcel(Parcel parcel) {
            final Bundle bundle = parcel.readBundle();
            final int homeId = bundle.getInt("HomeMapItemId.KEY_ZPID");
            return new HomeMapItemId(homeId);
        }

        public HomeMapItemId[] newArray(int size) {
            return new HomeMapItemId[size];
        }
    };

}

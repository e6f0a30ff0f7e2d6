/*
 * Wraps a home's zpid as a MappableItemID and writes it to a Parcel inside a Bundle, which the
 * CREATOR reads back. writeToParcel and createFromParcel must use the same KEY_ZPID for a round
 * trip to keep the id.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * Identifies a home map item by its zpid. The zpid alone defines identity: equality, hash and
 * parcel form all use only this value.
 */
public class HomeMapItemId extends MappableItemID {
    private static final long serialVersionUID = 1L;
    private static final String KEY_ZPID = "HomeMapItemId.KEY_ZPID";

    private final int mZpid;

    public HomeMapItemId(int zpid) {
        mZpid = zpid;
    }

    public int getZpid() {
        return mZpid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a plain HomeMapItemId, even with the same zpid.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return mZpid == ((HomeMapItemId) o).mZpid;
    }

    @Override
    public int hashCode() {
        // The zpid itself is the hash, so equal ids always hash alike.
        return mZpid;
    }

    @Override
    public String toString() {
        return "Type: Home, zpid: " + mZpid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The zpid goes into a Bundle under KEY_ZPID, and createFromParcel reads back that one
        // Bundle, so both sides must change together.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ZPID, mZpid);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<HomeMapItemId> CREATOR = new Parcelable.Creator<HomeMapItemId>() {
        @Override
        public HomeMapItemId createFromParcel(Parcel parcel) {
            Bundle bundle = parcel.readBundle(HomeMapItemId.class.getClassLoader());
            // When the parcel holds no Bundle, this gives an id with zpid 0 and does not throw.
            return new HomeMapItemId(bundle != null ? bundle.getInt(KEY_ZPID) : 0);
        }

        @Override
        public HomeMapItemId[] newArray(int size) {
            return new HomeMapItemId[size];
        }
    };
}

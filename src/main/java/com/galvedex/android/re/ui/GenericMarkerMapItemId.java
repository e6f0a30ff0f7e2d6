/*
 * Identifies a generic map marker by a UUID and lets that id travel through a Parcel. Equality and
 * hash code come only from the UUID, and a null UUID equals another null UUID. writeToParcel wraps
 * the UUID in a Bundle under one key, and CREATOR reads it back from that same key, so the two
 * sides must change together.
 */
package com.galvedex.android.re.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

import java.util.UUID;

public class GenericMarkerMapItemId extends MappableItemID {

    private UUID mID;

    public GenericMarkerMapItemId(UUID id) {
        mID = id;
    }

    @Override
    public String toString() {
        return "Type: Generic Marker, id: " + mID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle b = new Bundle();
        // The UUID goes in as a Serializable inside a Bundle; createFromParcel below reads this
        // exact key, so renaming it on one side alone would make restored ids come back null.
        b.putSerializable("GenericMarkerMapItemId.KEY_ZPID", mID);
        out.writeBundle(b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GenericMarkerMapItemId that = (GenericMarkerMapItemId) o;

        // Compares ids in a null-aware way: two null ids are equal, a null id never equals a
        // non-null one, and otherwise UUID.equals decides.
        return !(mID != null ? !mID.equals(that.mID) : that.mID != null);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0, so equal ids always give equal hashes.
        return mID != null ? mID.hashCode() : 0;
    }

    public static final Parcelable.Creator<GenericMarkerMapItemId> CREATOR =
            new Parcelable.Creator<GenericMarkerMapItemId>() {
                @Override
                public GenericMarkerMapItemId createFromParcel(Parcel in) {
                    Bundle b = in.readBundle();
                    UUID id = (UUID) b.getSerializable("GenericMarkerMapItemId.KEY_ZPID");
                    return new GenericMarkerMapItemId(id);
                }

                @Override
                public GenericMarkerMapItemId[] newArray(int size) {
                    return new GenericMarkerMapItemId[size];
                }
            };
}

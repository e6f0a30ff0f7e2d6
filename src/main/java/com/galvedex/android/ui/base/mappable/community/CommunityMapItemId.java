package com.galvedex.android.ui.base.mappable.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * Identifies a new-construction community by its plid (the community's listing id).
 */
public class CommunityMapItemId extends MappableItemID {
    private static final long serialVersionUID = 1L;

    private final int mPlid;

    public CommunityMapItemId(int plid) {
        mPlid = plid;
    }

    protected CommunityMapItemId(Parcel in) {
        mPlid = in.readInt();
    }

    public int getPlid() {
        return mPlid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return mPlid == ((CommunityMapItemId) o).mPlid;
    }

    @Override
    public int hashCode() {
        return mPlid;
    }

    @Override
    public String toString() {
        return "Type: Community, PLID: " + mPlid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPlid);
    }

    public static final Parcelable.Creator<CommunityMapItemId> CREATOR = new Parcelable.Creator<CommunityMapItemId>() {
        @Override
        public CommunityMapItemId createFromParcel(Parcel in) {
            return new CommunityMapItemId(in);
        }

        @Override
        public CommunityMapItemId[] newArray(int size) {
            return new CommunityMapItemId[size];
        }
    };
}

/*
 * A map-item id that wraps a single encoded lot string and can travel as a Parcelable.
 * writeToParcel writes that one string, and the Parcel constructor reads it back from the same
 * position, so the two must stay in step if fields are added.
 */
package com.galvedex.android.ui.base.mappable.building;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class EncodedLotBuildingMapItemId extends MappableItemID {
    private final String mEncodedLotId;

    public EncodedLotBuildingMapItemId(String encodedLotId) {
        mEncodedLotId = encodedLotId;
    }

    public EncodedLotBuildingMapItemId(Parcel in) {
        // Reads the string written by writeToParcel; a null that was written comes back as null.
        mEncodedLotId = in.readString();
    }

    public String getEncodedLotId() {
        return mEncodedLotId;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEncodedLotId);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. It delegates to the Parcel
     * constructor and sizes arrays on request.
     */
    public static final Parcelable.Creator<EncodedLotBuildingMapItemId> CREATOR = new Parcelable.Creator<EncodedLotBuildingMapItemId>() {
        @Override
        public EncodedLotBuildingMapItemId createFromParcel(Parcel in) {
            return new EncodedLotBuildingMapItemId(in);
        }

        @Override
        public EncodedLotBuildingMapItemId[] newArray(int size) {
            return new EncodedLotBuildingMapItemId[size];
        }
    };
}

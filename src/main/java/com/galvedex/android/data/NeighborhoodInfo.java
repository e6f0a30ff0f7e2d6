package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.mobile.webservices.NeighborhoodDetails;

/**
 * The neighborhood (region) a location lies in, with its typical home value (ZHVI). Parcelable so
 * it can be handed to the wearable app.
 */
public class NeighborhoodInfo implements Parcelable {

    private final int mRegionId;
    private final String mNeighborhoodName;
    private final int mZHVI;

    public NeighborhoodInfo(NeighborhoodDetails.NeighborhoodInfo info) {
        mRegionId = info.getRegionId();
        mNeighborhoodName = info.hasNeighborhoodName() ? info.getNeighborhoodName() : null;
        mZHVI = info.getZhvi();
    }

    protected NeighborhoodInfo(Parcel in) {
        mRegionId = in.readInt();
        mNeighborhoodName = in.readString();
        mZHVI = in.readInt();
    }

    public int getRegionId() {
        return mRegionId;
    }

    public String getNeighborhoodName() {
        return mNeighborhoodName;
    }

    /**
     * The Galvedex Home Value Index of the region, in whole dollars; 0 when the server has none.
     */
    public int getZHVI() {
        return mZHVI;
    }

    /** The region's type (a RegionType id); the neighborhood details service doesn't send it, so 0. */
    public int getRegionType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRegionId);
        dest.writeString(mNeighborhoodName);
        dest.writeInt(mZHVI);
    }

    public static final Creator<NeighborhoodInfo> CREATOR = new Creator<NeighborhoodInfo>() {
        @Override
        public NeighborhoodInfo createFromParcel(Parcel in) {
            return new NeighborhoodInfo(in);
        }

        @Override
        public NeighborhoodInfo[] newArray(int size) {
            return new NeighborhoodInfo[size];
        }
    };
}

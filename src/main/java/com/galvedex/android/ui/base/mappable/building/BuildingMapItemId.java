package com.galvedex.android.ui.base.mappable.building;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * Identifies a building map item by its lot, position and group: a lot can hold several buildings,
 * so the lot id alone is not enough. All four values take part in equality, hash and parcel form.
 */
public class BuildingMapItemId extends MappableItemID {
    private static final long serialVersionUID = 1L;

    /** Marks an unknown lot or group, for ids built from coordinates alone. */
    public static final long INVALID_LOT_ID = -1;
    public static final int INVALID_GROUP_ID = -1;

    private static final String KEY_LOT_ID = "BuildingMapItemId.KEY_LOT_ID";
    private static final String KEY_LATITUDE = "BuildingMapItemId.KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "BuildingMapItemId.KEY_LONGITUDE";
    private static final String KEY_GROUP_ID = "BuildingMapItemId.KEY_GROUP_ID";

    private final long mLotId;
    private final int mGroupId;
    private final double mLatitude;
    private final double mLongitude;

    public BuildingMapItemId(long lotId, double latitude, double longitude, int groupId) {
        mLotId = lotId;
        mLatitude = latitude;
        mLongitude = longitude;
        mGroupId = groupId;
    }

    public BuildingMapItemId(long lotId, double latitude, double longitude) {
        this(lotId, latitude, longitude, INVALID_GROUP_ID);
    }

    public BuildingMapItemId(double latitude, double longitude) {
        this(INVALID_LOT_ID, latitude, longitude, INVALID_GROUP_ID);
    }

    public long getLotId() {
        return mLotId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public int getGroupId() {
        return mGroupId;
    }

    /** Coordinates are compared with Double.compare, consistent with hashCode. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BuildingMapItemId that = (BuildingMapItemId) o;
        return mLotId == that.mLotId
                && Double.compare(that.mLatitude, mLatitude) == 0
                && Double.compare(that.mLongitude, mLongitude) == 0
                && mGroupId == that.mGroupId;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(mLotId);
        result = 31 * result + Double.hashCode(mLatitude);
        result = 31 * result + Double.hashCode(mLongitude);
        result = 31 * result + mGroupId;
        return result;
    }

    @Override
    public String toString() {
        return "Type: Building, LotID: " + mLotId + ", Lat: " + mLatitude + ", Long: " + mLongitude
                + ", GroupID: " + mGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_LOT_ID, mLotId);
        bundle.putDouble(KEY_LATITUDE, mLatitude);
        bundle.putDouble(KEY_LONGITUDE, mLongitude);
        bundle.putInt(KEY_GROUP_ID, mGroupId);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BuildingMapItemId> CREATOR = new Parcelable.Creator<BuildingMapItemId>() {
        @Override
        public BuildingMapItemId createFromParcel(Parcel in) {
            Bundle bundle = in.readBundle(BuildingMapItemId.class.getClassLoader());
            if (bundle == null) {
                return new BuildingMapItemId(INVALID_LOT_ID, 0.0, 0.0, INVALID_GROUP_ID);
            }
            return new BuildingMapItemId(bundle.getLong(KEY_LOT_ID, INVALID_LOT_ID),
                    bundle.getDouble(KEY_LATITUDE), bundle.getDouble(KEY_LONGITUDE),
                    bundle.getInt(KEY_GROUP_ID, INVALID_GROUP_ID));
        }

        @Override
        public BuildingMapItemId[] newArray(int size) {
            return new BuildingMapItemId[size];
        }
    };
}

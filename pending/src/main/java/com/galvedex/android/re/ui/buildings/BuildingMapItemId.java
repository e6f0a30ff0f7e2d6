/*
 * Identifies a building on the map by four values together: lot id, latitude, longitude and group
 * id. equals and hashCode use all four with the same bitwise view of the doubles, so ids built
 * from the same values match as map keys. The two-argument constructor fills lot and group id with
 * -1 for a building known only by position. Parceling writes the four values into a Bundle under
 * private string keys, and CREATOR reads them back under the same keys into a new id.
 */
package com.galvedex.android.re.ui.buildings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvedex.android.maps.mapitem.MappableItemID;

/**
 * ID class for a BuildingMapItem, which requires more information to uniquely identify than returned by getZpid
 */
public class BuildingMapItemId extends MappableItemID {
    /**
     * Used by the coordinate-only constructor so that an id without a lot or group number still
     * has all four values set.
     */
    public static final int INVALID_LOT_ID = -1;
    public static final int INVALID_GROUP_ID = -1;

    private final long mLotId;
    private final int mGroupId;
    private final double mLatitude;
    private final double mLongitude;

    /**
     * Fields are final, so an id never changes after construction and its hash stays stable inside
     * hashed collections.
     */
    public BuildingMapItemId(final long lotId, final double latitude, final double longitude, final int groupId) {
        mLotId = lotId;
        mLatitude = latitude;
        mLongitude = longitude;
        mGroupId = groupId;
    }

    public BuildingMapItemId(final double latitude, final double longitude) {
        this(INVALID_LOT_ID, latitude, longitude, INVALID_GROUP_ID);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals a plain
        // BuildingMapItemId.
        if (o == null || getClass() != o.getClass()) return false;

        final BuildingMapItemId that = (BuildingMapItemId) o;

        boolean answer;
        if (mLotId != that.mLotId) {
            answer = false;
        }
        else if (Double.compare(that.mLatitude, mLatitude) != 0) {
            answer = false;
        }
        else if (Double.compare(that.mLongitude, mLongitude) != 0) {
            answer = false;
        }
        else if(mGroupId != that.mGroupId) {
            answer = false;
        }
        else {
            answer = true;
        }

        return answer;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // The int mask widens to a long with all bits set, so the cast simply keeps the lot id's
        // low 32 bits as the seed; lot id 5 gives 5, then the next step gives 31 * 5 + 5 = 160.
        result = (int)(mLotId & 0xFFFFFFFF & 0xFFFFFFFF);
        result = 31 * result + (int)(mLotId ^ (mLotId >>> 32));
        temp = Double.doubleToLongBits(mLatitude);
        // Each coordinate is folded from its 64 raw bits to 32 by XORing the high half into the
        // low half.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mGroupId;
        return result;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public long getLotId() {
        return mLotId;
    }

    public int getGroupId() {
        return mGroupId;
    }

    @Override
    public String toString() {
        String buffer;
        // For lot 7 at 1.5, 2.5 in group -1 this gives "Type: Building, LotID: 7, Lat: 1.5, Long:
        // 2.5, GroupID: -1".
        buffer = "Type: Building, LotID: " + mLotId + ", Lat: " + mLatitude + ", Long: " + mLongitude + ", GroupID: " + mGroupId;
        return buffer;
    }

    /*
     * Parcelable.Creator implementation
     */
    public static final Parcelable.Creator<BuildingMapItemId> CREATOR
            = new Parcelable.Creator<BuildingMapItemId>() {
        public BuildingMapItemId createFromParcel(Parcel in) {
            // Reads the single Bundle written by writeToParcel, so the two must keep the same keys
            // and types.
            Bundle bundle = in.readBundle();
            long lotId = bundle.getLong(KEY_LOT_ID);
            double latitude = bundle.getDouble(KEY_LATITUDE);
            double longitude = bundle.getDouble(KEY_LONGITUDE);
            int groupId = bundle.getInt(KEY_GROUP_ID);

            return new BuildingMapItemId(lotId, latitude, longitude, groupId);
        }

        public BuildingMapItemId[] newArray(int size) {
            return new BuildingMapItemId[size];
        }
    };

    /*
     * Parcelable implementation
     */

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Marshalls this class to a bundle.
     * @param dest the parcel to write to
     * @param flags parcelable flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //Backups the object state. This is so the parcelable data can be deserialized correctly
        Bundle bundle = new Bundle();

        // Each value goes in under its own key, so reading does not depend on write order, only on
        // the keys matching in createFromParcel.
        bundle.putLong(KEY_LOT_ID, mLotId);
        bundle.putDouble(KEY_LATITUDE, mLatitude);
        bundle.putDouble(KEY_LONGITUDE, mLongitude);
        bundle.putInt(KEY_GROUP_ID, mGroupId);

        dest.writeBundle(bundle);
    }

    private static final String KEY_LOT_ID = "BuildingMapItemId.KEY_LOT_ID";
    private static final String KEY_LATITUDE = "BuildingMapItemId.KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "BuildingMapItemId.KEY_LONGITUDE";
    private static final String KEY_GROUP_ID = "BuildingMapItemId.KEY_GROUP_ID";
}

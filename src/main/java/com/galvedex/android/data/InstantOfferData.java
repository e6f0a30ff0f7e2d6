/*
 * Carries a single offer URL across Android Parcel boundaries. writeToParcel writes the URL as one
 * string, and the Parcel constructor reads it back. CREATOR is the entry point Android uses to
 * rebuild instances from a parcel.
 */
package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class InstantOfferData implements Parcelable {

    public InstantOfferData(String instantOfferUrl) {
        mInstantOfferUrl = instantOfferUrl;
    }

    private final String mInstantOfferUrl;

    public String getInstantOfferUrl() {
        return mInstantOfferUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must stay in step with the Parcel constructor: one string, in the same position. A null
        // URL comes back as null.
        out.writeString(mInstantOfferUrl);
    }

    public static final Parcelable.Creator<InstantOfferData> CREATOR
            = new Parcelable.Creator<InstantOfferData>() {
        @Override
        public InstantOfferData createFromParcel(Parcel in) {
            return new InstantOfferData(in);
        }

        @Override
        public InstantOfferData[] newArray(int size) {
            return new InstantOfferData[size];
        }
    };

    public InstantOfferData(Parcel p) {
        mInstantOfferUrl = p.readString();
    }
}

// Stand-in for play-services-wearable's Asset: bytes carried with a data item; see Wearable.
package com.google.android.gms.wearable;

import java.io.Serializable;

public class Asset implements Serializable {
    private final byte[] mData;

    private Asset(byte[] data) {
        mData = data;
    }

    public static Asset createFromBytes(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Asset data cannot be null");
        }
        return new Asset(data);
    }

    public byte[] getData() {
        return mData;
    }
}

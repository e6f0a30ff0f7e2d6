// Stand-in for play-services-wearable's PutDataRequest: the path and data map of an item to put; see Wearable.
package com.google.android.gms.wearable;

public class PutDataRequest {
    private final String mPath;
    private final DataMap mDataMap;

    PutDataRequest(String path, DataMap dataMap) {
        mPath = path;
        mDataMap = dataMap;
    }

    public String getPath() {
        return mPath;
    }

    public DataMap getDataMap() {
        return mDataMap;
    }
}

/*
 * Holds a caller-chosen method id and, optionally, the requested ZPID list, to travel with a
 * request and be returned to its caller.
 */
package com.galvedex.android.zillowmap.ui;

public class GetHomesTaskData {
    int mMethodId;
    // List of zpids that were requested to get homes
    Integer[] mOriginalZpidList;

    /**
     * This constructor leaves the ZPID list null.
     */
    public GetHomesTaskData(int methodId) {
        mMethodId = methodId;
    }

    public GetHomesTaskData(int methodId, Integer[] originalZpidList) {
        mMethodId = methodId;
        mOriginalZpidList = originalZpidList;
    }

    public int getMethodId() {
        return mMethodId;
    }

    public Integer[] getOriginalZpidList() {
        return mOriginalZpidList;
    }
}

/*
 * Holds a collection's name, image link and key exactly as they are passed in. The fields are
 * package-private and not final, so other classes in this package can still change them.
 */
package com.galvedex.android.data;

public class CollectionDataInfo {
    String mCollectionName;
    String mImageLink;
    String mCollectionKey;

    /**
     * Arguments map one-to-one onto the fields. Nothing is checked, so a null argument is stored
     * as null.
     */
    public CollectionDataInfo(String mCollectionName, String mImageLink, String mCollectionKey) {
        this.mCollectionName = mCollectionName;
        this.mImageLink = mImageLink;
        this.mCollectionKey = mCollectionKey;
    }

    public String getCollectionName() {
        return mCollectionName;
    }

    public String getImageLink() {
        return mImageLink;
    }

    public String getCollectionKey() {
        return mCollectionKey;
    }
}

/*
 * Reads a Collections protobuf response, from a stream or an already parsed message, into a
 * Collections result. The result carries the server code and message and, on success, a list of
 * collection entries. The stream overload delegates to the message overload and turns read
 * failures into a result with code -1 instead of an exception.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.CollectionsResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CollectionsParser {

    /**
     * Reads a Collections response stream. A stream that can't be read gives a result with code -1
     * and no collections.
     */
    public static Collections parseCollectionResults(InputStream responseStream) {
        try {
            // An IOException from parseFrom lands in the catch below, so callers of this overload
            // never see it thrown.
            return parseCollectionResults(CollectionsResult.Response.parseFrom(responseStream));
        } catch (IOException e) {
            ZLog.error(e);
            // The collection list is never set on this path, so getCollectionDatas returns null
            // and callers should check the code first.
            return new Collections(-1, "Error parsing Collections response: " + e.getMessage());
        }
    }

    public static Collections parseCollectionResults(CollectionsResult.Response response) {

        Collections collections = new Collections(response.getResponseCode(), response.getResponseMessage());

        // On a nonzero code the list is likewise left unset and getCollectionDatas returns null.
        if (response.getResponseCode() != 0) {
            ZLog.error("Error parsing Collections response.  code=" + response.getResponseCode() + ", message="
                    + response.getResponseMessage());

            return collections;
        }

        // A successful response with no collections yields an empty list, not null.
        List<CollectionDataInfo> collectionDatas = new ArrayList<>();

        for (CollectionsResult.CollectionData collectionDataInfo : response.getCollectionsList()) {
            // Each entry keeps only name, image link and key, in the order the server sent them.
            CollectionDataInfo collectionData = new CollectionDataInfo(collectionDataInfo.getCollectionName(), collectionDataInfo.getImageLink(), collectionDataInfo.getCollectionKey());
            collectionDatas.add(collectionData);
        }

        collections.setCollectionDatas(collectionDatas);

        return collections;
    }

    public static class Collections extends ZillowError {

        private List<CollectionDataInfo> mCollectionDatas;

        public Collections(int error, String errorText) {
            super(errorText, error, false, null);
        }

        public void setCollectionDatas(List<CollectionDataInfo> collectionDatas) {
            mCollectionDatas = collectionDatas;
        }

        public List<CollectionDataInfo> getCollectionDatas() {
            return mCollectionDatas;
        }
    }
}

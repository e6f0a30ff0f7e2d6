/*
 * Merges requests for the image URLs of one zpid. The first caller for a zpid queues a network
 * request, and later callers for that zpid join its listener set while it is pending. On success
 * or failure, every waiting listener gets the list, or null on failure, and the entry is dropped
 * so the next call starts a new request. getDownloader returns one shared instance.
 */
package com.galvedex.android.re.ui.propertydetails;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.GetImageURLsVolleyRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ImageURLDownloader encapsulates the logic of downloading image urls.
 */
public class ImageURLDownloader implements GetImageURLsVolleyRequest.GetImageURLsRequestListener {

    private static ImageURLDownloader mImageURLDownloader;
    /**
     * Maps a zpid to the listeners waiting on its request. A key is present only while that
     * request is outstanding.
     */
    private Map<Integer, Set<ImageURLsReadyListener>> mPendingRequests;

    private ImageURLDownloader() {
        mPendingRequests = new HashMap<>();
    }

    public static ImageURLDownloader getDownloader() {
        if (mImageURLDownloader == null) {
            mImageURLDownloader = new ImageURLDownloader();
        }
        return mImageURLDownloader;
    }

    /**
     * The method is synchronized, so the check-then-add cannot interleave with the completion
     * callbacks. The listeners sit in a HashSet, so one listener added twice for the same zpid is
     * notified once.
     */
    public synchronized void getImageURLs(int zpid, ImageURLsReadyListener listener) {
        if (mPendingRequests.containsKey(zpid)) {
            mPendingRequests.get(zpid).add(listener);
        } else {
            Set<ImageURLsReadyListener> listenerSet = new HashSet<>();
            listenerSet.add(listener);
            mPendingRequests.put(zpid, listenerSet);
            GetImageURLsVolleyRequest request = new GetImageURLsVolleyRequest(zpid, this);
            ZillowWebServiceClient.getVolleyRequestQueue().add(request);
        }
    }


    @Override public void onGetImageURLsRequestStart(int zpid) {
    }

    @Override public synchronized void onGetImageURLsRequestSuccess(int zpid, List<ImageURL> imageUrls) {
        notifyListeners(zpid, imageUrls);
    }

    @Override public synchronized void onGetImageURLsRequestFailure(int zpid, int errorCode) {
        // Failure passes null in place of the list, so listeners must accept a null list. The
        // error code is not passed on.
        notifyListeners(zpid, null);
    }

    private void notifyListeners(int zpid, List<ImageURL> urlList) {
        Set<ImageURLsReadyListener> listeners = mPendingRequests.get(zpid);
        // The entry is removed before any callback runs. A listener that calls getImageURLs for
        // the same zpid from its callback therefore starts a new request rather than joining the
        // finished set.
        mPendingRequests.remove(zpid);
        for (ImageURLsReadyListener listener : listeners) {
            listener.onImageURLsReady(zpid, urlList);
        }
    }

    public interface ImageURLsReadyListener {
        /**
         * This method is used to notify listeners when an ImageURLRequest has completed.
         * 
         * @param imageUrls  List of result URLS
         */
        public void onImageURLsReady(int zpid, List<ImageURL> imageUrls);
    }
}

/*
 * Fetches the photo URL array for one zpid and passes the result to every registered listener, so
 * several callers can share one download. Each non-null listener is stored together with its own
 * extra object. Every stored listener is told when the task starts. After doInBackground fills
 * mPhotoUrls, each listener receives the same array and zpid plus its own extra back. The listener
 * list is a synchronized LinkedList, so each add or remove call is made under the list's lock.
 */
package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Task responsible for looking up a small list of photo URLs given the requested zpid value.
 */
public class PhotoUrlDownloadTask extends ZAsyncTask {
    public interface PhotoUrlDownloadListener {
        void onPhotoUrlDownloadStart();

        void onPhotoUrlDownloadEnd(String[] photoUrls, int zpid, Object extra);
    }
    
    /**
     * Pairs a listener with the caller's opaque extra object, so that the same listener can be
     * registered for different contexts and get the matching extra back.
     */
    public static class PhotoUrlDownloadListItem {
        protected PhotoUrlDownloadListener mListener;
        protected Object mExtra;

        public PhotoUrlDownloadListItem(PhotoUrlDownloadListener listener, Object extra) {
            mListener = listener;
            mExtra = extra;
        }
        
        public PhotoUrlDownloadListener getListener() { 
            return mListener; 
        }

        public Object getExtra() { 
            return mExtra; 
        }
    }
    
    protected int mZpid;
    /**
     * Set to null in the constructor and overwritten by doInBackground with whatever the web
     * service returns; onPostExecute passes it on as is.
     */
    protected String[] mPhotoUrls;
    protected List<PhotoUrlDownloadListItem> mListenerList;

    public PhotoUrlDownloadTask(int zpid, PhotoUrlDownloadListener listener, Object extra) {
        ZAssert.assertTrue(listener != null);
        
        mZpid = zpid;
        mPhotoUrls = null;
        mListenerList = Collections.synchronizedList(new LinkedList<PhotoUrlDownloadListItem>());
        
        addListener(listener, extra);
    }
    
    public int getZpid() {
        return mZpid;
    }
    
    /**
     * A null listener is ignored. Registering the same listener twice adds two entries, so it is
     * called twice at start and twice at end, once with each extra.
     */
    public void addListener(PhotoUrlDownloadListener listener, Object extra) {
        if (listener != null) {
            PhotoUrlDownloadListItem item = new PhotoUrlDownloadListItem(listener, extra);
            mListenerList.add(item);
        }
    }
    
    public void removeListener(PhotoUrlDownloadListener listener) {
        if (listener != null) {
            // We have to use a for-loop here, because if we use mListenerList.remove(listener),
            // we're comparing a listener to a PhotoUrlDownloadListItem object, and that's
            // not going to work.
            for (int i=0; i<mListenerList.size(); i++) {
                PhotoUrlDownloadListener listenerCandidate = mListenerList.get(i).getListener();
                // Matches by equals and removes only the first entry, together with its extra; a
                // listener added twice needs two calls.
                if (listenerCandidate.equals(listener)) {
                    mListenerList.remove(i);
                    break;
                }
            }
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();

        for (PhotoUrlDownloadListItem listItem : mListenerList) {
            PhotoUrlDownloadListener listener = listItem.getListener();
            listener.onPhotoUrlDownloadStart();
        }
    }

    protected Void doInBackground(Void... params) {
        ZLog.info("PhotoUrlDownloadTask.doInBackground() - start: zpid=" + mZpid);
        mPhotoUrls = ZillowWebServiceClient.getHomePhotoUrls(mZpid);
        ZLog.info("PhotoUrlDownloadTask.doInBackground() - end: zpid=" + mZpid);
        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (PhotoUrlDownloadListItem listItem : mListenerList) {
            PhotoUrlDownloadListener listener = listItem.getListener();
            Object extra = listItem.getExtra();
            listener.onPhotoUrlDownloadEnd(mPhotoUrls, mZpid, extra);
        }
    }
}

package com.galvedex.android.zillowmap.ui;

import android.graphics.Bitmap;

import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZAsyncTask;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Downloads an image from the network in a background thread and notifies
 * the registered listeners on the UI (main) thread.
 */
public class ImageDownloadTask extends ZAsyncTask {
    public interface ImageDownloadListener {
        /**
         * If you register for notification of image download events then
         * this callback will be invoked on the UI thread when the download
         * starts.
         */
        void onImageDownloadStart();

        /**
         * If you register for notification of image download completion then
         * this callback will be invoked on the UI thread when the download is
         * complete.
         *
         * @param imageBitmap Bitmap from the completed download; could be null
         *        if the download failed.
         * @param urlString URL string of the image.
         * @param zpid ZPID of the home that the image was for (to allow for
         *        caching if necessary).
         */
        void onImageDownloadEnd(Bitmap imageBitmap, String urlString, int zpid, Object extra);
    }

    /**
     * Pairs a listener with its own extra value, so several callers can share one download and
     * each gets its extra back.
     */
    public static class ImageDownloadListenerListItem {
        protected ImageDownloadListener mListener;
        protected Object mExtra;

        public ImageDownloadListenerListItem(ImageDownloadListener listener, Object extra) {
            mListener = listener;
            mExtra = extra;
        }

        public ImageDownloadListener getListener() {
            return mListener;
        }

        public Object getExtra() {
            return mExtra;
        }
    }

    /**
     * The image URL to download.
     */
    protected String mImageUrl;

    protected int mZpid;

    protected boolean mLowMemoryError = false;

    protected List<ImageDownloadListenerListItem> mListenerList;

    /**
     * A Bitmap object which will get set once the image download has
     * completed.
     */
    protected Bitmap mImageBitmap;

    public ImageDownloadTask(String imageUrl, int zpid, Object extra, ImageDownloadListener listener) {
        ZAssert.assertTrue(imageUrl != null);
        ZAssert.assertTrue(listener != null);

        mImageUrl = imageUrl;
        mZpid = zpid;
        mImageBitmap = null;
        // Synchronized because listeners may be added or removed while the download runs. The
        // for-each loops in the callbacks still iterate without holding its lock.
        mListenerList = Collections.synchronizedList(new LinkedList<ImageDownloadListenerListItem>());

        addListener(listener, extra);
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void addListener(ImageDownloadListener listener, Object extra) {
        if (listener != null) {
            ImageDownloadListenerListItem listItem = new ImageDownloadListenerListItem(listener, extra);
            mListenerList.add(listItem);
        }
    }

    /**
     * Removes only the first entry whose listener equals the given one. No match is logged, not
     * thrown.
     */
    public void removeListener(ImageDownloadListener listener) {
        if (listener != null) {
            Iterator<ImageDownloadListenerListItem> iterator = mListenerList.iterator();
            ImageDownloadListenerListItem listItem;
            do {
                if (!iterator.hasNext()) {
                    ZLog.warn("Failed to remove image download listener.");
                    return;
                }
                listItem = iterator.next();
            } while (!listener.equals(listItem.getListener()));
            // Removes the entry by equality after the iterator has found it, rather than through
            // iterator.remove.
            mListenerList.remove(listItem);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (ImageDownloadListenerListItem listItem : mListenerList) {
            ImageDownloadListener listener = listItem.getListener();

            listener.onImageDownloadStart();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        ZLog.info("ImageDownloadTask.doInBackground() - start.");
        try {
            // On failure mImageBitmap stays null, and listeners get null.
            mImageBitmap = ZillowWebServiceClient.getHomePhoto(mImageUrl);
        }
        catch (OutOfMemoryError ex) {
            ZLog.error(ex.toString());
            mLowMemoryError = true;
        }
        ZLog.info("ImageDownloadTask.doInBackground() - end.");

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (mLowMemoryError) {
            ZillowApplication app = ZillowApplication.getInstance();
            if (app != null) {
                app.onLowMemory();
            }
        }

        for (ImageDownloadListenerListItem listItem : mListenerList) {
            ImageDownloadListener listener = listItem.getListener();
            Object extra = listItem.getExtra();

            listener.onImageDownloadEnd(mImageBitmap, mImageUrl, mZpid, extra);
        }
    }
}

/*
 * Deletes a private image by its id through the web service client and tells listeners when the
 * delete starts and whether it succeeded. onPreExecute notifies each listener, doInBackground
 * stores the client's boolean in mSuccess, and onPostExecute passes it on. The URL index and zpid
 * are only stored for callers to read back; the delete itself uses just the image id.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DeletePhotoTask extends ZAsyncTask<Void, Void, Void> {

    public interface DeletePhotoListener {
        void onDeletePhotoStart(DeletePhotoTask task);

        void onDeletePhotoEnd(DeletePhotoTask task, boolean success);
    }

    protected Integer mUrlIndex;
    protected Integer mZpid;
    protected String mImageId;
    /**
     * Stays false until doInBackground runs, so listeners see false unless the client reported
     * success.
     */
    protected boolean mSuccess = false;
    protected List<DeletePhotoListener> mListenerList;

    public DeletePhotoTask(String imageId, Integer urlIndex, Integer zpid, DeletePhotoListener listener) {
        super();

        // A listener is required at construction, though null is still skipped when added.
        ZAssert.assertTrue(listener != null);

        mImageId = imageId;
        mUrlIndex = urlIndex;
        mZpid = zpid;
        mListenerList = Collections.synchronizedList(new LinkedList<DeletePhotoListener>());
        addListener(listener);
    }

    public int getIndex() {
        // Unboxes mUrlIndex, so a task built with a null index throws NullPointerException here.
        return mUrlIndex;
    }

    public void addListener(DeletePhotoListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (DeletePhotoListener listener : mListenerList) {
            listener.onDeletePhotoStart(this);
        }
    }

    @Override
    protected Void doInBackground(Void... v) {
        mSuccess = ZillowWebServiceClient.deletePrivateImage(mImageId);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        for (DeletePhotoListener listener : mListenerList) {
            listener.onDeletePhotoEnd(this, mSuccess);
        }
    }
    
}

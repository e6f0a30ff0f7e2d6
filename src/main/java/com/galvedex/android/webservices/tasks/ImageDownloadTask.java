/*
 * Downloads one home photo as a bitmap limited by a maximum size and hands it to each listener
 * entry along with that entry's own extra object. If the download throws OutOfMemoryError, the
 * error is logged and flagged. onPostExecute then tells the application about low memory before
 * notifying listeners.
 */
package com.galvedex.android.webservices.tasks;

import android.app.Application;
import android.graphics.Bitmap;

import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.List;

@Deprecated
public class ImageDownloadTask extends ZAsyncTask<Void, Void, Void> {
	public interface ImageDownloadListener {  
        public void onImageDownloadStart();
        public void onImageDownloadEnd(Bitmap bitmap, String url, int zpid, Object extra);
    }
	
	/**
	 * This pairs a listener with a caller-supplied extra value that is returned to that same
	 * listener on completion.
	 */
	public static class ImageDownloadListenerListItem {
	    protected ImageDownloadListener mListener;
	    protected Object mExtra;
	    
	    public ImageDownloadListener getListener() {
	        return mListener;
	    }
	    
	    public Object getExtra() {
	        return mExtra;
	    }
	}
	
	protected String mImageUrl;
	protected int mZpid;
	protected int mMaxBitmapSize;
	protected List<ImageDownloadListenerListItem> mListenerList;
	protected Bitmap mImageBitmap;
	protected boolean mLowMemoryError;
	protected Application mApp;  // used if need to trigger onLowMemory()
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		for (ImageDownloadListenerListItem listenerListItem : mListenerList) {  
		    ImageDownloadListener listener = listenerListItem.getListener();
		    listener.onImageDownloadStart();
		}
	}

	@Override
	protected Void doInBackground(Void... arg0) {
	    try {
	        mImageBitmap = ZillowWebServiceClient.getHomePhoto(mImageUrl, mMaxBitmapSize);
	    }
	    catch (OutOfMemoryError e) {
	        ZLog.error(e.toString());
	        mLowMemoryError = true;
	    }
		
	    return null;
	}
	
	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);  
		
		// The low-memory notice is sent on completion, ahead of the listener callbacks.
		if (mLowMemoryError) {
	        mApp.onLowMemory();
	    }
		
		for (ImageDownloadListenerListItem listenerListItem : mListenerList) {  
		    ImageDownloadListener listener = listenerListItem.getListener();
		    Object extra = listenerListItem.getExtra();
		    listener.onImageDownloadEnd(mImageBitmap, mImageUrl, mZpid, extra);
		}
	}
}

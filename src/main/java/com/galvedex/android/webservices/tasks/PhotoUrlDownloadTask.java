/*
 * Fetches the photo URL array for one home and reports it to a list of listeners, each paired with
 * its own extra object. The constructor requires a first listener, and addListener can append
 * more. Each entry gets a start callback, then an end callback with the URLs, the home and its
 * extra.
 */
package com.galvedex.android.webservices.tasks;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.image.ImageURL;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PhotoUrlDownloadTask extends ZAsyncTask<Void, Void, Void> {
	public interface PhotoUrlDownloadListener {
	    public void onPhotoUrlDownloadStart();
        public void onPhotoUrlDownloadEnd(ImageURL[] photoUrls, HomeInfo home, Object extra);
    }
	
	/**
	 * Each item binds one listener to the extra value it registered with, so several callers can
	 * share one download and still tell their own requests apart.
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
	
	protected HomeInfo mHome;
	protected ImageURL[] mPhotoUrls;
	protected List<PhotoUrlDownloadListItem> mListenerList;
	
	public PhotoUrlDownloadTask(HomeInfo home, PhotoUrlDownloadListener listener, Object extra) {
	    // The first listener must be present; addListener on its own skips null.
	    ZAssert.assertTrue(listener != null);
	    
		mHome = home;
		// The URLs stay null until the background step assigns them.
		mPhotoUrls = null; 
		mListenerList = Collections.synchronizedList(new LinkedList<PhotoUrlDownloadListItem>());
		
		addListener(listener, extra);
	}
	
	/**
	 * The id comes from the home object, so mHome must be non-null here and in doInBackground.
	 */
	public int getZpid() {
	    return mHome.getZpid();
	}
	
	/**
	 * Each call appends a new item even for a listener that is already registered, so that
	 * listener will be called once per registration.
	 */
	public void addListener(PhotoUrlDownloadListener listener, Object extra) {
        if (listener != null) {
            PhotoUrlDownloadListItem listenerListItem = new PhotoUrlDownloadListItem(listener, extra);
            mListenerList.add(listenerListItem);
        }
    }
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		 
		for (PhotoUrlDownloadListItem listenerListItem : mListenerList) {  
		    PhotoUrlDownloadListener listener = listenerListItem.getListener();
		    listener.onPhotoUrlDownloadStart();
		}
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ZLog.info("PhotoUrlDownloadTask.doInBackground() - start: zpid=" + mHome.getZpid());
		
		// The request uses only the home's id; the rest of the HomeInfo is just passed back to
		// listeners.
		mPhotoUrls = ZillowWebServiceClient.getHomePhotoUrls(mHome.getZpid());
		
		ZLog.info("PhotoUrlDownloadTask.doInBackground() - end: zpid=" + mHome.getZpid());
		
	    return null;
	}
	
	@Override
	protected void onPostExecute(Void result) { 
		super.onPostExecute(result);  
		 
		for (PhotoUrlDownloadListItem listenerListItem : mListenerList) {  
		    PhotoUrlDownloadListener listener = listenerListItem.getListener();
		    Object extra = listenerListItem.getExtra();
		    // The same URL array and home go to every listener, and only the extra differs per
		    // item.
		    listener.onPhotoUrlDownloadEnd(mPhotoUrls, mHome, extra);
		}
	}
}

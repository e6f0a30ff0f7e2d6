/*
 * Abstract wrapper around one ad view, recording which ad server it uses, the screen area and home
 * it was last asked about, and a delegate to notify. Subclasses implement showOrHideAdForHome and
 * report the outcome through onAdLoaded or onNoAdToLoad, both of which pass this object to the
 * delegate. Visibility calls go to the wrapped view, and a missing view counts as hidden.
 */
package com.galvedex.android.zillowmap.ad;

import android.os.Handler;
import android.view.View;

import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.util.ZLog;

public abstract class AdBase {
	// AdServer - this indicates the source of adverts that might be shown.
    public enum AdServer {
        NoAdServer,
        ZillowAdServer,
        AdSenseAdServer,
    }

    // AdArea - the different places on screen that the app can make an ad appear
    public enum AdArea {
        AdAreaMaps,
        AdAreaHomeList,
        AdAreaHomeDetails,
        AdAreaUnknown
    }
    

    /**
     * Area and home stay at these defaults until the setters run; each setter returns the value it
     * replaced.
     */
    private AdArea mAdArea = AdArea.AdAreaUnknown;
    private HomeInfo mHomeInfo = null;
    
	private AdDelegate mDelegate;
    private AdServer mAdServer;

    private View mView;

    /**
     * The no-argument Handler binds to the looper of the thread that runs the constructor, so
     * posted work runs on that thread.
     */
    protected Handler mHandler;

    public AdBase(View view, AdBase.AdServer server) {
        mView = view;
        mAdServer = server;
        mHandler = new Handler();
    }
    
    public View getView() {
        return mView;
    }

    public AdBase.AdServer getAdServer() {
        return mAdServer;
    }
    
    // Returns the previous ad delegate
    public AdDelegate setDelegate(AdDelegate delegate) {
    	AdDelegate oldDelegate = mDelegate;
    	mDelegate = delegate;
    	return oldDelegate;
    }
    
    public AdDelegate getDelegate() {
        return mDelegate;
    }
    

    // Returns the previous Ad Area
    public AdArea setAdArea(AdArea area) {
    	AdArea oldAdArea = mAdArea;
        mAdArea = area;
        return oldAdArea;
    }

    public AdArea getAdArea() {
    	return mAdArea;
    }
    
    // Returns the previous home info
    public HomeInfo setHomeInfo(HomeInfo home) {
    	HomeInfo oldHomeInfo = mHomeInfo;
        mHomeInfo = home;
        return oldHomeInfo;
    }
    
    public HomeInfo getHomeInfo() {
    	return mHomeInfo;
    }
    
    public void setVisibility(int visibility) {
    	if (mView != null) {
    		mView.setVisibility(visibility);
    	}
    }

    public int getVisibility() {
    	 if (mView != null) {
             return mView.getVisibility();
    	 }
    	 
    	 // With no view, the ad reports GONE, so a caller checking for a visible ad never picks
    	 // it.
    	 return View.GONE;
    }
    
    public abstract void showOrHideAdForHome(AdBase.AdArea area, HomeInfo home);

    public void onPause() { }
    
    public void onResume() { }

    /**
     * Passes this object so the delegate can read its server, area and home, for example to retry
     * with another server; without a delegate the failure is only logged.
     */
    protected void onNoAdToLoad() {
    	if (mDelegate != null) {
    		mDelegate.onNoAdToLoad(this);
    	} else {
    		ZLog.error("We should always have an an ad delegate for hideAd to work");
    	}
    }
    
    protected void onAdLoaded() {
    	if (mDelegate != null) {
    		mDelegate.onAdLoaded(this);
    	} else {
    		ZLog.error("We should always have an an ad delegate for showAd to work");
    	}
    }
}

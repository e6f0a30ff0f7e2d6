/*
 * Wraps one Google Mobile Ads publisher view and acts as its own AdListener, showing the view only
 * after an ad loads and hiding it on failure. The builder checks the ad unit and context, creates
 * the view hidden, and registers the new object as its listener. loadRequest stores the caller's
 * callback and starts loading, and load results are forwarded to that callback. cleanUp destroys
 * the view and drops both references, after which getPublisherAdView returns null.
 */
package com.galvedex.android.ui.ad;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class DFPAdBase extends AdListener {
	public interface DFPAdListener {		
		void onDFPAdLoaded();
		void onDFPAdFailedToLoad();
	}
	
	private DFPAdListener mDFPAdListener;
	private PublisherAdView mPublisherAdView;
    /**
     * False until onAdLoaded, and set back to false by any later failure.
     */
    private boolean mAdLoadedProperly = false;
    private DFPAdBase(final PublisherAdView pav) {
    	super();
    	mPublisherAdView = pav;
        // Hidden from creation, so an empty slot is not shown before onAdLoaded.
        mPublisherAdView.setVisibility(View.GONE);    	
    }
    
    public void loadRequest(PublisherAdRequest publisherAdRequest, DFPAdListener adListener) {
		// Stored before loadAd so a quick result still reaches this listener; a later call
		// replaces it.
		mDFPAdListener = adListener;
		mPublisherAdView.loadAd(publisherAdRequest);    	
    }
    
    public void cleanUp() {
        // Clearing the listener stops late load callbacks from reaching the caller; the callbacks
        // below also null-check the view because it is dropped here.
        mDFPAdListener = null;
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        mPublisherAdView = null;

    }
    
    public PublisherAdView getPublisherAdView() {
    	return mPublisherAdView;
    }

    @Override
    public void onAdClosed() {
        ZLog.debug("onAdClosed");
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ZLog.debug("onAdFailedToLoad with error code : " + errorCode);
        super.onAdFailedToLoad(errorCode);
        mAdLoadedProperly = false;
        if (mPublisherAdView != null) {
            mPublisherAdView.setVisibility(View.GONE);
        }
        
        if (mDFPAdListener != null) {
        	mDFPAdListener.onDFPAdFailedToLoad();
        }
    }


    @Override
    public void onAdLeftApplication() {
        ZLog.debug("onAdLeftApplication");
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        ZLog.debug("onAdOpened");
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        ZLog.debug("onAdLoaded");
        super.onAdLoaded();
        if (mPublisherAdView != null) {
            mPublisherAdView.setVisibility(View.VISIBLE);
        }
        
        if (mDFPAdListener != null) {
        	mDFPAdListener.onDFPAdLoaded();
        }
        // Set after the callback runs, so didAdLoadProperly still reports false inside
        // onDFPAdLoaded.
        mAdLoadedProperly = true;
    }

    public boolean didAdLoadProperly() {
        return mAdLoadedProperly;
    }
    
    public static class DFPAdBaseBuilder {
    	private String mAdUnit;
    	private AdSize[] mAdSizes;
    	private Context mContext;
    	
    	public DFPAdBaseBuilder() {
    		
    	}
    	
    	public DFPAdBaseBuilder setAdUnit(String adUnitId) {
    		mAdUnit = adUnitId;
    		return this;
    	}
    	
    	/**
    	 * Varargs, so calling it with no sizes stores an empty array, not null.
    	 */
    	public DFPAdBaseBuilder setAdSizes(AdSize... adSize) {
    		mAdSizes = adSize;
    		return this;
    	}
    	
    	public DFPAdBaseBuilder setContext(Context ctx) {
    		mContext = ctx;
    		return this;
    	}
    	
    	public DFPAdBase build() {
    		// Validate parameters
    		validateParams();
    		
    		PublisherAdView publisherAdView = new PublisherAdView(mContext);
    		publisherAdView.setAdUnitId(mAdUnit);
    		publisherAdView.setAdSizes(mAdSizes);
    		ZLog.debug("Setting up ad with ad unit " + mAdUnit);
    		DFPAdBase dfpAdBase = new DFPAdBase(publisherAdView);
    		// Registered here because the wrapper needs the view in its constructor before it can
    		// become the view's listener.
    		publisherAdView.setAdListener(dfpAdBase);
    		// Release the context reference
    		mContext = null;
    		return dfpAdBase;
    	}
    	
    	/**
    	 * Throws IllegalArgumentException when StringUtil.isEmpty rejects the ad unit or the
    	 * context is null, so build never creates a view in those cases.
    	 */
    	private void validateParams() {
    		if (StringUtil.isEmpty(mAdUnit)) {
    			throw new IllegalArgumentException("Invalid ad unit set.");
    		}
    		if (mContext == null) {
    			throw new IllegalArgumentException("Invalid context set.");
    		}
    	}
    	
    }
}

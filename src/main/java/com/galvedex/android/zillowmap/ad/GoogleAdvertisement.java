/*
 * Shows AdSense ads through a GoogleAdView and reports results through the AdBase callbacks. It
 * registers itself as the view's listener, so a finished fetch becomes onAdLoaded and a failed
 * fetch becomes onNoAdToLoad. Keywords come from the global AdConfiguration, which must already be
 * loaded, and the list starts at a random index and rotates by one on each request. Pause and
 * resume walk the view tree and stop or restart WebView timers.
 */
package com.galvedex.android.zillowmap.ad;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdViewListener;
import com.google.ads.GoogleAdView;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;

import java.util.Random;

public class GoogleAdvertisement extends AdBase implements AdViewListener {
	private GoogleAdView mGoogleAdView = null;
	private String[] mKeywordList = null;
	private int mCurrentKeywordIndex = 0;

	public GoogleAdvertisement(GoogleAdView adView) {
		super(adView, AdServer.AdSenseAdServer);
		mGoogleAdView = adView;
		mGoogleAdView.setAdViewListener(this);
		// The array is shared with the global configuration, not copied.
		mKeywordList = AdConfiguration.getAdConfiguration().getKeywordList();
		if (mKeywordList == null) {
			ZLog.error("AdConfig keywordList = null");
		} else {
			Random random = new Random();
			// A random start spreads keyword use across ad instances; the list must be non-empty,
			// because nextInt rejects a bound of zero.
			mCurrentKeywordIndex = random.nextInt(mKeywordList.length);
			if (ZillowApplication.getInstance().getDebugging()) {
				for (int iKeyword=0; iKeyword<mKeywordList.length; iKeyword++) {
					ZLog.info("AdConfig keywordList[" + iKeyword + "] = '" + mKeywordList[iKeyword] + "'");
				}
			}
		}
	}

	// AdViewListener overrides from Google jar
	@Override
	public void onStartFetchAd() {
	}
	@Override
	public void onFinishFetchAd() {
		onAdLoaded();
	}
	@Override
	public void onClickAd() {
	}
	@Override
	public void onAdFetchFailure() {
		onNoAdToLoad();
	}
	
	@Override
	public void showOrHideAdForHome(AdArea adArea, HomeInfo homeInfo) {
		// The AdSense library wants Donut and above
		if (AndroidCompatibility.isAndroidDonutOrNewer() && homeInfo != null) {
			setAdArea(adArea);
			setHomeInfo(homeInfo);
			// The empty string is passed when no keyword list exists, and the spec then skips
			// setting keywords.
			String keywords = "";
			if (mKeywordList != null) {
				ZLog.info("Using AdConfig keywordList[" + mCurrentKeywordIndex + "] = '" + mKeywordList[mCurrentKeywordIndex] + "'");
				// The index moves on after each use and wraps to zero: with three keywords, index
				// 2 is used and the next request uses index 0.
				keywords = mKeywordList[mCurrentKeywordIndex++];
				if (mCurrentKeywordIndex >= mKeywordList.length) {
					mCurrentKeywordIndex = 0;
				}
			}
			GoogleAdSenseSpec adSenseSpec = new GoogleAdSenseSpec(adArea, homeInfo, keywords);

			mGoogleAdView.showAds(adSenseSpec);
		} else {
			onNoAdToLoad();
		}
	}
	
	@Override
	public void onPause() {
		pauseWebView(mGoogleAdView);
	}
	
	@Override
	public void onResume() {
		resumeWebView(mGoogleAdView);
	}

	// Pauses or resumes the timers of every WebView inside the ad view hierarchy.
	private void pauseWebView(ViewGroup v) {
        // Searches depth-first through nested ViewGroups to reach WebViews inside the ad view;
        // WebView.pauseTimers acts on every WebView in the process, not only this child.
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child instanceof WebView) {
                ((WebView)child).pauseTimers();
            } else if (child instanceof ViewGroup) {
                pauseWebView((ViewGroup)child);
            }
        }
	}
	private void resumeWebView(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            // Mirrors pauseWebView, calling resumeTimers on the same WebViews.
            View child = v.getChildAt(i);
            if (child instanceof WebView) {
                ((WebView)child).resumeTimers();
            } else if (child instanceof ViewGroup) {
                resumeWebView((ViewGroup)child);
            }
        }
	}
}

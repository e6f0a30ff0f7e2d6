package com.galvedex.android.zillowmap.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.ads.GoogleAdView;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Hosts two Zillow ad views and one AdSense view, and shows at most one of them at a time, growing
 * or shrinking this layout with an animation.
 */
public class AdAnimator extends RelativeLayout implements AdDelegate {
    
    // A generic Listener for showing and hiding an ad.
    // In all cases, ad's view is owned by AdAnimator.
    public interface AdAnimatorListener {
        // The AdAnimator is about to show an ad -- do any app-specific stuff you need to do.
        // (e.g., hiding other content, or pausing stuff in the case we are going to get covered)
        public void onAdWillBeShown();
        
        // The ad is now being shown. You can update your UI around it.
        public void onAdWasShown();
        
        
        // The AdAnimator is about to hide an ad -- do any app-specific stuff you need to do.
        // (e.g., unhiding other content, or resuming stuff after we're no longer covered)
        public void onAdWillBeHidden();
        
        // The ad is now being hidden. You can update your UI around it.
        public void onAdWasHidden();
    }
    
/**
 * Duration of both the grow and the shrink animations, in milliseconds.
 */
private static final int ANIMATE_DURATION = 500;
    
    // Don't display a second ad less than 60 seconds after displaying the first
    private static final int MIN_DISPLAY_DURATION = 60000; 
    
    // Height of a fully shown ad: 50 dips, in pixels
    private static int mPixelsFor50Dips = 0;
    
    /**
     * 0 means idle, 1 means waiting on the primary server, 2 means waiting on the secondary
     * server; onNoAdToLoad uses this value to pick the fallback.
     */
    private int mLoadingAdFromServer = 0; // this variable is set to 1 or 2 if we are loading an
                                          // ad from a server.
    
    private int mZoomLevel = 0;           // This is the zoom level of the ad we're loading
    private Context mContext;
    
    private AdBase mZillowAd1;
    private AdBase mZillowAd2;
    private AdBase mGoogleAd;
    
    private Handler mHandler = new Handler();
    
    private long mTimeOfLastAd = 0;
    
    
    public AdAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.adanimator, this);
        
        // Two Zillow views allow a new ad to load into the hidden one while the other is still on
        // screen, after which the two swap.
        mZillowAd1 = new ZillowAdvertisement((WebView)findViewById(R.id.zillow_ad1));
        mZillowAd2 = new ZillowAdvertisement((WebView)findViewById(R.id.zillow_ad2));
        mGoogleAd = new GoogleAdvertisement((GoogleAdView)findViewById(R.id.google_ad1));
        
        mZillowAd1.setDelegate(this);
        mZillowAd2.setDelegate(this);
        mGoogleAd.setDelegate(this);
        
        // Static, and computed once from the first instance's display metrics, which all later
        // instances share.
        if (mPixelsFor50Dips == 0) {
            mPixelsFor50Dips = DisplayUtilities.dipsToPixels(getContext(), 50);
        }
        mContext = context;
    }
    
    // Set this to false to show and hide ads without animation
    private boolean mAnimationEnabled = true;
    public void setAnimationEnabled(boolean enabled) {
        mAnimationEnabled = enabled;
        }
    
    private AdAnimatorListener mAdListener = null;
    public void setAdListener(AdAnimatorListener adListener) {
    mAdListener = adListener;
    }
    
    public void showOrHideAdForHome(AdBase.AdArea adArea, HomeInfo home, int zoomLevel) {
        showOrHideAdForHome(adArea, home, zoomLevel, mContext.getResources().getConfiguration());
    }

    // This method makes an ad visible or invisible based on the current zoom level
    // and the home we're displaying.
    public void showOrHideAdForHome(AdBase.AdArea adArea, HomeInfo home, int zoomLevel, Configuration config) {

        // Any non-portrait orientation, including an undefined one, hides the ads right away
        // without animation.
        if (config.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // If the user switches to landscape mode, don't display an ad and hide whatever ad we're
            // presently showing.
            ZLog.verbose("Hiding ads because screen is in landscape orientation.");
            
            hideChildAds();

            return;
        }
        
        if (mLoadingAdFromServer != 0) { 
            // Don't start a second load while one is in progress.
            ZLog.verbose("Not loading new ad because ad load already in progress...");
            return;
        }
        
    

        // If we just recently displayed an ad and it is still visible,
        // don't display a new one for at least 60 seconds.
        long timeNow = System.currentTimeMillis();
        // The 60 second limit holds only while this view is visible; a hidden animator can load a
        // new ad at any time. For example, an ad shown at t=10000 ms blocks a new load until
        // t=70000 ms.
        if (mTimeOfLastAd > 0 && mTimeOfLastAd + MIN_DISPLAY_DURATION > timeNow &&
            getVisibility() == View.VISIBLE) {
            ZLog.verbose("Not showing new ad because existing ad shown for less than one minute.");
            return;
        }
                    
        // Refresh the ad configuration from the server if it is stale.
        AdConfiguration.readFromServerIfStale();
        
        // Set before the load starts, because a delegate callback may arrive at once and expects
        // the state to be 1.
        mLoadingAdFromServer = 1;
        
        // Saved so the fallback in onNoAdToLoad can pick a second server for the same zoom level.
        mZoomLevel = zoomLevel;
        AdConfiguration adConfig = AdConfiguration.getAdConfiguration();
        AdBase.AdServer adServer = adConfig.adServerToUseForZoomLevel(zoomLevel);

        loadAdFromServer(adServer, adArea, home);
    }
    
    private void loadAdFromServer(AdBase.AdServer adServer, AdBase.AdArea adArea, HomeInfo home) {
        
        switch (adServer) {
            case ZillowAdServer: {
                loadAdFromZillow(adArea, home);
            } break;
            case AdSenseAdServer: {
                loadAdFromAdSense(adArea, home);
            } break;
            default: {
                ZLog.verbose("Not loading ad because no ad server...");
                // With no server to use, loading ends here and any shown ad is removed.
                mLoadingAdFromServer = 0;
            
                animateAdOutOfView();
            } break;
        }

    }
    
    
    
    // AdDelegate call back method. When we successfully load an ad from the server,
    // this method is called to animate the new ad into view.
    @Override
    public void onAdLoaded(final AdBase ad) {
        // The load counts as finished and restarts the 60 second window before the orientation
        // check, so an ad dropped in landscape still blocks new loads for a minute.
        mLoadingAdFromServer = 0;
        mTimeOfLastAd = System.currentTimeMillis();

        // The visible ad is captured before the post, so it is the one to swap out even if
        // visibility changes before the Runnable runs.
        final AdBase otherAd = findVisibleAd();
        
        // If we aren't in portrait mode, don't update the ad.
        Configuration config = mContext.getResources().getConfiguration();
        if (config.orientation != Configuration.ORIENTATION_PORTRAIT) {
            hideChildAds();
            
            return;
        }
        
        // Add Runnable to the UI thread, if we're not already there.
        mHandler.post(new Runnable() {
            public void run() {
                
                // If we're already visible, don't bother doing a big ol' growing rectangle animation
                if (AdAnimator.this.getVisibility() == View.VISIBLE && AdAnimator.this.getHeight() == mPixelsFor50Dips) {
                    fadeAdIntoView(ad, otherAd);
                } else {
                    AdAnimator.this.animateAdIntoView(ad, otherAd);
                }
            }
        });
    }
    
    @Override
    public void onNoAdToLoad(final AdBase ad) {
        // The primary server found no ad, so the second server is asked for the same area and home
        // that the failed ad was given.
        if (mLoadingAdFromServer == 1) {      // The primary ad server failed
            ZLog.verbose("Failed to load ad from primary server; trying secondary server...");
        
            mLoadingAdFromServer = 2;
            
            AdConfiguration adConfig = AdConfiguration.getAdConfiguration();
            AdBase.AdServer adServer = adConfig.secondAdServerToUseForZoomLevel(mZoomLevel, ad.getAdServer());
            loadAdFromServer(adServer, ad.getAdArea(), ad.getHomeInfo());
        } else if (mLoadingAdFromServer == 2) {                       // And the second ad server to try is the one that we didn't try first
            ZLog.verbose("Failed to load ads from both primary and secondary servers; hiding ad view.");
            
            animateAdOutOfView();
            mLoadingAdFromServer = 0;
        } else {
            ZLog.error("onNoAdToLoad() notification called when not trying to load an ad!");
            mLoadingAdFromServer = 0;
        }
    }
    
    private void loadAdFromZillow(AdBase.AdArea adArea, HomeInfo home) {
        ZLog.verbose("Loading ad from Zillow server...");
    
        // Loads into whichever Zillow view is hidden, so the visible one stays on screen until the
        // new ad arrives.
        if (mZillowAd1.getVisibility() != View.VISIBLE) {
            mZillowAd1.showOrHideAdForHome(adArea, home);
        } else if (mZillowAd2.getVisibility() != View.VISIBLE) {
            mZillowAd2.showOrHideAdForHome(adArea, home);
        } else {
            ZLog.error("Both Zillow ads are showing -- this shouldn't happen!");
            
            // Clears both views so the reload into the first one starts from a known state.
            hideChildAds();
            mZillowAd1.showOrHideAdForHome(adArea, home);
        }
    }
    
    private void loadAdFromAdSense(final AdBase.AdArea adArea, final HomeInfo home) {
        ZLog.verbose("Loading ad from AdSense server...");
        
        // Add Runnable to the UI thread, if we're not already there.
        mHandler.post(new Runnable() {
            public void run() {
                mGoogleAd.showOrHideAdForHome(adArea, home);
            }
        });
    }

    /**
     * Checks in a fixed order and returns the first visible ad, or null when none is shown.
     */
    private AdBase findVisibleAd() {
        if (mZillowAd1.getVisibility() == View.VISIBLE) {
            return mZillowAd1;
        } else if (mZillowAd2.getVisibility() == View.VISIBLE) {
            return mZillowAd2;
        } else if (mGoogleAd.getVisibility() == View.VISIBLE) {
            return mGoogleAd;
        }
        
        return null;
    }
    
    /**
     * Hides at once, without animation, and notifies the listener before and after.
     */
    private void hideChildAds() {
        if (mAdListener != null) {
            mAdListener.onAdWillBeHidden();
        }
        
        this.setVisibility(View.GONE);

        mZillowAd1.setVisibility(View.GONE);
        mZillowAd2.setVisibility(View.GONE);
        mGoogleAd.setVisibility(View.GONE);
        
        if (mAdListener != null) {
            mAdListener.onAdWasHidden();
        }
    }
    
    public void animateAdOutOfView() {

        ZLog.verbose("Animating ad out of view...");
        
        // An animator that is already gone is skipped, so the listener gets no hide callbacks.
        if (getVisibility() == View.GONE) {
            return;
        }

        // Now add Runnable to the UI thread, if we're not already there.
        if (!mAnimationEnabled) {
            fadeAdOutOfView();
        } else {
            mHandler.post(new Runnable() {
                public void run() {
                    
                    if (mAdListener != null) {
                        mAdListener.onAdWillBeHidden();
                    }

                    Animation anim = new Animation() {

                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {

                            super.applyTransformation(interpolatedTime, t);

                            ViewGroup.LayoutParams lp = AdAnimator.this.getLayoutParams();
                            // The height only ever shrinks toward zero during the animation. For
                            // example, at interpolatedTime 0.5 with 100 px, the target height is
                            // 50.
                            int wantHeight = (int)((1.0 - interpolatedTime) * mPixelsFor50Dips);
                            if (wantHeight < lp.height) {
                                lp.height = wantHeight;
                            }
                            AdAnimator.this.setLayoutParams(lp);
                        }
                    };
                    anim.setAnimationListener(new Animation.AnimationListener() {

                        public void onAnimationEnd(Animation a) {
                            // The views are hidden here directly, so the listener receives
                            // onAdWasHidden once, matching onAdWillBeHidden above.
                            AdAnimator.this.setVisibility(View.GONE);
                            mZillowAd1.setVisibility(View.GONE);
                            mZillowAd2.setVisibility(View.GONE);
                            mGoogleAd.setVisibility(View.GONE);
                            
                            if (mAdListener != null) {
                                mAdListener.onAdWasHidden();
                            }
                        }

                        public void onAnimationStart(Animation a) {
                        }

                        public void onAnimationRepeat(Animation a) {
                        }
                    });
                    anim.setStartOffset(0);
                    anim.setDuration(ANIMATE_DURATION);

                    AdAnimator.this.setAnimation(anim);
                    AdAnimator.this.startAnimation(anim);
                }
            });
        }
    }
    
    // Runs on the UI thread.
    private void animateAdIntoView(final AdBase ad, final AdBase otherAd) {
        ZLog.verbose("Animating ad into view: new=" + ad + ", old=" + otherAd);
        
        if (!mAnimationEnabled) {
            fadeAdIntoView(ad, otherAd);
        } else {
            if (mAdListener != null) {
                mAdListener.onAdWillBeShown();
            }
            
            // The ad views are swapped before the grow animation starts, so the new ad is revealed
            // as the container grows.
            ad.setVisibility(View.VISIBLE);
            if (otherAd != null) {
                otherAd.setVisibility(View.GONE);
            }
            
            Animation anim = new Animation() {

                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {

                    super.applyTransformation(interpolatedTime, t);

                    ViewGroup.LayoutParams lp = AdAnimator.this.getLayoutParams();
                    // The +1 keeps the height at least 1 pixel, and the clamp below stops it at
                    // full height. For example, at time 0.5 with 100 px, the height is 51.
                    int wantHeight = (int)(interpolatedTime * mPixelsFor50Dips) + 1;
                    if (wantHeight > lp.height) {
                        lp.height = wantHeight;
                    }

                    if (lp.height > mPixelsFor50Dips) {
                        lp.height = mPixelsFor50Dips;
                    }
                    AdAnimator.this.setLayoutParams(lp);
                }
            };
            anim.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationEnd(Animation a) {
                    if (mAdListener != null) {
                        mAdListener.onAdWasShown();
                    }
                }

                public void onAnimationStart(Animation a) {
                }

                public void onAnimationRepeat(Animation a) {
                }
            });
            anim.setStartOffset(0);
            anim.setDuration(ANIMATE_DURATION);

            ViewGroup.LayoutParams lp = AdAnimator.this.getLayoutParams();
            // The layout params are changed in place without setLayoutParams; the layout picks
            // them up when the visibility change below causes a new layout.
            lp.height = 1;

            // Start from a 1 pixel high view and grow it to full height.
            AdAnimator.this.setVisibility(View.VISIBLE);    
            
            this.setAnimation(anim);
            this.startAnimation(anim);
        }
    }
    
    // For people who have turned off animation
    private void fadeAdIntoView(AdBase ad, AdBase otherAd) {
        ZLog.verbose("Fading ad into view...");
        
        // An ad that is already visible is left as is, and no listener callbacks are sent.
        if (ad.getVisibility() == View.VISIBLE) {
            return;
        }
        
        if (mAdListener != null) {
            mAdListener.onAdWillBeShown();
        }
        
        // Toggle visibility of AdAnimator, if necessary
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        
        ad.setVisibility(View.VISIBLE);
        if (otherAd != null) {
            otherAd.setVisibility(View.GONE);
        }
        
        if (mAdListener != null) {
            mAdListener.onAdWasShown();
        }
    }

    // Hides the ad without animation.
    private void fadeAdOutOfView() {
        ZLog.verbose("Fading ad out of view...");

        hideChildAds();
    }
    
    /**
     * Clears focus from all ads.
     */
    public void clearAdFocus() {
        clearAdFocus(mZillowAd1.getView());
        clearAdFocus(mZillowAd2.getView());
        clearAdFocus(mGoogleAd.getView());
    }
    
    /**
     * Only the focused view found inside the given ad view loses its focus.
     */
    private void clearAdFocus(View view) {
        View focusedChild = view.findFocus();
        if (focusedChild != null) {
            ZLog.info("Clearing focus from view" + focusedChild);
            focusedChild.clearFocus();
        }
    }
    
    /**
     * Only the AdSense ad reacts to the pause and resume calls; the Zillow ads use the no-op
     * default.
     */
    public void onPause() {
        mGoogleAd.onPause();
    }
    
    public void onResume() {
        mGoogleAd.onResume();
    }
    
}

package com.galvedex.android.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZLog;

import java.util.Map;

public class AdAnimator extends RelativeLayout implements AdBase.AdEventListener
{
	/**
	 * Shared by all instances and computed once on first construction, then used as both the slide
	 * distance and the collapsed-height check.
	 */
	private static int mPixelsFor50Dips = 0;

	public interface AdAnimatorListener
	{
		public void onAdWillBeShown();
		public void onAdWasShown();
		public void onAdWillBeHidden();
		public void onAdWasHidden();
	}

	private PublisherAdView mZillowAdView;
	private AdBase mZillowAd;
	private Map<String, String> mAdParams;
	private ImageButton mCloseIcon;

	/**
	 * 0 means idle, 1 means waiting on the primary server, 2 means waiting on the secondary
	 * server; onNoAdToLoad relies on these values.
	 */
	private int mLoadingAdFromServer = 0;
	private int mZoomLevel = 0;
	private Handler mHandler = new Handler();
	private long mTimeOfLastAd = 0;
	private boolean mAnimationEnabled = true;
	private AdAnimatorListener mAdListener = null;
	private boolean mHidePending = false;
	private String mIntegratedBaseAdUnitId = null;
	private String mIntegratedAdUnit = null;
	private String mLegacyAdUnitId = null;

    public AdAnimator(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable())
        {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AdAnimator);

            mLegacyAdUnitId = styledAttrs.getString(R.styleable.AdAnimator_zillowAdUnitId);
            mIntegratedBaseAdUnitId = styledAttrs.getString(R.styleable.AdAnimator_integratedBaseAdUnitId);
            mIntegratedAdUnit = styledAttrs.getString(R.styleable.AdAnimator_integratedAdUnit);

            ZLog.verbose("AdAnimator constructor this=" + this + ", zAdUnitId=" + mLegacyAdUnitId +
                    " integrated base ad unit id: " + mIntegratedBaseAdUnitId +
                    " Integrated Ad unit: " + mIntegratedAdUnit);

            if (mPixelsFor50Dips == 0)
            {
                mPixelsFor50Dips = DisplayUtilities.dipsToPixels(getContext(), 50);
            }

            // Large tablets never slide the ad; they fade it instead.
            mAnimationEnabled = ZillowBaseApplication.getInstance().isLargeTablet() ? false : true;

            styledAttrs.recycle();
        }
    }

	/**
	 * Turns animation on and off for the Ad container.
	 * @param animationEnabled
	 */
	public void setAnimationEnabled(boolean animationEnabled)
	{
		mAnimationEnabled = animationEnabled;
	}

	/**
	 * Add the AdAnimator object's listener.
	 * @param listener
	 */
	public void setAdListener(AdAnimatorListener listener)
	{
		mAdListener = listener;
	}

	/**
	 * Load a new Everest ad from the ad server into this view, if an ad
	 * should be shown for the given area and ad params.
	 * @param adArea
	 * @param adParams
	 */
	void showOrHideEverestAd(AdBase.AdArea adArea, HomeSearchFilter filter, Map<String, String> adParams, int currentZoomLevel)
	{
	    if ((adParams == null) || !GooglePlayServicesCompatibility.isGooglePlayServicesAvailable())
        {
            ZLog.warn("The ad params are null or google play services are not available. Cannot show/hide everest ad.");

            return;
        }

	    // Must run before the load state is set below, because shouldShowAd refuses while
	    // mLoadingAdFromServer is non-zero.
	    boolean shouldShowAd = shouldShowAd(adArea, adParams);

		if (!shouldShowAd)
		{
		    ZLog.debug("Ad should not be shown!");

			return;
		}

        AdConfiguration.readFromServerIfStale();

        AdManager.getInstance().incrementPIS();

        AdUtility.setupLocalAdParams(adParams, true);

		// Set before the request so that a failure in onNoAdToLoad falls through to the secondary
		// server.
		mLoadingAdFromServer = 1;
		mZoomLevel = currentZoomLevel;

        // Each request builds a fresh ad view, replacing the previous view and ad object.
        if (mZillowAdView != null)
        {
            mZillowAdView.destroy();
        }
        mZillowAdView = createNewAdView(getContext());
        mZillowAdView.setAdUnitId(AdUtility.createAdUnit(mIntegratedBaseAdUnitId, mIntegratedAdUnit, AdManager.AdArea.valueOf(adArea.name()), filter));
        mZillowAd = new ZillowAdvertisement(mZillowAdView);
		mZillowAd.setListener(this);

		AdBase.AdServer adServer = AdConfiguration.adServerToUseForZoomLevel(currentZoomLevel);

		loadAdFromServer(adServer, adArea, adParams);
	}

	/**
	 * Return TRUE iff an ad should be shown, based on various ad-viewing
	 * parameters. If an ad was shown recently and is still visible, a new
	 * ad is only requested when the location ad params have changed.
	 * @param adArea
	 * @param newAdParams
	 * @return boolean
	 */
	private boolean shouldShowAd(final AdBase.AdArea adArea, final Map<String, String> newAdParams)
	{
		boolean result = true;
		// Any pending hide is cleared whenever a new show decision is made.
		mHidePending = false;

		if (getContext() == null)
		{
			// first check to see that we have an attached context
			result = false;
		}
		else if (!areAdsEnabledByABTest(adArea))
		{
			// check to see if ads in this area are enabled by the A/B test
			result = false;
		}
		else
		{
			Configuration config = getResources().getConfiguration();
			ZillowBaseApplication app = ZillowBaseApplication.getInstance();

			// never show ads on small tablets, nor on phones in landscape mode
			if ((app.isTablet() && !app.isLargeTablet())
				|| ((config.orientation != Configuration.ORIENTATION_PORTRAIT) && !app.isTablet()))
			{
				ZLog.verbose("Hiding ads because screen is in landscape orientation on a phone or small tablet.");

				hideChildAds();

				result = false;
			}
			else if (mLoadingAdFromServer != 0)
			{
				// check to see if we're already trying to load an ad; if so, bail out to avoid resetting the ad
				// while it's already being loaded

				ZLog.verbose("Not loading new ad because ad load already in progress...");

				result = false;
			}
			else if (AdManager.getInstance().isAdClosed())
			{
				// don't show ads if the user specifically closed an ad
				ZLog.verbose("Not showing new ad because user specifically closed the ad");

				result = false;
			}
			else
			{
				long timeNow = System.currentTimeMillis();

				// Throttles requests: within 30000 ms (30 seconds) of the last loaded ad, a
				// visible ad is kept unless the location changes.
				if ((mTimeOfLastAd > 0) && ((mTimeOfLastAd + 30000) > timeNow))
				{
					if (getVisibility() == View.VISIBLE)
					{
						ZLog.verbose("Not showing new ad because existing ad shown for less than one minute.");

						result = false;
					}
				}

				// A missing previous city, state or county counts as changed, so the ad is
				// requested anyway.
				if (!result)
				{
					// the last ad is still fresh; request a new one anyway if the nature
					// of the request has changed (e.g., location)

					String city = mAdParams.get("city");
					String newCity = newAdParams.get("city");
					String state = mAdParams.get("state");
					String newState = newAdParams.get("state");
					String county = mAdParams.get("cnty");
					String newCounty = newAdParams.get("cnty");

					result |= (city == null) ? true : !city.equals(newCity);
					result |= (state == null) ? true : !state.equals(newState);
					result |= (county == null) ? true : !county.equals(newCounty);
				}

				// Stored even when the ad is suppressed, so the next comparison is against the
				// most recent request.
				mAdParams = newAdParams;
			}
		}

		return result;
	}

	@Override
	public void onAdLoaded(final AdBase ad)
	{
		// After onDestroy the handler is null, so late load callbacks are dropped here.
		if (getContext() != null && mHandler != null)
		{
			// since we've successfully loaded an ad, clear the flag indicating we're in the process of loading one
			mLoadingAdFromServer = 0;

			// remember the time of the last successful ad request so we can adhere to ad request throttling
			mTimeOfLastAd = System.currentTimeMillis();

			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// A visible container already at ad height fades the new ad in place;
					// otherwise it slides in from below.
					if (getVisibility() == View.VISIBLE && getHeight() == mPixelsFor50Dips)
					{
						fadeAdIntoView(ad);
					}
					else
					{
						animateAdIntoView(ad);
					}
				}
			});
		}
		else
		{
			ZLog.error("onAdLoaded being called when the context no longer exists or the handler is already destroyed");
		}
	}

	@Override
	public void onNoAdToLoad(final AdBase ad)
	{
		// A failure from the primary server tries the secondary one once; a failure from the
		// secondary hides the view.
		if (mLoadingAdFromServer == 1)
		{
			// attempt load of alternate ad (if any) before hiding the ad view

			ZLog.verbose("Failed to load ad from primary server; trying secondary server...");

			// The server that just failed is passed along, presumably so it is not chosen again.
			AdBase.AdServer adServer = AdConfiguration.secondAdServerToUseForZoomLevel(mZoomLevel, ad.getAdServer());

			if (adServer != AdBase.AdServer.NoAdServer)
			{
				mLoadingAdFromServer = 2;

				loadAdFromServer(adServer, ad.getAdArea(), ad.getAdParams() );
			}
			else
			{
				ZLog.verbose("No secondary ad server; hiding ad view.");

				mLoadingAdFromServer = 0;

				animateAdOutOfView();
			}
		}
		else if (mLoadingAdFromServer == 2)
		{
			ZLog.verbose("Failed to load ads from both primary and secondary servers; hiding ad view.");

			mLoadingAdFromServer = 0;

			animateAdOutOfView();
		}
		else
		{
			// no ad to load when we're not trying to load an ad!?! -- shouldn't happen
			ZLog.error("onNoAdToLoad() notification called when not trying to load an ad!");

			mLoadingAdFromServer = 0;
		}
	}

	/**
	 * Only the Zillow server is handled; any other value, including NoAdServer, ends loading and
	 * hides the view.
	 */
	private void loadAdFromServer(final AdBase.AdServer adServer, final AdBase.AdArea adArea, final Map<String, String> adParams)
	{
	    switch (adServer)
	    {
	        case ZillowAdServer:
	        {
	            loadAdFromZillow(adArea, adParams);
	            break;
	        }

	        default:
	        {
	            // no usable ad server, so don't try to load an ad
	            ZLog.verbose("Not loading ad because no ad server...");
	            mLoadingAdFromServer = 0;
	            animateAdOutOfView();
	            break;
	        }
	    }
	}

	private void loadAdFromZillow(final AdBase.AdArea adArea, final Map<String, String> adParams)
	{
	    ZLog.verbose("Loading ad from Zillow server...");

	    // Posted rather than called directly, so after onDestroy nulls the handler this would
	    // throw instead of reaching a destroyed view.
	    mHandler.post(new Runnable()
	    {
	        @Override
	        public void run()
	        {
	            mZillowAd.showOrHideAd(adArea, adParams);
	        }
	    });
	}

    /**
     * Return whichever ad is currently visible (or NULL if none).
     * @return Ad
     */
    private AdBase findVisibleAd()
    {
        return ((mZillowAd != null) && (mZillowAd.getVisibility() == View.VISIBLE)) ? mZillowAd : null;
    }

	private void hideChildAds()
	{
		if (mAdListener != null)
		{
		    mAdListener.onAdWillBeHidden();
		}

		// The container is hidden directly, with no animation, and both listener callbacks fire in
		// the same call.
		setVisibility(View.GONE);
		if (mZillowAd != null)
        {
            mZillowAd.setVisibility(View.GONE);
        }
        if (mCloseIcon != null)
        {
            mCloseIcon.setVisibility(View.GONE);
        }


        if (mAdListener != null)
		{
		    mAdListener.onAdWasHidden();
		}
	}

	private void animateAdIntoView(AdBase newAd)
	{
		ZLog.verbose("Animating ad into view: new=" + newAd);

		if (!mAnimationEnabled)
		{
			fadeAdIntoView(newAd);
		}
		else
		{
			if (mAdListener != null)
			{
			    mAdListener.onAdWillBeShown();
			}

			setVisibility(View.VISIBLE);

			// The container holds one ad at a time; old children, including the close button, are
			// removed first.
			this.removeAllViews();
			this.addView(newAd.getView());


			newAd.setVisibility(View.VISIBLE);

			// Added after the ad view so the close button sits on top of it.
			addCloseButton();

			// Slides in from 50 dp below; fill-after keeps the final position when the animation
			// ends.
			TranslateAnimation slideIn = new TranslateAnimation(0, 0, mPixelsFor50Dips, 0);
			slideIn.setDuration(500);
			slideIn.setFillAfter(true);
			slideIn.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation)
				{
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationEnd(Animation animation)
				{
					if (mAdListener != null)
					{
					    mAdListener.onAdWasShown();
					}
				}
			});
			this.startAnimation(slideIn);
		}
	}

	public void animateAdOutOfView(final AdBase ad)
	{
		if (!mAnimationEnabled)
		{
			fadeAdOutOfView(ad);
		}
		else if ((ad != null) && (ad.getVisibility() == View.VISIBLE))
		{
			if (mAdListener != null)
			{
			    mAdListener.onAdWillBeHidden();
			}

			TranslateAnimation slideOut = new TranslateAnimation(0, 0, 0, mPixelsFor50Dips);
			slideOut.setDuration(500);
			slideOut.setFillAfter(true);
			slideOut.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation animation)
				{
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationEnd(Animation animation)
				{
					ad.setVisibility(View.GONE);

					removeAllViews();
					setVisibility(View.GONE);

					if (mAdListener != null)
	                {
	                    mAdListener.onAdWasHidden();
	                }
				}
			});

			this.startAnimation(slideOut);
		}
		else
		{
			removeAllViews();
			setVisibility(View.GONE);

			// if any ad request is currently outstanding, assume we'll find out when we get it back that
			// we should hide the ad, rather than calling the event listener
			if (mLoadingAdFromServer > 0)
			{
				mHidePending = true;
			}
		}
	}

    public void animateAdOutOfView()
    {
        ZLog.verbose("Animating ad out of view...");

        // hide whichever ad is currently visible, if any
        AdBase ad = findVisibleAd();

        animateAdOutOfView(ad);
    }

	private void fadeAdIntoView(AdBase newAd)
	{
		ZLog.verbose("Fading ad into view... this=" + this + ", newAd=" + newAd);

		if (mAdListener != null)
        {
            mAdListener.onAdWillBeShown();
        }

		this.setVisibility(View.VISIBLE);
		this.removeAllViews();
		this.addView(newAd.getView());

		addCloseButton();

		newAd.setVisibility(View.VISIBLE);

		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(500);
		fadeIn.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationStart(Animation animation)
			{
			}

			public void onAnimationRepeat(Animation animation)
			{
			}

			public void onAnimationEnd(Animation animation)
			{
				if (mAdListener != null)
                {
                    mAdListener.onAdWasShown();
                }
			}
		});

		// The fade runs on the ad view itself, not the container, unlike the slide.
		newAd.getView().startAnimation(fadeIn);
	}

	private void fadeAdOutOfView(final AdBase ad)
	{
		if ((ad != null) && (ad.getVisibility() == View.VISIBLE))
		{
			if (mAdListener != null)
			{
			    mAdListener.onAdWillBeHidden();
			}

			AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
			fadeOut.setDuration(500);
			fadeOut.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation animation)
				{
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationEnd(Animation animation)
				{
					ad.setVisibility(View.GONE);

					removeAllViews();
					setVisibility(View.GONE);

					if (mAdListener != null)
					{
					    mAdListener.onAdWasHidden();
					}
				}
			});
			ad.getView().startAnimation(fadeOut);
		}
		else
		{
			removeAllViews();
			setVisibility(View.GONE);

			// if any ad request is currently outstanding, assume we'll find out when we get it back that
			// we should hide the ad, rather than calling the event listener
			if (mLoadingAdFromServer > 0)
			{
				mHidePending = true;
			}
		}
	}

	public void onPause()
	{
		ZLog.verbose("onPause()");

		// in case we are currently in the middle of an ad request, cancel it (in case it never gets cancelled);
		// if the ad request subsequently succeeds, we'll handle that, but otherwise the assumption is that no ad
		// will then be shown
		mLoadingAdFromServer = 0;

		if (mZillowAdView != null)
		{
			mZillowAdView.pause();
		}
	}

	public void onResume()
	{
		ZLog.verbose("onResume()");

		if (mZillowAdView != null)
		{
			mZillowAdView.resume();
		}
	}

	public void onDestroy()
	{
		ZLog.verbose("onDestroy()");

		// kill the handler in case we've posted to it but haven't executed those queued Runnables yet --
		// we're destroying our child ad views below, and we don't want the handler to access those views
		// after they're destroyed
		mHandler.removeCallbacksAndMessages(null);
		mHandler = null;

		if (mZillowAd != null)
        {
            // Detaches the listener so callbacks arriving after destroy do not reach this view.
            mZillowAd.setListener(null);
        }


		if (mZillowAdView != null)
		{
			mZillowAdView.destroy();
		}

	}

	private boolean areAdsEnabledByABTest(AdBase.AdArea adArea) {
		boolean enabled = false;

		ABTestManager abTestManager = ABTestManager.getInstance();
		if (abTestManager != null) {
			// Any area other than maps, home list or home details is never shown.
			switch (adArea) {
			case AdAreaMaps:
				enabled = abTestManager.areMapAdsEnabled();
				break;

			case AdAreaHomeList:
				enabled = abTestManager.areListAdsEnabled();
				break;

			case AdAreaHomeDetails:
				enabled = abTestManager.areHdpAdsEnabled();
				break;

			default:
				enabled = false;
				break;
			}
		}

		ZLog.info("A/B test ads on " + adArea + " enabled = " + enabled);

		return enabled;
	}

	private static PublisherAdView createNewAdView(Context context)
	{
	    RelativeLayout.LayoutParams layoutParams =
	        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The context must be an Activity, otherwise this cast throws.
        PublisherAdView adView = new PublisherAdView((Activity) context);
        if(ZillowBaseApplication.getInstance().isLargeTablet())	{
        	// Large tablets get a 320x130 ad; all other devices get the standard banner size.
        	adView.setAdSizes(new AdSize(320, 130));
        }
        else {
        	adView.setAdSizes(AdSize.BANNER);
        }
	    adView.setLayoutParams(layoutParams);
	    adView.setVisibility(View.GONE);

	    return adView;
	}

	protected void addCloseButton()
	{
	    // Any old close button is removed first, so the container never holds two.
	    if (mCloseIcon != null)
	    {
	        this.removeView(mCloseIcon);

	        mCloseIcon = null;
	    }

	    final Context context = getContext();
	    if (context == null)
	    {
	        ZLog.warn("Context is null; cannot create close icon if context is null.");
	    }
	    else
	    {
	        mCloseIcon = new ImageButton(context);
            mCloseIcon.setBackgroundColor(Color.TRANSPARENT);
            mCloseIcon.setImageResource(R.drawable.close_icon);
            RelativeLayout.LayoutParams closeLayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            closeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mCloseIcon.setLayoutParams(closeLayout);
            mCloseIcon.setPadding(
                    0,
                    0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources()
                            .getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
                            .getDisplayMetrics()));

            mCloseIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Marks the ad as closed through AdManager, which blocks further ads in
                    // shouldShowAd.
                    AdManager.getInstance().setAdClosed(true);

                    animateAdOutOfView(findVisibleAd());
                }
            });

            this.addView(mCloseIcon);
	    }
	}
}

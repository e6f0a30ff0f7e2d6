package com.galvedex.android.re.ui.daydream;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.service.dreams.DreamService;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.RetreiveRssVolleyRequest;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Random;

public class ZillowDaydream extends DreamService {
	// Blog entries and the pager showing them
	protected static BlogEntryList mBlogPosts;
	/**
	 * Static, so the pager outlives the service instance until onDreamingStopped nulls it.
	 */
	protected static ViewPager mAwesomePager;
	protected AwesomePagerAdapter mAwesomeAdapter;

	// Gesture detector for taps on the page Scrollviews
	private GestureDetector mDetectScroll;

	private RetreiveRssVolleyRequest mRssRequest;
	/**
	 * Set from the device type but read nowhere in this class.
	 */
	private double mPictureHeightRatio;

	private Random mGenerator;

	private CountDownTimer mCountdown;
	private ViewFlipper mFlipper;
	private WebView mBlogWebview;
	private GestureDetector mDetectPagerAdapter;

	// Keep track on which screen we are currently in
	protected int mCurrentItem = 0;
	protected int mLastItem = 0;
	protected Display display;
	protected Point screen = new Point();

	// Handler for the async message
	private Handler mHandler;
	protected SlowScroller mViewPagerScroller;

	// Runnable that will switch the views after 20sec
	private Runnable mPageChangeRunnable = new Runnable() {
		@Override
		public void run() {
			// Only do the scroll if the webview is not up
			if (mFlipper.getDisplayedChild() == 0) {
				// Reset the scroll to top to initial state
				ScrollView scrollLast=(ScrollView) mAwesomeAdapter.views.get(mLastItem).findViewById(R.id.scrollview);
				scrollLast.scrollTo(0, 0);
				// Re-arms the 18 second scroll that a user touch turned off.
				mViewPagerScroller.setSlowScroll(true);

				// Set the new and old items to make the scroller move smoothly
				mLastItem = (mAwesomePager.getCurrentItem());
				// No wrap here; the pager sits between 1 and count - 2 because the page change
				// listener jumps off both end pages, so mCurrentItem stays within views.
				mCurrentItem = mLastItem + 1;

				mAwesomePager.setCurrentItem(mCurrentItem, true);
				
				ScrollView scrollCurrent=(ScrollView) mAwesomeAdapter.views.get(mCurrentItem).findViewById(R.id.scrollview);
				scrollCurrent.scrollTo(0, 0);
				// Restarts the slow vertical drift for the newly shown page.
				startCountdown();
			}

			// Always re-set the schedule
			scheduleChange(false);
		}
	};

	// Runnable that returns from the webview to the pager after a timeout
	private Runnable mWebpageTimoutRunnable = new Runnable() {
		@Override
		public void run() {
			// Hide the blog webpage if it is up
			if (mFlipper.getDisplayedChild() != 0) {
				// Child 0 is the pager, child 1 the WebView, matching the addView order below.
				mFlipper.setDisplayedChild(0);
			}
		}
	};

	@Override
	public void onDreamingStarted() {
		super.onDreamingStarted();

		// Setup the dreamscreen and detect if this is a tablet or phone
		setContentView(R.layout.dreamscreen);
		// Tablets give the picture 80% of the height, phones 50%.
		mPictureHeightRatio = REUILibraryApplication.getInstance().isTablet() ? 0.8 : 0.5;

		// Get the viewflipper to switch between the viewpager and webview
		mFlipper = (ViewFlipper) findViewById(R.id.blog_viewflipper);

		// Setup the webview
		mBlogWebview = new WebView(this);
		mBlogWebview.getSettings().setJavaScriptEnabled(true);
		mBlogWebview.setWebViewClient(new WebViewClient() {
			// Open followed links outside of the dreamscreen
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Start the webintent, so that we can remove the
				// window focus to dismiss the webview
				Intent launchWebpage = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// Needed because the Context is a service, not an Activity.
				launchWebpage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launchWebpage);

				// Finish the dreamscreen since the user has manually stopped it
				finish();
				
				// Returning true stops the WebView from loading the link itself.
				return true;
			}
		});

		// Gesture detector for the webview. This is so we can reset the
		// timeout of the webview when scrolling
		mWebpageDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
		mBlogWebview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Reset the handler
				mHandler.removeCallbacks(mWebpageTimoutRunnable);
				// Each touch pushes the return to the pager 20 seconds out.
				mHandler.postDelayed(mWebpageTimoutRunnable, 20000);

				// Detect any swipes
				return mWebpageDetector.onTouchEvent(event);
			}
		});

		// Setup the view pager and adapter
		mAwesomeAdapter = new AwesomePagerAdapter(12, this);
		mAwesomePager = new ViewPager(this);
		mAwesomePager.setAdapter(mAwesomeAdapter);
		// Keeps neighbouring pages attached so the reused views are not torn down at every swipe.
		mAwesomePager.setOffscreenPageLimit(3);

		// Add the views to the view flipper
		mFlipper.addView(mAwesomePager);
		mFlipper.addView(mBlogWebview);

		mGenerator = new Random();
		// Reset the default scroller to be used to swipe
		try {
			// Reflection on ViewPager's private field; if the name differs, the catch logs it and
			// mViewPagerScroller stays null, so later setSlowScroll calls would throw.
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			// 18000 ms, slightly under the 20000 ms page interval, so one transition ends before
			// the next is scheduled.
			SlowScroller scroll = new SlowScroller(mAwesomePager.getContext(), 18000);
			this.mViewPagerScroller = scroll;
			scroller.set(mAwesomePager, scroll);
		} catch (Exception e) {
			ZLog.error("Exception changing the scroller in ZillowDaydream.java" + e);
		}

		// Handler used to change the view pager
		mHandler = new Handler();
		// Must exist before any touch listener runs, since they call scheduleChange.
		mHandler.postDelayed(mPageChangeRunnable, 20000);

		// Get all the entries from the rss request
		// Then go into the detail and set each view to the object of the
		// viewpager
		downloadBlogContent();

		// This will detect gestures while on the imageviews.
		// Any touch stops the slow automatic swiping and reschedules the page change
		mDetectPagerAdapter = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
		mAwesomePager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent me) {
				mViewPagerScroller.setSlowScroll(false);

				// Always set the schedule
				scheduleChange(true);
				return mDetectPagerAdapter.onTouchEvent(me);
			}
		});

		// Move the view to the opposite side of the screen
		mAwesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				// If we are scrolling to the beginning of the items, skip to the
				// same index at the end of the pager items
				if (state == ViewPager.SCROLL_STATE_IDLE && mAwesomePager.getCurrentItem() == 0) {
					// Infinite scroll
					mAwesomePager.setCurrentItem(mAwesomeAdapter.views.size() - 2, false);
				} else if (state == ViewPager.SCROLL_STATE_IDLE && mAwesomePager.getCurrentItem() == mAwesomeAdapter.getCount() - 1) {
					// Infinite scroll
					mAwesomePager.setCurrentItem(1, false);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {

			}
		});

		// Starts on the first real page, not the mirror at 0.
		mAwesomePager.setCurrentItem(1);
	}

	private GestureDetector mWebpageDetector;

	// Start a countdown timer
	// This will be used if we just switched pages
	// While running it slowly auto-scrolls the pages. This is cancelled when
	// scheduleChange is called by a user touch
	public void startCountdown() {
		if (mCountdown != null) {
			mCountdown.cancel();
			mCountdown = null;
		}

		// Ticks every 60 ms for 20 s, about 333 ticks of 1 px each.
		mCountdown = new CountDownTimer(20000, 60) {
			public void onTick(long buffer) {
				// Only start scrolling the current page after a short delay
				if (buffer < 20000 - 2000) {
					// VERY slow down the scroll
					View current = mAwesomeAdapter.views.get(mCurrentItem);
					current.scrollBy(0, 1);
				}
				
				// Have the previous view continue to scroll in case the user comes BACK to this view
				View last = mAwesomeAdapter.views.get(mLastItem);
				last.scrollBy(0, 1);
			}

			public void onFinish() {
			}
		}.start();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Set full height/width
		setInteractive(true);
		// Interactive mode lets touches reach the pager and WebView instead of waking the device.
		setFullscreen(true);
	}

	// General manager for animations
	public void scheduleChange(boolean userScroll) {
		// If a user scrolled the view, stop any scrolling
		if (mCountdown != null && userScroll) {
			// The timer is cancelled but kept, so startCountdown later cancels it again
			// harmlessly.
			mCountdown.cancel();
		}

		// Reschedule the page change anyway
		mHandler.removeCallbacks(mPageChangeRunnable);
		mHandler.postDelayed(mPageChangeRunnable, 20000);
	}

	@Override
	public void onDreamingStopped() {
		super.onDreamingStopped();

		try {
			// If the request was never created this throws and the catch skips every later cleanup
			// step.
			mRssRequest.cancel();

			// Reset any handlers since Android may not catch this all the time
			mHandler.removeCallbacksAndMessages(null);

			// Cancel the countdown
			if (this.mCountdown != null) {
				this.mCountdown.cancel();
				this.mCountdown = null;
			}

			// Set all relevant values to NULL to free memory
			this.mDetectScroll = null;
			this.mGenerator = null;
			if (mBlogPosts != null)
				mBlogPosts.clear();
			mBlogPosts = null;
			if (mAwesomePager != null)
				mAwesomePager.removeAllViews();
			mAwesomePager = null;
			if (mAwesomeAdapter != null)
				mAwesomeAdapter.clear();
			mAwesomeAdapter = null;
			this.mViewPagerScroller = null;
			this.mPageChangeRunnable = null;
			this.mDetectPagerAdapter = null;
			this.mHandler = null;
			this.mWebpageDetector = null;
			if (mFlipper != null)
				mFlipper.removeAllViews();
			mFlipper = null;
			if (this.mBlogWebview != null)
				this.mBlogWebview.destroy();
			this.mBlogWebview = null;
			this.mRssRequest = null;
		} catch (Exception e) {
			ZLog.error("Exception in onDreamingStopped() " + e);
		}

		// Bring the gc to reclaim small pieces of memory
		System.gc();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// See if we need to kill the webpage if backpressed
		if (event.getAction() == KeyEvent.ACTION_UP && mFlipper.getDisplayedChild() != 0) {
			mFlipper.setDisplayedChild(0);
			return true;
		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			return super.dispatchKeyEvent(event);
		}

		return true;
	}

	/*
	 * Set the next/previous index, then set the mAwesomePager to the current
	 * value Then set any visible text Lastly, download all the images
	 */
	private void downloadBlogContent() {
		try {
			RetreiveRssVolleyRequest.RetreiveRssListener rssListener = new RetreiveRssVolleyRequest.RetreiveRssListener() {
				@Override
				public void onRetreiveRssStart() {
				}

				@Override
				public void onRetreiveRssEnd(BlogEntryList blogs) {
					// Set the static value with the new blogs
					mBlogPosts = blogs;

					// The idea behind this is to pre-fetch any values then hand off the listener
					// to fetch the images
					if (blogs != null) {
						// Reset the objects to a fresh page
						for (int i = 0; i < mAwesomeAdapter.getCount(); i++) {
							int nextIndex;
							// Make first an last move to the opposite ends
							if (i == 0) {
								// Page 0 mirrors page count - 2, which shows entry count - 3 (9 of
								// 12).
								nextIndex = mAwesomeAdapter.getCount() - 3;
							} else if (i == mAwesomeAdapter.getCount() - 1) {
								// The last page mirrors page 1, which shows entry 0.
								nextIndex = 0;
							} else {
								// Interior page i shows entry i - 1, so pages 1..10 show entries
								// 0..9; the feed needs at least 10 entries.
								nextIndex = i - 1;
							}

							final WeakReference<View> page = new WeakReference<View>(mAwesomeAdapter.views.get(i));
							// Used for the scroll detection. A tap opens the blog entry,
							// any touch reschedules the page change
							final WeakReference<ScrollView> scroll = new WeakReference<ScrollView>((ScrollView) mAwesomeAdapter.views.get(i).findViewById(R.id.scrollview));
							// One field is reassigned each loop, so all pages end up sharing the
							// last detector; its callback reads the pager, not the page.
							mDetectScroll = new GestureDetector(ZillowDaydream.this, new GestureDetector.SimpleOnGestureListener() {
								@Override
								public boolean onSingleTapConfirmed(MotionEvent e) {
									// Show the webview
									mFlipper.setDisplayedChild(1);
									mHandler.postDelayed(mWebpageTimoutRunnable, 40000);

									// Set the webview to the current blog entry
									mBlogWebview.loadUrl(mBlogPosts.getBlogEntry(mAwesomePager.getCurrentItem() - 1).getBlogLink());
									return true;
								}
							});

							scroll.get().setOnTouchListener(new View.OnTouchListener() {
								@Override
								public boolean onTouch(View v, MotionEvent me) {
									mViewPagerScroller.setSlowScroll(false);

									// Always set the schedule
									scheduleChange(true);
									return mDetectScroll.onTouchEvent(me);
								}
							});

							// Set the title and description on the objects
							final WeakReference<TextView> title = new WeakReference<TextView>((TextView) page.get().findViewById(R.id.title));
							final WeakReference<TextView> description = new WeakReference<TextView>((TextView) page.get().findViewById(R.id.description));

							CharSequence titleText = Html.fromHtml(mBlogPosts.getBlogEntry(nextIndex).getTitle());
							title.get().setGravity(Gravity.CENTER);
							// Html.fromHtml does not return null in practice, so the fallback text
							// is rarely reached.
							title.get().setText(titleText == null ? "No Title" : titleText);
							
							CharSequence descriptionText = Html.fromHtml(mBlogPosts.getBlogEntry(nextIndex).getDescription());
							description.get().setGravity(Gravity.CENTER);
							description.get().setText(descriptionText == null ? "No Description" : descriptionText);
						}

						// Download the images now that everything has finished
						downloadBlogImages(blogs);
					}
				}
			};

			// Start the rss task for the rss requests
			this.mRssRequest = new RetreiveRssVolleyRequest("celebrity-real-estate", rssListener);
			// Response arrives on the main thread via Volley, after the adapter built above
			// exists.
			ZillowWebServiceClient.getVolleyRequestQueue().add(this.mRssRequest);
		} catch (Exception e) {
			ZLog.error("Exception in ZillowDaydream " + e);
		}
	};

	/*
	 * Used to go through all the values in mAwesomeAdapter and get the image
	 * from the previous index
	 */
	private void downloadBlogImages(BlogEntryList blograw) {
		display = getWindowManager().getDefaultDisplay();
		this.display.getSize(screen);
		
		// Start downloading images
		for (int i = 0; i < mAwesomeAdapter.getCount(); i++) {
			int nextIndex;
			String imageUrl;
			// Make first an last move to the opposite ends
			if (i == 0) {
				// Same page-to-entry mapping as in downloadBlogContent; the two must change
				// together.
				nextIndex = mAwesomeAdapter.getCount() - 3;
				imageUrl = blograw.getBlogEntry(nextIndex).getImageUrl();
			} else if (i == mAwesomeAdapter.getCount() - 1) {
				nextIndex = 0;
				imageUrl = blograw.getBlogEntry(nextIndex).getImageUrl();
			} else {
				nextIndex = i - 1;
				imageUrl = blograw.getBlogEntry(nextIndex).getImageUrl();
			}

			// Make sure some value exist
			if (imageUrl != null) {
				ProgressBar progressBar = null;
				ImageView imageView = null;
				View page = mAwesomeAdapter.views.get(i);
				// views.get throws for an out-of-range index before this check could matter.
				if (page != null) {
					
					progressBar = (ProgressBar) page.findViewById(R.id.imageLoading);
					imageView = (ImageView) page.findViewById(R.id.image1);
					imageView.setVisibility(View.VISIBLE);
				}
				
				ZillowImageRequest ir = new ZillowImageRequest.Builder().loadUrl(imageUrl).progressBar(progressBar).into(imageView).build();
				ZillowBaseApplication.getInstance().downloadImage(ir);
			} else {
				// No URL: the spinner is hidden and the image stays GONE.
				deactivateProgressBar(i);
			}
		}
	}

	private void deactivateProgressBar(int pageIndex) {
		// Get the corresponding page for the index
		View pageView = mAwesomeAdapter.views.get(pageIndex);
		if (pageView != null) {
			ProgressBar spinner = (ProgressBar) pageView.findViewById(R.id.imageLoading);
			if (spinner != null) {
				spinner.setActivated(false);
				spinner.setVisibility(View.GONE);
			}
		}
	}
}

package com.galvedex.android.zillowmap.ui.homescomparescreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.ZillowBaseActivity;
import com.galvedex.android.zillowmap.ui.ZillowWebViewFragment;
import com.galvedex.android.zillowmap.ui.homedetailsscreen.HomeDetailsFragment;
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosActivity;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.List;

/**
 * Activity used to launch a different flavor of the homes list view: HomesCompareFragment.
 */
public class HomesCompareActivity extends ZillowBaseActivity implements HomesListBaseFragment.HomesListFragmentListener,
        HomeDetailsFragment.HomeDetailsFragmentListener {
	/**
	 * Intent extra key; the value is stored as an int[] because launch() converts the Integer[]
	 * before putting it.
	 */
	public static final String INTENT_EXTRA_ZPID_LIST = "com.galvedex.android.zillowmap.ZpidList";

	protected HomesCompareOverlay mHomesOverlay = null;
	protected HomesListSortOrder mSortOrder = HomesListSortOrder.PRICE_PER_SQFT_LOWEST_FIRST;
	/**
	 * Zpid whose HDP fragment is being loaded, or -1 when none is; used to drop repeated requests
	 * until onHdpLoaded clears it.
	 */
	protected int mHdpFragmentLoadingForZpid = -1;


    /**
     * Does nothing if the activity is null or the list is null or empty, so the compare screen
     * never starts with no homes.
     */
    public static void launch(Activity activity, Integer[] zpidList) {
        if (activity != null && zpidList != null && zpidList.length != 0) {
        	Intent compareIntent = new Intent(activity, HomesCompareActivity.class);
        	compareIntent.setAction(Intent.ACTION_VIEW);
        	compareIntent.putExtra(INTENT_EXTRA_ZPID_LIST, ArrayUtil.integerArrayToIntArray(zpidList));
        	activity.startActivity(compareIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

    	setContentView(R.layout.compare_homes);

		// When not in landscape mode, hide the right pane:
		if (!ZillowApplication.getInstance().isLandscape()) {
			View rightPane = findViewById(R.id.comparehomes_right_pane_layout);
			rightPane.setVisibility(View.GONE);
		}

        // Extract the data passed to us by our caller:
		Intent intent = getIntent();
        // launch() always sets this extra; if the activity is started some other way this may be
        // null.
        int[] zpidIntArray = intent.getIntArrayExtra(INTENT_EXTRA_ZPID_LIST);
        Integer[] zpidArray = ArrayUtil.intArrayToIntegerArray(zpidIntArray);

        // Hand the homes and the sort order to the compare fragment:
        HomesCompareFragment compareFrag =
        	(HomesCompareFragment)getSupportFragmentManager().findFragmentById(R.id.comparehomes_fragment);
    	// The fragment comes from the layout, so it exists after setContentView; register before
    	// setting data so list callbacks reach this activity.
    	compareFrag.addListener(this);
        // A details fragment restored into the right pane lost its listener with the old activity.
        Fragment rightPane = getSupportFragmentManager().findFragmentById(R.id.comparehomes_right_pane_container);
        if (rightPane instanceof HomeDetailsFragment) {
            ((HomeDetailsFragment) rightPane).addListener(this);
        }
        compareFrag.setZpidList(zpidArray);
        compareFrag.setSortOrder(mSortOrder);
        // Title shows the requested count until onListDataChanged updates it from the loaded
        // homes.
        setCompareTitle(zpidArray.length);
    }


	/**
	 * Called when the fragment's list action mode is started; hides the right pane.
	 */
	@Override
    public void onListActionModeStarted() {
		showRightPane(false);
	}

	/**
	 * Refreshes the map overlay and title in response to changes in the set of displayed homes.
	 */
	@Override
    public void onListDataChanged(HomeFormatContainer homes) {

		// If we've cleared out all the homes, just exit:
		if (homes == null || homes.getHomeCount() == 0) {
			// An empty list leaves nothing to compare, so the activity closes rather than showing
			// an empty map.
			finish();
			return;
		}
		updateHomesOverlay(homes, mSortOrder);
	}


	/**
	 * Called when an item in the long-press context menu for this fragment is selected.
	 * Not handled in this view.
	 */
	@Override
    public boolean onListContextItemSelected(
    		int itemId, int zpid, Integer[] zpidList) {
		// Returning false lets the event pass on to other handlers.
		return false;		// Not handled
	}


	/**
	 * Callback for when the user selects a home in the list.
     */
	@Override
    public void onListHomeClicked(int zpid) {
		// Display the HDP by default:
		showHdpFragment(zpid, true);
	}


	/**
	 * Callback for when the user selects the home photo thumbnail.
	 * This just defers to onListHomeClicked in this view.
     */
	@Override
    public void onListHomePhotoClicked(int zpid) {
		onListHomeClicked(zpid);
	}


	/**
	 * Callback when the list is reordered in response to Sort Order changes.
	 */
	@Override
    public void onListSortOrderChanged(HomeFormatContainer homes, HomesListSortOrder sortOrder) {
		// The overlay is rebuilt only on a real change, since marker numbers follow the sort
		// order.
		if (mSortOrder != sortOrder) {
			mSortOrder = sortOrder;
			updateHomesOverlay(homes, sortOrder);
		}
	}


    /**
     * Shows or hides the right pane container.
     */
    protected void showRightPane(boolean show) {
		View rightPane = findViewById(R.id.comparehomes_right_pane_container);
		rightPane.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * With addToBackStack true a new fragment is always pushed; with false an existing HDP
     * fragment is reused in place.
     */
    protected void showHdpFragment(int zpid, boolean addToBackStack) {
    	ZLog.verbose("Showing HDP fragment for zpid=" + zpid + ", addToBackStack=" + addToBackStack);
    	// If we've already launched the HDP for the same zpid, ignore the call:
    	if (mHdpFragmentLoadingForZpid == zpid) {
    		ZLog.verbose("Ignoring redundant request for HDP fragment for zpid = " + zpid);
    		return;
    	}
    	// Set before the transaction so a repeat call made while this one is still pending is
    	// ignored.
    	mHdpFragmentLoadingForZpid = zpid;
    	showRightPane(true);
		HomeDetailsFragment hdpFragment =
			(HomeDetailsFragment)getSupportFragmentManager().findFragmentById(R.id.homedetails_fragment);
    	if (hdpFragment != null && !addToBackStack) {
    		ZLog.verbose("Updating existing HDP fragment with zpid=" + zpid);
    		hdpFragment.displayHome(zpid, true);
    	} else {
    		ZLog.verbose("Creating new HDP fragment for zpid=" + zpid);
    		hdpFragment = HomeDetailsFragment.createInstance(this, zpid, null);
    		hdpFragment.addListener(this);
    		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    		ft.replace(R.id.comparehomes_right_pane_container, hdpFragment);
    		// Back-stack entries let the back key return from the HDP to the list.
    		ft.addToBackStack(HomeDetailsFragment.class.getName());
    		ft.commit();
    	}
    }


    // Listener for HomeDetailsFragment:

    @Override
    public void onHdpLoaded(int zpid) {
		ZLog.info("HDP fragment started for zpid = " + zpid);
		// Also force the list in the back fragment to refresh:
		mHdpFragmentLoadingForZpid = -1;
    	HomesCompareFragment compareFrag =
    		(HomesCompareFragment)getSupportFragmentManager().findFragmentById(R.id.comparehomes_fragment);
    	if (compareFrag != null) {
    		// Calling onResume directly reruns the fragment's refresh logic; it is not a lifecycle
    		// event.
    		compareFrag.onResume();
    	}
    }

    /**
     * Hides the right pane and refreshes the compare list.
     */
    @Override
    public void onHdpClosed(int zpid) {
		ZLog.info("HDP fragment closed for zpid = " + zpid);
		// Hide the right pane:
		showRightPane(false);
    	// Unlike onHdpLoaded this is not null-checked; it relies on the layout fragment being
    	// present.
    	HomesCompareFragment compareFrag =
    		(HomesCompareFragment)getSupportFragmentManager().findFragmentById(R.id.comparehomes_fragment);
    	// Force the list to refresh:
    	compareFrag.onResume();
    }


	@Override
    public void onHdpDisplayPhotoViewer(int zpid, int photoIndex) {
		ZLog.info("Launching photos activity for zpid=" + zpid);
		HomePhotosActivity.launch(this, zpid, photoIndex);
	}

	@Override
	public void onHdpSaveFavoriteHome(int zpid) {
		// Not needed in this view
	}

	@Override
	public void onHdpRemoveFavoriteHome(int zpid) {
		// Not needed in this view
	}

	@Override
	public void onHdpViewOnMap(int zpid) {
		// Display the map view with the given home in focus:
        HomesMapActivity.launch(this, zpid);
	}

	@Override
	public void onHdpDisplayHomeDetails(int zpid) {
		ZLog.info("Opening HDP fragment for zpid=" + zpid);
		showHdpFragment(zpid, true);
	}

	@Override
	public void onHdpViewOnZillow(int zpid) {
		// Not needed in this view
	}

    @Override
    public void onHdpDisplayAboutZestimate() {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String zestimateInfoUrl = ZillowWebServiceClient.getZestimateInfoUrl();
        ZillowWebViewFragment webViewFragment = ZillowWebViewFragment.createInstance(this, zestimateInfoUrl);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.comparehomes_right_pane_container, webViewFragment);
        // A null back-stack name is enough because these entries are only popped by the back key.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onHdpDisplayBankOwnedInfo() {
        ZLog.info("Opening webview fragment to display bank-owned info URL");
        String bankOwnedInfoUrl = ZillowWebServiceClient.getBankOwnedInfoUrl();
        ZillowWebViewFragment webViewFragment = ZillowWebViewFragment.createInstance(this, bankOwnedInfoUrl);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.comparehomes_right_pane_container, webViewFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

	@Override
	public void onHdpUrlLink(int zpid, String linkUrl) {
		ZLog.info("Opening webview fragment to display URL=" + linkUrl);
		// This createInstance overload takes a URL first, and the fragment is a home details
		// fragment, not a web view.
		HomeDetailsFragment hdpFragment = HomeDetailsFragment.createInstance(this, linkUrl, zpid);
		hdpFragment.addListener(this);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.comparehomes_right_pane_container, hdpFragment);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onHdpCallAgent(int zpid, String phoneNumber) {
		// Not needed in this view
	}

	@Override
	public void onHdpEmailAgent(int zpid, String email, String subject) {
		// Not needed in this view
	}


	/***** UI Update Methods *****/

    protected void setCompareTitle(int homeCount) {
    	String title = getString(R.string.compare_homes_title_format, homeCount);
    	setTitle(title);
    }


    /**
     * Update the HomesCompareOverlay with all available homes and refresh the display.
     */
    public void updateHomesOverlay(HomeFormatContainer homes, HomesListSortOrder sortOrder) {
    	MapView mapView = (MapView)findViewById(R.id.map_view);

    	// Erase any existing overlays:
    	List<Overlay> mapOverlays = mapView.getOverlays();
    	// Clearing first keeps older overlays from stacking on each rebuild.
    	mapOverlays.clear();

    	// Create an overlay with the compared homes and display on the map view:
		Drawable defaultMarker = HomeFormat.getDefaultMarker(this);
    	mHomesOverlay = new HomesCompareOverlay(homes, sortOrder, mapView, defaultMarker);
    	mapOverlays.add(mHomesOverlay);

		// Set the default zoom and center:
		GeoRect boundingRect = homes.getBoundary();
		// With no boundary the map keeps its current center and zoom.
		if (boundingRect != null) {
			MapController controller = mapView.getController();
			controller.animateTo(boundingRect.getCenter());
			// Centering before zooming to the span frames all compared homes.
			controller.zoomToSpan(boundingRect.getLatitudeSpan(), boundingRect.getLongitudeSpan());
		}

    	// postInvalidate schedules a redraw so the new overlay shows.
    	mapView.postInvalidate();
        setCompareTitle(homes.getHomeCount());
    }


}

package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvedex.android.analytics.NanigansAnalytics;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.StaticMapsUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.mobile.webservices.OpenHouseDetails;

/**
 * Fragment for a home details page: a native home-facts section above a WebView that loads the
 * home details page, with JavaScript calls routed back through
 * HomeDetailsFragmentJavaScriptInterface.
 */
public class HomeDetailsFragment extends PreForeclosureCloneDetailsFragment {

    /*
    * Home facts.
    */
    protected View mVerifiedSource;
    protected TextView mHomeTypeValue;
    protected TextView mLotSizeText;
    protected TextView mSquareFeetText;

    /**
    * Creates a new instance of the fragment that displays the Home details page.
    *
    * @param currentHome The home to display.
    * @param initialOption the initial menu option.
    * @return The newly created fragment.
    */
    public static HomeDetailsFragment createInstance(HomeInfo currentHome, int initialOption) {
        // A null url means displayHome builds the page url itself and shows the native controls.
        return createInstance(null, currentHome, initialOption);
    }

    /**
    * Creates a new instance of this fragment that displays the specified URL.
    *
    * @param url URL to load.
    * @param home Current HomeInfo.
    * @return The newly created fragment.
    */
    public static HomeDetailsFragment createInstance(String url, HomeInfo home, int initialOption) {
        // The fields are set directly so the first onCreateView can use them. The bundle below
        // keeps only the zpid, the option and the url, so a recreated fragment starts with mHome
        // unset.
        HomeDetailsFragment hdpFragment = new HomeDetailsFragment();

        hdpFragment.mHome = home;
        hdpFragment.mUrl = url;
        hdpFragment.mInitialOption = initialOption;

        Bundle args = new Bundle();
        // Throws NullPointerException when home is null, even though onCreateView allows for a
        // null mHome.
        args.putInt("HDPFragment_zpid", home.getZpid());
        args.putInt("HDPFragment_initialOption", initialOption);
        args.putString("HDPFragment_url", url);

        hdpFragment.setArguments(args);
        return hdpFragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ZLog.verbose("onCreateView");

        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        /*
        * Load the controls for our native home facts section.
        */
        initHomeFactsControls(fragmentView);

        // JavaScript must be on for the page to reach the "homedetails" bridge below. Pages off
        // the web host open in the browser (shouldOverrideUrlLoading), not in this WebView.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new HomeDetailsFragmentJavaScriptInterface(this), "homedetails");  
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                // Sends page console output to the debug log. Returning true marks the message as
                // handled.
                ZLog.debug(cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
                return true;
            }
        });

        /*
        * Disable webview zoom and the vertical scroll bar.
        */
        mWebView.getSettings().setSupportZoom(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // The fragment gets scroll callbacks from the native scroll view; the WebView's own
        // vertical scroll bar is turned off above.
        mHdpScrollView.setScrollViewListener(this);

        /*
         * The home may have already been set into the fragment. If so, go ahead and process it here.
         */
        if (mHome != null) {
            // Needs the home-facts controls, so it must run after initHomeFactsControls. A home
            // that arrives later comes in through onDelayedHomeInfoAvailable instead.
            processHomeInfo();
            // The view event is tracked only on this path, not when the home arrives later.
            NanigansAnalytics.trackHomeEvent(mHome, NanigansAnalytics.EventType.VIEW, getActivity());
        }

        return fragmentView;
    }

    /**
     * Shows or hides the native controls depending on whether a page url was given.
     */
    private void processHomeInfo() {
        /*
         * If no page url was specified, show the native UI controls and display the home.
         * Otherwise hide the native controls; the page gets its data via javascript calls.
         */
        if (mUrl != null) {
            // With a given url the page fills itself through the bridge, so displayHome is skipped
            // and the home-facts views stay empty.
            showNativeControls(false);
        } else {
            showNativeControls(true);
            displayHome();
        }
    }

    @Override
    public void onDelayedHomeInfoAvailable() {
        super.onDelayedHomeInfoAvailable();

        // The same branching as in onCreateView, run once the home arrives after the view exists.
        processHomeInfo();
    }

    /**
     * Pages off the web host open in the browser, so that only the home details page can reach
     * the "homedetails" bridge.
     */
    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String webHost = Uri.parse(ZillowWebServiceClient.getWebHostDomain()).getHost();
        if (uri.getHost() != null && !uri.getHost().equals(webHost)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                ZLog.error(e.toString());
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /*
     * *******************************************************************
     * SUPPORT METHODS
     * *******************************************************************
     */

    /**
     * Initialize controls in native portion of HDP.
     *
     * @param fragmentLayout The fragment itself.
     */
    private void initHomeFactsControls(View fragmentLayout) {

        mHomeTypeValue = (TextView) fragmentLayout.findViewById(R.id.homefacts_home_type_value);
        mLotSizeText = (TextView) fragmentLayout.findViewById(R.id.homefacts_lot_size_text);
        mSquareFeetText = (TextView) fragmentLayout.findViewById(R.id.homefacts_sqft_text);
        // mLastSoldValue, mNoteTitle and mPersonalNoteText are fields of a superclass. The note
        // views must already be set by super.onCreateView, or the listener calls below throw.
        mLastSoldValue = (TextView) fragmentLayout.findViewById(R.id.homefacts_last_sold_value);
        mVerifiedSource = fragmentLayout.findViewById(R.id.hdp_verified_source);

        mHomeTypeValue.setOnLongClickListener(this);
        mLotSizeText.setOnLongClickListener(this);
        mSquareFeetText.setOnLongClickListener(this);
        mLastSoldValue.setOnLongClickListener(this);
        mNoteTitle.setOnLongClickListener(this);
        mPersonalNoteText.setOnLongClickListener(this);
        // These two views are not kept in fields. They get the long-click handler so a long press
        // on a label acts the same as on its value.
        fragmentLayout.findViewById(R.id.homefacts_home_type_prefix).setOnLongClickListener(this);
        fragmentLayout.findViewById(R.id.homefacts_last_sold_prefix).setOnLongClickListener(this);
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.homedetails_layout;
    }

    @Override
    public void displayHome() {

        if (mHome == null) {
            return;
        }

        /*
         * Without an activity, defer the display until later.
         */
        if (getActivity() == null) {
            // Marks the display as pending for a later retry. Nothing in this class reads or
            // clears the flag.
            mHomeDisplayPending = true;
            return;
        }

        super.displayHome();

        /*
         * Set up the home facts controls.
         */
        mHomeTypeValue.setText(HomeFormat.getHomeType(getActivity(), mHome.getHomeType()));
        mLotSizeText.setText(HomeFormat.getLotSizeWithSuffix(getActivity(), mHome));
        mSquareFeetText.setText(HomeFormat.getFinishedSqFtWithSuffix(getActivity(), mHome));
        mLastSoldValue.setText(HomeFormat.getDateSoldWithNullText(getActivity(), mHome));

        /*
        * Prepare the "Verified Source" icon and its informational dialog,
        * which only displays on featured rental listings.
        */
        if (mVerifiedSource != null) {
            // getSaleStatus is called only when the home is featured. A featured home with a null
            // status throws here.
            if (mHome.isFeatured() &&
                mHome.getSaleStatus().equals(HomeInfo.SaleStatus.RENTAL)) {

                // The icon is never hidden in this method, so an icon shown for an earlier home
                // stays visible.
                mVerifiedSource.setVisibility(View.VISIBLE);
                mVerifiedSource.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int titleId = com.galvedex.android.maps.R.string.verified_source_listing_info_title;
                        int textId = com.galvedex.android.maps.R.string.verified_source_listing_info_text;
                        DialogUtil.displayInfoDialog(getActivity(), titleId, textId);
                    }
                });
            }
        }

        /*
         * Load the home details web page for specified home.
         */
        boolean isFavorite = FavoriteHomesManager.getManager().isFavorite(mHome.getZpid());
        Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mHome);
        boolean hasGmapsApp = PackageUtil.activityExistsForIntent(getActivity(), directionsIntent);
        boolean hasStreetViewApp = GoogleAppsUtil.isStreetViewSupportAvailable(getActivity(),
                mHome);

        /*
         * Width of the fragment in dp, passed to the page.
         */
        int fragmentWidth;

        // Both branches give a dp width. For example, an 800px pane at density 2.0 gives ceil(400)
        // - 20 = 380 dp.
        if (REUILibraryApplication.getInstance().isTablet()) {
            /*
             * On tablets, base the width on the right pane width.
             */
            int hdpScrollContainerWidth = (int) getResources().getDimension(R.dimen.tablet_right_pane_width);
            fragmentWidth = (int) FloatMath.ceil(hdpScrollContainerWidth / getResources().getDisplayMetrics().density) - 20;
        } else {
            // For example, a 1080px screen at density 3.0 gives 360 dp.
            fragmentWidth = (int) FloatMath.ceil(DisplayUtilities.getScreenWidth(getActivity()) / getResources().getDisplayMetrics().density);
        }

        StaticMapsUtil.StaticMapProviders mapType = DEFAULT_MAP_PROVIDER;
        // Only the GOOGLE value changes the provider. Any other stored string keeps
        // DEFAULT_MAP_PROVIDER.
        String prefMapType = PreferenceUtil.getString(R.string.pref_key_static_map_provider, mapType.getString());

        if (prefMapType.equals(StaticMapsUtil.StaticMapProviders.GOOGLE.getString())) {
            mapType = StaticMapsUtil.StaticMapProviders.GOOGLE;
        }

        String homeDetailsUrl = ZillowUrlUtil.getMobilePropertyDetailsUrl(
                ZillowWebServiceClient.getWebHostDomain(),
                getString(R.string.hdp_file_name),
                mHome.getZpid(),
                isFavorite,
                REUILibraryApplication.getInstance().isTablet(),
                hasGmapsApp,
                hasStreetViewApp,
                fragmentWidth - 10,
                mapType);

        ZLog.debug("homeDetailsUrl=" + homeDetailsUrl);
        if (homeDetailsUrl != null) {
            // The WebView is hidden while the page loads. Something else has to make it visible
            // again.
            mWebView.setVisibility(View.GONE);
            mWebView.loadUrl(homeDetailsUrl);
        } else if (getActivity() != null) {

            // A null url pops this fragment off the back stack and then shows an error alert.
            if (! isDetached()) {
                FragmentManager fragMgr = getActivity().getSupportFragmentManager();
                fragMgr.popBackStack();
            }

            String title = getString(R.string.web_view_error_title);
            String message = getString(R.string.web_view_error_message);

            REUILibraryApplication.displayAlertDialog(getActivity(), title, message);
        }
    }

    /**
     * Responsible for showing and hiding the native UI controls.
     *
     * @param displayNativeControls whether to display the native UI controls at the top of the page.
     */
    @Override
    protected void showNativeControls(boolean displayNativeControls) {

        super.showNativeControls(displayNativeControls);

        int visibility = (displayNativeControls ? View.VISIBLE : View.GONE);
        mHomeFactsLayout.setVisibility(visibility);
    }

    @Override
    public void addToCalendar(int showingNumber) {

        // Assumes the home has open-house info and a showing at this number. Neither is checked
        // here.
        OpenHouseDetails.OpenHouseInfo openHouseInfo = mHome.getOpenHouseInfo();
        OpenHouseDetails.OpenHouseShowing openHouseShowing = openHouseInfo.getOpenHouseShowing(showingNumber);

        try {
            CalendarUtil.addToCalendar(getActivity(),
                getActivity().getString(R.string.calendar_open_house_event_title_fmt, mHome.getStreetAddress()),
                HomeFormat.getAddress(getActivity(), mHome),
                getActivity().getString(R.string.calendar_open_house_event_description_fmt,
                    HomeFormat.getAddress(getActivity(), mHome),
                    ZillowUrlUtil.getViewOnZillowUrl(mHome.getZpid())),
                openHouseShowing.getOpenHouseStart(),
                openHouseShowing.getOpenHouseEnd());
        } catch (ActivityNotFoundException e) {
            // Thrown when no app on the device can take the calendar intent, so the user gets a
            // toast instead of a crash.
            ZLog.error(e.toString());
            DialogUtil.displayToast(getActivity(), R.string.calendar_app_not_found);
        }
    }
}

/*
 * Base fragment for a home details page built on a web view fragment, holding shared state and
 * actions for subclasses. In onCreateView it fetches the home by the zpid from its arguments when
 * mHome is unset; onGetHomesEnd stores the result in mHome and calls the
 * onDelayedHomeInfoAvailable hook. displayHome then tracks the view, marks the home viewed and
 * scrolls to the top, deferring itself through mHomeDisplayPending until an activity is attached.
 * Save, remove, hide and unhide call the shared managers with this fragment as listener and tell
 * the host through mHomeDetailsListener; results return in onEditFavoritesEnd and
 * onEditHiddenPropertiesEnd. setMortgageData computes mortgage figures into the application
 * singleton, and the getters read them back and format them for the page script.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.shopping.RateShopActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HiddenHomesManager;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ContactUtil;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.UniversalJavascriptObject;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowWebViewFragment;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.MortgagePaymentCalculator;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.tasks.EditFavoritesTask;
import com.galvedex.android.webservices.tasks.EditHiddenPropertiesTask;
import com.galvedex.android.webservices.tasks.GetHomesTask;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.mobile.webservices.FavoriteListResults;
import com.galvedex.mobile.webservices.OpenHouseDetails;

import java.util.HashMap;
import java.util.Locale;

/**
 * Combines the fragment lifecycle with listeners for keyboard changes, page script calls, favorite
 * and hidden edits, and home fetches.
 */
public class BaseHomeDetailsFragment extends ZillowWebViewFragment implements
        SoftKeyboardDetector.SoftKeyboardListener, UniversalJavascriptObject.UniversalJavascriptHelper, EditFavoritesTask.EditFavoritesListener,
        EditHiddenPropertiesTask.EditHiddenPropertiesListener, GetHomesTask.GetHomesListener {
    /**
     * Hidden in page mode; in slide-out mode a click closes the fragment through the host
     * listener.
     */
    private ImageButton mCloseButton;
    protected HomeDetailsScrollView mHdpScrollView;
    protected SoftKeyboardDetector mSoftKeyboardDetector;
    protected HomeInfo mHome;
    /**
     * Set by displayHome when called while detached; onActivityCreated replays the display and
     * clears it.
     */
    protected boolean mHomeDisplayPending;
    /**
     * One-shot switch: favorite edits clear it so the redraw after the edit skips page-view
     * tracking, and displayHome sets it back to true.
     */
    protected boolean mTrackAnalyticsHDP = true;
    protected TextView mAddressTextTablet;
    protected TextView mCityStateZipTextTablet;
    protected View mHdpLayout;
    /**
     * Last orientation seen by handleConfigChange; 0 means none recorded yet, which suppresses
     * change detection.
     */
    protected int mFragmentOrientation = 0;

    /**
     * Id of the home to show, read from the HDPFragment_zpid argument and used to fetch the home
     * when mHome is null.
     */
    protected int mZpid;
    protected String mUrl = null;
    /**
     * Street view values are stored by setStreetView and passed on to the amenity map.
     */
    protected double mStreetViewBearing = 0;
    protected boolean mStreetViewExist = false;

    /**
     * Host activity cast at attach time and cleared at detach; the close, favorite, hide, map and
     * details actions report through it.
     */
    protected HomeDetailsFragmentListener mHomeDetailsListener;
    
    @Override
    public void onAttach(Activity activity) {
        try {
            // A host that does not implement the listener leaves this field null;
            // ZAssert.throwOrLog decides whether that throws or is only logged.
            mHomeDetailsListener = (HomeDetailsFragmentListener)activity;
        } catch (ClassCastException e) {
            ZAssert.throwOrLog(new ClassCastException(activity.toString() + " must implement HomeDetailsFragmentListener"));
        }
        super.onAttach(activity);
    }
    
    @Override
    public void onDetach() {
        // remove the listener
        mHomeDetailsListener = null;
        super.onDetach();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape unlocks the drawer; portrait keeps it locked closed.
        enableDrawer(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public void enableDrawer(boolean enabled){
        // Only tablets that are not large tablets are affected; on other devices the drawer lock
        // is left alone.
        if (ZillowBaseApplication.getInstance().isTablet()  && !ZillowBaseApplication.getInstance().isLargeTablet()) {
            // Example: enabled false gives LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut and
            // cannot be swiped open.
            int drawerLockMode = (enabled) ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
            // Requires the host layout to contain R.id.drawer_layout on these tablets.
            DrawerLayout layout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
            layout.setDrawerLockMode(drawerLockMode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This Fragment should be launched with at least HDPFragment_zpid set as an argument / extra data
        Bundle b = getArguments();
        // Arguments are read before super.onCreate; a missing zpid key yields 0 from getInt.
        mZpid = b.getInt("HDPFragment_zpid");
        // The url argument is optional and stays null when absent.
        mUrl = b.getString("HDPFragment_url");

        ZLog.verbose("onCreate() -- zpid = " + mZpid);

        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // Inflate the layout for this fragment
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        // Needs the inflated view, so it runs only after super.onCreateView has built it.
        initMemberVariables(fragmentView);
        
        // close button (see BaseHomeDetailsFragment.onActivityCreated)
        mCloseButton = (ImageButton) fragmentView.findViewById(R.id.homedetails_close_button);

        // When no home has been supplied, a single-zpid query starts; its result arrives in
        // onGetHomesEnd with a null token.
        if (mHome == null) {
            GetHomesTask pointQueryTask = new GetHomesTask(new Integer[]
                    { mZpid }, BaseHomeDetailsFragment.this, null);
            pointQueryTask.execute();
        }

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        if (mHomeDisplayPending) {
            displayHome();
            // NOTE: We need to set this flag to false after we call displayHome.
            //       displayHome will actually set mHomeDisplayPending to true 
            //       if the Fragment is not attached. However, after the Fragment
            //       is attached, onActivityCreated will get called before 
            //       onResume. Without this, displayHome would be called again 
            //       in onResume, resulting in an extra analytics call.
            mHomeDisplayPending = false;
        }
        
        if (mCloseButton != null) {
            final ZillowBaseApplication app = REUILibraryApplication.getInstance();
            boolean isTablet = app.isTablet();
            // hide close button when not on tablet
            if (!isTablet || isTablet && (getActivity() instanceof HomeDetailsActivity)) {
                // in page mode -- hide close button since dismissal is invalid
                mCloseButton.setVisibility(View.GONE);
            } else {
                // in slideout mode -- close button dismisses the fragment
                mCloseButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        closeHdpFragment();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        // Unlocked in landscape and locked closed in portrait while this fragment is in front.
        enableDrawer(ZillowBaseApplication.getInstance().isLandscape());
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();

        // Unlocks the drawer on leaving, so other screens are not left with it locked.
        enableDrawer(true);
    }
    
    /**
     * Hook called by onGetHomesEnd once mHome is set from the fetch; the base does nothing, so any
     * display after a fetch comes from the override.
     */
    protected void onDelayedHomeInfoAvailable() {
        // Override me!
    };
    
    protected void initMemberVariables(View view) {
        mHdpLayout = view.findViewById(R.id.homedetails_layout);
        mHdpScrollView = (HomeDetailsScrollView)view.findViewById(R.id.homedetails_scrollview);
        // The detector watches the scroll view's layout and reports keyboard changes to
        // onSoftKeyboardShown; onDestroyView detaches it.
        mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpScrollView, this);

        // Seeds the stored orientation from the activity, so the first handleConfigChange compares
        // against a real value.
        mFragmentOrientation = DisplayUtilities.getOrientation(getActivity());
    }

    /**
     * Displays the current home.
     */
    public void displayHome() {
        // With no home loaded the call does nothing and does not set the pending flag.
        if (mHome != null){

            if (getActivity() == null)
            {
                // NOTE: We need to delay displaying the home till the fragment is actually attached.
                //       Specifically, we need to delay the RealEstateAnalytics.trackHomeDetailsPageView
                //       call. Rather than offer any solution specific to just the analytics call, we
                //       will simply delay all of displayHome().
                mHomeDisplayPending = true;
                return;
            }
            
            ZLog.info("displayHome(): zpid=" + mHome.getZpid());

            // Tracks a page view unless a favorite edit cleared the flag; that one skipped call
            // re-arms tracking for the next display.
            if (mTrackAnalyticsHDP) {
                RealEstateAnalytics.trackHomeDetailsPageView(mHome);
            } else {
                mTrackAnalyticsHDP = true;
            }
    
            // Runs before the scroll to the top so the orientation record is current.
            handleConfigChange(getResources().getConfiguration());
            // Scroll to the top so that user can see a new home starting from the top.
            mHdpScrollView.fullScroll(View.FOCUS_UP);
            
            // The viewed-state manager may be absent, in which case the home is not recorded as
            // viewed.
            if (REUILibraryApplication.getInstance().getViewedStateManager() != null) {
                REUILibraryApplication.getInstance().getViewedStateManager().setViewed(mHome.getZpid());
            }
        }

    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * When the orientation of the fragment view changes and the scroll view
     * is at the top, the scroll view is told to scroll back to the top.
     * 
     * Note that mFragmentOrientation is 0 when page is just loading and
     * we don't want to scroll to the top in that case.
     */
    protected void handleConfigChange(Configuration newConfig) {
        View fragmentView = getView();
        if (fragmentView == null) { 
            ZLog.warn("Can't handle config change because view doesn't exist yet!");
            return;
        }
        
        // Orientation is read from the fragment view rather than the activity.
        int fragmentOrientation = DisplayUtilities.getOrientation(fragmentView);
        // Example: stored 1 and now 2 gives true; stored 0 gives false whatever the new value.
        boolean orientationChanged = (mFragmentOrientation != fragmentOrientation) && 
                                     (mFragmentOrientation != 0);
        mFragmentOrientation = fragmentOrientation;
        
        ZLog.info("orientationChanged =" + orientationChanged);
    
        // Only a view already at the top is asked to return there after the change; a scrolled
        // view keeps its position.
        if (orientationChanged && mHdpScrollView.getScrollY() == 0) {
            // if we are currently at the top, scroll to the top after the orientation change
            mHdpScrollView.setScrollToTopOnOrientationChange(true);
        }        
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Needs an attached activity; the dialog is found by its tag.
        DialogFragment aboutDialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("about dialog");
        if (aboutDialog != null){
            // Dismissed allowing state loss because state saving has already begun, when a plain
            // dismiss would throw.
            aboutDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Reachable only from the close button in slide-out mode; uses the loaded home's zpid, so
     * mHome must be set.
     */
    private void closeHdpFragment() {
        // notify activity that we are done
        mHomeDetailsListener.onHdpClosed(mHome.getZpid());
    }

    // -- SoftKeyboardDetector.SoftKeyboardListener

    @Override
    public void onSoftKeyboardShown(boolean visible) {
        ZLog.info("Soft keyboard showing = " + visible);
        // Records any orientation change only while attached.
        if (getActivity() != null && !isDetached()) {
            handleConfigChange(getResources().getConfiguration());
        }
        if (visible &&  mWebView != null) {
            int bufferFromTop = 0;

            // Requires the scroll view to contain R.id.webview_layout; its top offset converts
            // scroll positions into web view coordinates.
            View webViewLayout = mHdpScrollView.findViewById(R.id.webview_layout);
            bufferFromTop = webViewLayout.getTop();
            // Scrolling is needed when the touched point, measured from the web view top, lies
            // below the part of the web view already scrolled past.
            boolean needsScrolling = (mHdpScrollView.getScrollY() - bufferFromTop) < mWebView.getTouchCoordinateY();
            if (needsScrolling)
            {
                final int padding = 100; // 100px above the touched point

                // Scroll by a delta relative to top of WebView.
                final int scrollByDelta = Math.round((mWebView.getTouchCoordinateY() - (mHdpScrollView.getScrollY() - bufferFromTop)) - padding);

                // make sure HomeDetailsScrollView takes focus off the web editline
                mHdpScrollView.requestFocus();

                // Example: web view top 400, scrollY 500 and touch Y 600 give 100 < 600, so the
                // delta is 600 - 100 - 100 = 400 and the touch ends 100 pixels below the visible
                // top.
                mHdpScrollView.smoothScrollBy(0, scrollByDelta);
            }

        }
    }

    public HomeInfo getHome() {
        return mHome;
    }

    protected void showNativeControls(boolean show) {
        // Override me.
    }

    @Override
    public void onDestroyView() {
        // Stops the layout listener set up in initMemberVariables so the detector does not outlive
        // the view.
        mSoftKeyboardDetector.removeOnGlobalLayoutListener();
        super.onDestroyView();
    }

    // -- UniversalJavascriptObject.UniversalJavascriptHelper implementation

    public int getZpid() {
        // Returns -1 while the home is still being fetched; getSourceZpid follows the same rule.
        return (mHome == null) ? -1 : mHome.getZpid();
    }
    
    public int getSourceZpid() {
        return (mHome == null) ? -1 : mHome.getSourceZpid();
    }

    // ====================================
    // Home specific
    // ====================================

  protected void saveFavoriteHome() {
      // this will add the home to the favorites; when the request
      // is complete, our favorites listener is called
      FavoriteHomesManager.getManager().saveFavoriteHome(mHome.getZpid(), getActivity(), BaseHomeDetailsFragment.this);

      // skip the next page view tracking
      mTrackAnalyticsHDP = false;
  }

    @Override
    public void onEditFavoritesStart(EditFavoritesTask task) {
        // Not used
    }

    @Override
    public void onEditFavoritesEnd(EditFavoritesTask task, HashMap<Integer, FavoriteListResults.FavoritePropertyType> favorites) {
        // Ignores results that arrive after the fragment has left its activity.
        if (task != null && getActivity() != null) {
            EditFavoritesTask.EditFavoritesCommand cmd = task.getCommand();

            if(cmd == EditFavoritesTask.EditFavoritesCommand.ADD || cmd == EditFavoritesTask.EditFavoritesCommand.DELETE) {
                Integer[] clientZpidList = task.getZpidList();
                // Only an edit of exactly this one home redraws; batch edits or edits of other
                // homes are ignored here. Relies on mHome being set.
                if(clientZpidList.length == 1 && clientZpidList[0] == mHome.getZpid()) {
                    // Redraw the page in order to get possible changes to status, etc.
                    displayHome();
                    // Favorites have changed for this home
                    updateSavedHomesButtonText(HomeFormat.isFavorite(mHome), HomeFormat.isHidden(mHome), false);
                }
            }

            // Saves are tracked only when the result map is non-null; deletes are never tracked
            // here.
            if (cmd == EditFavoritesTask.EditFavoritesCommand.ADD && favorites != null) {
                RealEstateAnalytics.trackHomeSavedHDPEvent(mHome);
            }
        }
    }

    @Override
    public void onEditHiddenPropertiesStart(EditHiddenPropertiesTask task) {
        // Not used
    }

    @Override
    public void onEditHiddenPropertiesEnd(EditHiddenPropertiesTask task, Integer[] hiddenProperties) {
        // Only the ADD command is handled here.
        if(task.getCommand() == EditHiddenPropertiesTask.EditHiddenPropertiesCommand.ADD) {

            // Remove the hidden home from the list of homes.
            HomeInfoContainer homeInfoContainer =  REUILibraryApplication.getInstance().getHomesList();
            // Hiding removes the home from the shared home list when one exists; unhide results
            // have no effect here.
            if (homeInfoContainer != null){
                homeInfoContainer.removeHome(mHome.getZpid());
            }

            RealEstateAnalytics.trackHomeHiddenHDPEvent();
        }
    }

    /**
     * Hook for subclasses; the arguments are the favorite state, the hidden state and whether a
     * request is still in flight.
     */
    public void updateSavedHomesButtonText(boolean isFavorite, boolean isHidden, boolean processingRequest) {
        // Override me.
    }

    /**
     * Unlike saving, this notifies the host at once and shows the in-flight state before the
     * request completes.
     */
    protected void removeFavoriteHome() {
      // remove the home from the favorites; when the request
      // is complete, our favorites listener is called
      FavoriteHomesManager.getManager().removeFavoriteHome(mHome.getZpid(), getActivity(), BaseHomeDetailsFragment.this);

      // skip the next page view tracking
      mTrackAnalyticsHDP = false;

      // pass a new map item built from the current home
      mHomeDetailsListener.onHdpRemoveFavoriteHome(new HomeMapItem(mHome));
      // Passes false as the favorite state right away, ahead of the server result.
      updateSavedHomesButtonText(false, HomeFormat.isHidden(mHome), true);
    }

    /**
     * Hide/Unhide home
     */
    protected void hideHome() {
        // The listener is this fragment, so completion reaches onEditHiddenPropertiesEnd.
        HiddenHomesManager.getManager().hideHome(mHome.getZpid(), getActivity(), BaseHomeDetailsFragment.this);
        // pass a new map item built from the current home
        mHomeDetailsListener.onHdpHideHome(new HomeMapItem(mHome));
        // Hidden state is read from mHome at this moment, with the in-flight flag set.
        updateSavedHomesButtonText(false, HomeFormat.isHidden(mHome), true);
        RealEstateAnalytics.trackHideHomeHDPEvent();
    }

    protected void unHideHome() {
        HiddenHomesManager.getManager().unHideHome(mHome.getZpid(), getActivity(), BaseHomeDetailsFragment.this);
        mHomeDetailsListener.onHdpUnHideHome(new HomeMapItem(mHome));
        updateSavedHomesButtonText(false, HomeFormat.isHidden(mHome), true);
        RealEstateAnalytics.trackUnhideHomeHDPEvent();
    }

    protected void launchHomesMapActivity() {
        mHomeDetailsListener.onHdpViewOnMap(mHome.getZpid());
    }

    protected void launchNearbyAmenitiesActivity() {
        ZLog.info("Launching directions activity for zpid=" + mHome.getZpid());
        try {
            // A missing target activity is logged rather than thrown; street view values default
            // to absent with bearing 0 until setStreetView runs.
            AmenityMapActivity.launch(getActivity(), mHome, mStreetViewExist, mStreetViewBearing);
        } catch (ActivityNotFoundException e) {
            ZLog.error(e.toString());
        }
    }

    protected void launchHomeDetailsActivity(int zpid) {
        mHomeDetailsListener.onHdpDisplayHomeDetails(invalidZpidWorkaround(zpid), false);
    }
    /**
     * Example: zpid 0 or -1 becomes the current home's zpid, while 12345 passes through unchanged.
     */
    protected int invalidZpidWorkaround(int zpid){
        // Replace invalid zpid with current zpid
        if (zpid == 0 || zpid == -1) {
            zpid = mHome.getZpid();
        }
        return zpid;
    }

    protected void launchZestimateInfoActivity() {
        mHomeDetailsListener.onHdpDisplayAboutZestimate();
    }

    protected void launchDialerActivity(String phoneNumber) {
        // The home's zpid is passed along with the number, and the call is tracked after the
        // launch.
        ContactUtil.launchDialerActivity(getActivity(), phoneNumber, mHome.getZpid());
        RealEstateAnalytics.trackPhoneCallEventOnHome(mHome);
    }

    protected void launchEmailAgentActivity(String agentEmail, String message) {
        ContactUtil.launchEmailActivity(getActivity(), agentEmail, message, mHome.getZpid());
        RealEstateAnalytics.trackEmailAgentEventOnHome(mHome);
    }

    public void setContactModuleOffset(int scrollY) {
        // Override me.
    }

    /**
     * Mortgage
     */
    protected void launchPaymentCalculatorActivity() {
        // The calculator screen is given no price directly, so the price is saved to the store
        // before launch.
        DataStore dataStore = new DataStore(getActivity());
        dataStore.saveHomePrice(mHome.getPrice());
        PaymentCalculatorActivity.launch(getActivity());


        RealEstateAnalytics.trackPaymentCalculatorLaunchFromHDPEvent(mHome);
    }

    protected void launchMortgageRatesActivity() {
        DataStore dataStore = new DataStore(getActivity());
        dataStore.saveHomePrice(mHome.getPrice());
        // Price and zip are stored first because the rate screen is launched with only the loan
        // type.
        dataStore.savePropertyZipCode(mHome.getZipCode());

        RateShopActivity.launchExact(getActivity(), LoanType.PURCHASE, null);

        RealEstateAnalytics.trackMortgageRatesLaunchFromHDPEvent(mHome);
    }

    // ====================================
    // Calculated mortgage values
    // ====================================

    public String getTotalMonthlyPayment() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        // Reads the total last set by setMortgageData from the application singleton and appends a
        // per-month suffix.
        return formatter.getFormattedValue(REUILibraryApplication.getInstance().getTotalMonthlyPayment()) + "/mo";
    }

    public String getMonthlyPrincipalAndInterest() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        return formatter.getFormattedValue(REUILibraryApplication.getInstance().getMonthlyPrincipalAndInterest());
    }

    public String getMonthlyTaxes() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        return formatter.getFormattedValue(REUILibraryApplication.getInstance().getMonthlyTaxes());
    }

    public String getMonthlyHomeownersInsurance() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        return formatter.getFormattedValue(REUILibraryApplication.getInstance().getMonthlyHomeownersInsurance());
    }

    public String getMonthlyMortgageInsurance() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        return formatter.getFormattedValue(REUILibraryApplication.getInstance().getMonthlyMortgageInsurance());
    }

    public String getMortgageChartData() {

        // A null locale makes String.format apply no localization, so decimals always use a period
        // in the generated literal.
        Locale locale = null;

        REUILibraryApplication zillowApp = REUILibraryApplication.getInstance();

        double totalMonthlyPayment = zillowApp.getTotalMonthlyPayment();
        // Each y is a share of the total, to three decimals; example: principal and interest of
        // 1200 against a 2000 total gives y : 0.600, and each entry has x 1.
        String chartData = String.format(locale, "[ { x : 1, y : %.3f }, { x : 1, y : %.3f }, { x : 1, y : %.3f }, { x : 1, y : %.3f } ]",
                (zillowApp.getMonthlyPrincipalAndInterest() / totalMonthlyPayment),
                (zillowApp.getMonthlyTaxes() / totalMonthlyPayment),
                (zillowApp.getMonthlyHomeownersInsurance() / totalMonthlyPayment),
                (zillowApp.getMonthlyMortgageInsurance() / totalMonthlyPayment));

        ZLog.info("Javascript MortgageChartData=" + chartData);
        return chartData;
    }

    // ====================================
    // Login specific
    // ====================================

    protected void launchLoginActivity(boolean launchRegistration, RegistrationReason registrationReason) {
        // Logged-in users get an error log instead of a second login screen.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            ZLog.error("User is already logged in!");
        }
        else {
            LoginManager.getInstance().launchLogin(getActivity(), registrationReason);
        }
    }

    // ====================================
    // Foreclosure specific
    // ====================================

    protected void launchForeclosureDisclaimerDialog() {
        // Builds a message dialog from the foreclosure disclaimer string resources and shows it at
        // once.
        Dialog dlg = DialogUtil.createMessageDialog(getActivity(),
                R.string.foreclosure_disclaimer_dialog_title,
                R.string.foreclosure_disclaimer_dialog_positive_button,
                -1,
                null,
                null,
                getString(R.string.foreclosure_disclaimer_dialog_message));

        dlg.show();
    }
    
    // ====================================
    // Open House specific
    // ====================================

    public void addToCalendar(int openHouseNumber) {
        OpenHouseDetails.OpenHouseInfo openHouseInfo = mHome.getOpenHouseInfo();
        // openHouseNumber selects a showing within the home's open house info, whose start and end
        // become the event times.
        OpenHouseDetails.OpenHouseShowing openHouseShowing = openHouseInfo.getOpenHouseShowing(openHouseNumber);
        
        CalendarUtil.addToCalendar(getActivity(),
                getActivity().getString(R.string.calendar_open_house_event_title_fmt, mHome.getStreetAddress()),
                HomeFormat.getAddress(getActivity(), mHome),
                getActivity().getString(R.string.calendar_open_house_event_description_fmt, 
                        HomeFormat.getAddress(getActivity(), mHome), ZillowUrlUtil.getViewOnZillowUrl(mHome.getZpid())),
                openHouseShowing.getOpenHouseStart(),
                openHouseShowing.getOpenHouseEnd());
    
    }
    
    // ====================================
    // StreetView Callback method
    // ====================================

    /* Set up StreetView data */
    public void setStreetView(boolean check, double bearing){
        // Stored for launchNearbyAmenitiesActivity, which passes both values to the amenity map.
        mStreetViewExist = check;
        mStreetViewBearing = bearing;
    }      
    
    /**
     * The parameter shadows the field, so callers choose which home is priced.
     */
    protected void setMortgageData(HomeInfo mHome) {

        DataStore datastore = new DataStore(getActivity());
        double homeValue = 0;
        // Homes for sale, pending or make-me-move are priced at list price; any other status uses
        // the estimate.
        if ( mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE ||
                mHome.getSaleStatus() == HomeInfo.SaleStatus.PENDING ||
                mHome.getSaleStatus() == HomeInfo.SaleStatus.MAKE_ME_MOVE){
            homeValue = (double)mHome.getPrice();
        }
        else{
            homeValue =  (double)mHome.getZestimate();
        }

        // Saved percents are whole numbers; example: 20 becomes 0.2.
        double percentDownpayment = (double)datastore.getSavedDownpaymentPercent() / 100.0 ;
        double INTEREST_RATE = datastore.getSavedInterestRate();
        // Insurance is stored as a yearly amount and is spread over 12 months.
        double INSURANCE = (double) datastore.getSavedHomeownersInsurance() / 12.0;
        double PROPERTY_TAX = (double) datastore.getSavedPropertyTaxRate() / 100.0;
        boolean hasPMI = datastore.getSavedIncludePMI();
        double MONTHLY_HOA = datastore.getSavedHOADues();
        // Loan term in months; a 30-year term gives 360.
        int valueLoanTerm = datastore.getSavedLoanTerm().getYears() * 12;

        // Example: a 300000 home at a 1.2 percent tax rate gives 0.012 * 300000 / 12 = 300, plus
        // the monthly HOA dues.
        double monthlyTax = ( PROPERTY_TAX * homeValue / 12.0 ) + MONTHLY_HOA;

        // Turns the fraction back into a percent for the calculator, for example 0.2 back to 20.
        double percentMortgage = (100.0) * percentDownpayment; // mutipy by 100 since the calculator class needs percent.

        double monthlyPI = MortgagePaymentCalculator.monthlyPaymentForHomePrice(homeValue, percentMortgage , valueLoanTerm, INTEREST_RATE );

        // PMI applies to the financed amount; example: 20 percent down on 300000 gives a 240000
        // loan, multiplied by the rate from calcPMI and divided by 12.
        double monthlyPMI = hasPMI ?
                ((1.0 - percentDownpayment) * homeValue) * MortgagePaymentCalculator.calcPMI(false  /*isMaturedLoan*/, (1.0 - percentDownpayment) * homeValue, homeValue) / 12.0 :
                0;

        double monthlyTotal = monthlyPI + monthlyTax + INSURANCE + monthlyPMI;

        // Stores the total, principal and interest, tax plus HOA, insurance and PMI for the
        // getters above and the chart data.
        REUILibraryApplication.getInstance().setHomeMortgageValues(monthlyTotal, monthlyPI, monthlyTax, INSURANCE, monthlyPMI);
    }

    // ====================================
    // GetHomes Callback methods
    // ====================================

    @Override
    public void onGetHomesStart() {
        // Nothing to do.
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpids, Object token) {
        
        // Only a request for a single zpid is expected here
        if (zpids == null || zpids.length != 1) {
            
            String zpidsStr = (zpids == null) ? "<null>" : "" + zpids.length;
            ZLog.warn("Expected zpidList with length 1, got " + zpidsStr);
        
        } else {

            int zpid = zpids[0];

            if (homeInfoContainer == null) {
            
                ZLog.warn("Expected homes to be non-null");
            
            } else {
            
                HomeInfo homeInfo = homeInfoContainer.getHome(zpid);
                if (homeInfo == null) {
                
                    ZLog.warn("Expected homes to contain info for zpid " + zpid);
                
                } else {
                
                    // Replaces any existing home; showing it is left to the hook.
                    mHome = homeInfo;
                    onDelayedHomeInfoAvailable();
                
                }
            
            }
    
        }

    }

    // ====================================
    // HomeDetailsFragmentListener Callback methods
    // ====================================

    @Override
    public void displayHomeDetails(int zpid) {
        // Forwarded to the host, with 0 or -1 mapped to the current home's zpid.
        launchHomeDetailsActivity(zpid);
    }

    @Override
    public void displayAboutZestimate() {
        launchZestimateInfoActivity();
    }
}

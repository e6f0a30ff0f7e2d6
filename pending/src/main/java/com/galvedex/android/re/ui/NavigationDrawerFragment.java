/*
 * Builds and drives an app's side navigation drawer: it inflates a NavigationView, restyles every
 * menu title with a custom font, and shows or hides items based on app flavor, login state, saved
 * preferences and A/B treatment. Item clicks go through processNavBarItemClick, which starts the
 * matching screen or login flow, records analytics and then closes the drawer. Listeners added in
 * onCreate and removed in onDestroy let login, sign-in/out API, claimed-home and renter-resume
 * events trigger updateViews or narrower item refreshes. Notification badges ("gleams") on the
 * saved homes, saved searches and Your Home items are filled from saved-search results fetched on
 * each resume.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.mortgage.ui.MarketTrendsActivity;
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.NativeLeaderBoardActivity;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivityV2;
import com.galvedex.android.re.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.recenthomes.RecentHomesActivity;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.re.ui.renterresume.RenterResumeListener;
import com.galvedex.android.re.ui.renterresume.RenterResumeManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivityV2;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.settings.UserSettingsActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.StatusBarUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.auth.SignInApi;
import com.galvedex.android.webservices.api.auth.SignInApiError;
import com.galvedex.android.webservices.api.auth.SignOutApi;
import com.galvedex.android.webservices.api.auth.SignOutApiError;

import java.util.List;
import java.util.Map;

public class NavigationDrawerFragment extends Fragment implements RenterResumeListener, SavedSearchManager.SavedSearchListener, LoginManagerInterface.LoginListener,
        SaveHomeManagerInterface.SavedHomesListener {
    /**
     * Bundle key for the screen whose item should be highlighted; prefixing it with the canonical
     * class name keeps it apart from other argument keys. createInstance writes it and onCreate
     * reads it back.
     */
    private static final String BUNDLE_ARGUMENT_MENU_RESOURCE_ID = NavigationDrawerFragment.class.getCanonicalName() + ".menu.resource.id";

    /**
     * Read from the arguments in onCreate; updateViews dereferences it without a null check, so
     * the fragment has to be built through createInstance with a non-null value.
     */
    private DrawerMenuResourceId mDrawerMenuResourceId;

    /**
     * Links each screen that hosts the drawer to the menu item id that updateViews marks as
     * checked while that screen is showing.
     */
    public enum DrawerMenuResourceId {
        REAL_ESTATE_MAP(R.id.navigation_drawer_search_item),
        RECENT_HOMES(R.id.navigation_drawer_recent_homes_item),
        SAVED_HOMES(R.id.navigation_drawer_saved_homes_item),
        SAVED_SEARCHES(R.id.navigation_drawer_saved_searches_item),
        FIND_AN_AGENT(R.id.navigation_drawer_find_agent_item),
        YOUR_HOME(R.id.navigation_drawer_your_home_item),
        SETTINGS(R.id.navigation_drawer_setting_item),
        NAVIGATION_SETTINGS(R.id.navigation_drawer_notification_setting_item),
        MORTGAGE_PREAPPROVED(R.id.navigation_drawer_mortgage_prequalify_item),
        MORTGAGE_SHOP_RATES(R.id.navigation_drawer_mortgage_shoprate_item),
        MORTGAGE_MARKET_TRENDS(R.id.navigation_drawer_market_trends_item),
        MORTGAGE_PAYMENT_CALCULATOR(R.id.navigation_drawer_mortgage_payment_item),
        MORTGAGE_AFFORDABILITY_CALCULATOR(R.id.navigation_drawer_mortgage_affordability_item),
        MORTGAGE_REFINANCE_CALCULATOR(R.id.navigation_drawer_mortgage_refinance_item);

        /**
         * Menu item id from the generated R class, passed to findItem when highlighting.
         */
        private int mMenuResourceId;

        DrawerMenuResourceId(int menuResourceId) {
            this.mMenuResourceId = menuResourceId;
        }

        public int getMenuResourceId() {
            return mMenuResourceId;
        }
    }

    /**
     * Set in onCreateView, so every method that touches the menu or header can only run once the
     * view exists.
     */
    private NavigationView mNavigationDrawerView;
    /**
     * Menu of the NavigationView; all visibility, title and badge changes go through findItem on
     * it.
     */
    private Menu mNavigationDrawerContent;

    /**
     * Kept in fields so onDestroy can remove exactly the instances that onCreate registered.
     */
    private SigninApiCallback mSignInApicallback;
    private SignoutApiCallback mSignOutApiCallback;

    /**
     * Creation through this factory puts the highlight value into the arguments, where it survives
     * the fragment being recreated by the system.
     */
    public static NavigationDrawerFragment createInstance(DrawerMenuResourceId menuResourceId) {
        NavigationDrawerFragment navigationDrawerFragment = new NavigationDrawerFragment();
        Bundle argumentBundle = new Bundle();
        argumentBundle.putSerializable(BUNDLE_ARGUMENT_MENU_RESOURCE_ID, menuResourceId);
        navigationDrawerFragment.setArguments(argumentBundle);
        return navigationDrawerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and paired one-to-one with the removals in onDestroy,
        // so these listeners stay attached for the fragment's whole lifetime, not just while its
        // view exists.
        LoginManager.getInstance().addListener(this);

        mSignInApicallback = new SigninApiCallback();
        mSignOutApiCallback = new SignoutApiCallback();
        LoginManager.getInstance().addSignInListener(mSignInApicallback);
        LoginManager.getInstance().addSignoutListener(mSignOutApiCallback);

        // The saved-homes callbacks below react only to the CLAIMED type, refreshing the Your Home
        // item.
        REUILibraryApplication.getInstance().getClaimHomeManager().addClaimedHomesListener(this);

        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getSerializable returns the enum constant stored by createInstance; with no
            // arguments the field stays null.
            mDrawerMenuResourceId = (DrawerMenuResourceId) arguments.getSerializable(BUNDLE_ARGUMENT_MENU_RESOURCE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the NavigationView itself becomes the fragment's root view and
        // is returned at the end.
        mNavigationDrawerView = (NavigationView) inflater.inflate(R.layout.navigation_drawer, null, false);
        mNavigationDrawerContent = mNavigationDrawerView.getMenu();

        // Every item click is routed through one dispatcher; returning true lets the
        // NavigationView show the clicked item as selected.
        mNavigationDrawerView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                processNavBarItemClick(menuItem.getItemId());
                return true;
            }
        });

        // Restyles top-level items and the items of their direct submenus, so titles from the XML
        // show in the custom font; deeper nesting is not visited.
        for (int i = 0; i < mNavigationDrawerContent.size(); i++) {
            MenuItem menuItem = mNavigationDrawerContent.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    applyFontToMenuItem(subMenu.getItem(j));
                }
            }
            applyFontToMenuItem(menuItem);
        }

        // The fragment adds nothing to the host's options menu.
        setHasOptionsMenu(false);

        // Runs after the fonts are applied, so items it retitles are restyled there again.
        setupNavigationDrawer();

        // Keep the drawer at least as tall as the screen
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Makes the drawer content at least one screen tall; skipped if the fragment is not
            // attached yet.
            mNavigationDrawerView.setMinimumHeight(DisplayUtilities.getScreenHeight(activity));
        }
        return mNavigationDrawerView;
    }

    /**
     * Wraps the item's current title text in a font span; a title changed later loses the span,
     * which is why callers reapply this after each setTitle. A menu item without a title would
     * fail on toString.
     */
    private void applyFontToMenuItem(MenuItem menuItem) {
        menuItem.setTitle(CustomTypefaceSpan.getSpannableStringWithFont(
                menuItem.getTitle().toString(), R.style.FontPrimaryBodyLight));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks bail out when the fragment is not added, so they run here in onStart rather
        // than earlier.
        updateRenterResumeVisibility();
        configureNotificationsMenuItem();
    }

    /**
     * The renter profile item is shown at once for the rentals app or after an earlier successful
     * fetch; otherwise the resume is requested with this fragment as listener and
     * onGetRenterResumeSuccess shows the item when it arrives.
     */
    private void updateRenterResumeVisibility() {
        if (ZillowBaseApplication.getInstance().isRentalsApp() || RenterResumeManager.getInstance().wasGetRenterResumeRequestSuccessful()) {
            turnOnRenterProfile(true);
        } else {
            try {
                // A logged-out user makes this throw UserNotLoggedInException, and the item keeps
                // its current visibility.
                RenterResumeManager.getInstance().getRenterResume(this);
            } catch (UserNotLoggedInException e) {
                // do nothing
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume because login state and saved-search counts can change while
        // another screen is in front; loadNotifications refreshes the badges asynchronously.
        updateViews();
        loadNotifications();
    }

    @Override
    public void onDestroy() {
        // Same instances as registered in onCreate, so the singleton managers stop calling back
        // into this fragment.
        LoginManager.getInstance().removeListener(this);
        LoginManager.getInstance().removeSigninListener(mSignInApicallback);
        LoginManager.getInstance().removeSignoutListener(mSignOutApiCallback);

        REUILibraryApplication.getInstance().getClaimHomeManager().removeClaimedHomesListener(this);

        super.onDestroy();
    }

    /**
     * Called once from onCreateView to set up the flavor-dependent items and the mortgage section
     * before the first updateViews pass.
     */
    private void setupNavigationDrawer() {
        if (REUILibraryApplication.getInstance().isRentalsApp()) {
            mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item).setVisible(false);
        }

        boolean shouldShowMortgageMenu = false;
        // The expanded or collapsed mortgage section is restored from the preference that
        // showMortgageMenu writes; with no stored value it starts collapsed.
        showMortgageMenu(
                PreferenceUtil.getBoolean(R.string.pref_key_mortgage_menu_state,
                        shouldShowMortgageMenu));

        updateViews();

        // Rentals changes
        if (ZillowBaseApplication.getInstance().isRentalsApp()) {
            // The rentals app drops the whole mortgage heading and forces the renter profile item
            // on.
            final MenuItem itemMortgageHeading = mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_heading);
            itemMortgageHeading.setVisible(false);

            final MenuItem itemRenterProfile = mNavigationDrawerContent.findItem(R.id.navigation_drawer_renter_profile);
            itemRenterProfile.setVisible(true);
        }
    }

    /**
     * Refreshes everything that depends on login state: status bar padding, the sign-in header,
     * the saved searches title and badges, the agent items, the Your Home item and the highlighted
     * entry.
     */
    private void updateViews() {
        final FragmentActivity activity = getActivity();
        // With a translucent status bar the helper pads the drawer so its content clears the bar;
        // this needs the fragment added so the activity is available.
        if (isAdded() && StatusBarUtil.isTranslucentStatusBar(activity)) {
            StatusBarUtil.addPaddingForTranslucentStatusBar(activity, mNavigationDrawerView);
        } else {
            mNavigationDrawerView.setPadding(
                    mNavigationDrawerView.getPaddingLeft(),
                    mNavigationDrawerView.getPaddingBottom(),
                    mNavigationDrawerView.getPaddingRight(),
                    mNavigationDrawerView.getPaddingBottom());
        }

        MenuItem savedSearchMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_searches_item);
        // Logged in: the header shows the last sign-in email and is not clickable, and the saved
        // searches title depends on the cached count, the plain title for 0 and the manage title
        // for 1 or more.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            String loginEmail = LoginManager.getInstance().getLastSignInEmail();
            updateSignInView(loginEmail, false);

            if (SavedSearchManager.getInstance().getCachedSavedSearchList().getSearchCount() == 0) {
                savedSearchMenuItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_saved_searches));
            } else {
                savedSearchMenuItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_manage_saved_searches));
            }
        } else {
            // Logged out: the agent upsell is refreshed, the header becomes a clickable sign-in
            // prompt, both badges are hidden and the renter profile item is turned off.
            updateProfessionalNavBarUpsell(LoginManager.getInstance().getProfessionalUserInfo());

            String signinMessage = getActivity().getResources().getString(R.string.navigation_drawer_sign_in);
            updateSignInView(signinMessage, true);

            TextView savedSavedNotification = getSavedSearchesGleam();
            if (savedSavedNotification != null) {
                savedSavedNotification.setVisibility(View.GONE);
            }

            TextView favoritesSavedNotification = getFavoritesGleam();
            if (favoritesSavedNotification != null) {
                favoritesSavedNotification.setVisibility(View.GONE);
            }

            savedSearchMenuItem.setTitle(getActivity().getResources().getString(R.string.navigation_drawer_saved_searches));
            turnOnRenterProfile(false);
        }

        // Both branches replaced the title with a plain string, so the font span is put back here.
        applyFontToMenuItem(savedSearchMenuItem);

        // Find an agent is hidden in the rentals app and shown in every other app.
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_find_agent_item).setVisible(!REUILibraryApplication.getInstance().isRentalsApp());

        // Has its own guards, so it may return early without changing anything.
        updateYourHomeNavItemDisplay();

        // Highlighting selected item
        MenuItem selectedMenuItem = mNavigationDrawerContent.findItem(mDrawerMenuResourceId.getMenuResourceId());
        if (selectedMenuItem != null) {
            selectedMenuItem.setChecked(true);
        }
    }

    /**
     * Chooses between two items for the same destination: a plain Your Home item and a variant
     * carrying a badge. For example, 1 confirmed home gives the singular title and 3 give the
     * plural; 0 homes with the upsell not yet clicked shows the badge variant with the number 1
     * instead of the plain item.
     */
    public void updateYourHomeNavItemDisplay() {
        // Also called from the claimed-homes callbacks, which can arrive while the drawer is not
        // visible or before the menu exists, hence these early returns.
        if (!this.isVisible() || REUILibraryApplication.getInstance().isRentalsApp()) {
            return;
        }

        if (mNavigationDrawerContent == null) {
            return;
        }

        MenuItem yourHomeMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item);
        MenuItem yourHomeGleamMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item_with_gleam);

        if (yourHomeMenuItem == null) {
            return;
        }

        int count = 0;
        try {
            // A logged-out user throws here, so the count stays 0 and the badge variant is offered
            // until it is clicked once.
            count = REUILibraryApplication.getInstance().getClaimHomeManager().getConfirmedOrVerifiedHomeCount();
            if (count > 0) {
                yourHomeMenuItem.setTitle(getString(count > 1 ? R.string.navigation_drawer_your_homes_plural : R.string.navigation_drawer_your_home_singular));
                applyFontToMenuItem(yourHomeMenuItem);
            }
        } catch (UserNotLoggedInException e) {
            // if user is not logged in, count stays 0
        }

        // The preference flips to true only when the badge variant is clicked, so after that the
        // plain item is always shown, even with 0 homes.
        if (count == 0 && !PreferenceUtil.getBoolean(R.string.pref_key_nav_drawer_claim_home_upsell_clicked, false)) {
            final TextView yourHomeGleamView = getYourHomeGleam();
            if (yourHomeGleamView != null) {
                updateNotificationGleam(1, yourHomeGleamView);
            }

            yourHomeGleamMenuItem.setVisible(true);
            yourHomeMenuItem.setVisible(false);
        } else {
            yourHomeGleamMenuItem.setVisible(false);
            yourHomeMenuItem.setVisible(true);
        }
    }

    /**
     * Each branch starts its destination and records an analytics event; all of them fall through
     * to closeDrawer at the end except the mortgage more/less toggle.
     */
    private void processNavBarItemClick(final int itemId) {
        if (itemId == R.id.navigation_drawer_search_item) {
            Intent intent;
            // Both branches build the same action and extras; the flag only picks which map
            // activity receives them.
            if (REUILibraryApplication.getInstance().shouldUseNewTabStuff()) {
                intent = new Intent(getActivity(), RealEstateMapActivityV2.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", true);
            } else {
                intent = new Intent(getActivity(), RealEstateMapActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);
                intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", true);
            }
            getActivity().startActivity(intent);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Search-Homes");

        } else if (itemId == R.id.navigation_drawer_mortgage_prequalify_item) {
            MortgageWebViewUtil.launchGetPreQualifiedWebView(getActivity(),
                    MortgageUrls.LongFormSource.MORE_MENU);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Pre-Qualification");

        } else if (itemId == R.id.navigation_drawer_mortgage_shoprate_item) {
            MortgageWebViewUtil.launchShopRatesWebView(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Shop Rates");

        } else if (itemId == R.id.navigation_drawer_mortgage_more_item ||
                itemId == R.id.navigation_drawer_mortgage_less_item) {
            // The less item is visible exactly while the section is expanded, so its visibility
            // decides the toggle; returning here keeps the drawer open so the user sees the
            // section change.
            showMortgageMenu(!isMortgageMenuShowing());
            return;   //  DON'T CLOSE THE DRAWER

        } else if (itemId == R.id.navigation_drawer_market_trends_item) {
            MarketTrendsActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Market Trends");

        } else if (itemId == R.id.navigation_drawer_mortgage_payment_item) {
            PaymentCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Payment Calculator");

        } else if (itemId == R.id.navigation_drawer_mortgage_affordability_item) {
            AffordabilityCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Affordability Calculator");

        } else if (itemId == R.id.navigation_drawer_mortgage_refinance_item) {
            RefinanceCalculatorActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMortgageNavigationDrawerButtonClickEvent("Refinance Calculator");

        } else if (itemId == R.id.navigation_drawer_saved_homes_item) {
            // Logged-out users get the login screen instead; the request code 14936 is matched in
            // onLoginEnd, which opens saved homes after a successful login. Analytics is tracked
            // in both cases.
            if (LoginManager.getInstance().isUserLoggedIn()) {
                if (REUILibraryApplication.getInstance().shouldUseNewTabStuff()) {
                    SavedHomesActivityV2.launch(getActivity());
                } else {
                    SavedHomesActivity.launch(getActivity());
                }
            } else {
                LoginManager.getInstance().launchLogin(getActivity(), -1, RegistrationReason.SAVE_HOME, 14936, R.string.login_show_saved_homes_description);
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Favorite-Homes");

        } else if (itemId == R.id.navigation_drawer_saved_searches_item) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(getActivity());
            } else {
                // Same pattern as saved homes, with request code 14935 handled in onLoginEnd.
                LoginManager.getInstance().launchLogin(getActivity(), -1, RegistrationReason.SAVE_SEARCH, 14935, R.string.login_show_saved_searches_description);
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Saved-Searches");

        } else if (itemId == R.id.navigation_drawer_sign_in_item) {
            LoginManager.getInstance().launchLogin(getActivity(),
                    RegistrationReason.TOP_NAV);

        } else if (itemId == R.id.navigation_drawer_setting_item) {
            UserSettingsActivity.launch(getActivity());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Settings");

        } else if (itemId == R.id.navigation_drawer_notification_setting_item) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("Notifications");
            NotificationSettingsActivity.launch(getActivity());

        } else if (itemId == R.id.navigation_drawer_your_home_item || itemId == R.id.navigation_drawer_your_home_item_with_gleam) {
            if (itemId == R.id.navigation_drawer_your_home_item_with_gleam) {
                PreferenceUtil.setBoolean(R.string.pref_key_nav_drawer_claim_home_upsell_clicked, true);
            }

            launchYourHomeSection();

        } else if (itemId == R.id.navigation_drawer_find_agent_item) {
            NativeLeaderBoardActivity.Companion.launch(getActivity());
        } else if (itemId == R.id.navigation_drawer_recent_homes_item) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackNavigationDrawerButtonClickEvent("RecentlyViewed");
            RecentHomesActivity.launch(getActivity());

        } else if (itemId == R.id.navigation_drawer_pa_upsell_item) {

            // Opens the agent app when the package is installed, otherwise its store listing, with
            // a separate analytics event for each path.
            if (PackageUtil.doesPremierAgentAppExist(getContext())) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenAgentApp();
                PackageUtil.openPremierAgentApp(getActivity());
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackDownloadAgentApp();
                PackageUtil.openPremierAgentAppInAppStore(getActivity());
            }
        } else if (itemId == R.id.navigation_drawer_renter_profile) {
            // If a user who is logged out is trying to edit their profile, check
            // whether they have logged in first before allowing them access to
            // the profile
            if (LoginManager.getInstance().isUserLoggedIn()) {
                RenterProfileActivity.launch(getActivity(), RenterProfileActivity.LaunchLocation.NAV_DRAWER, RenterProfileActivity.RenterProfileLaunchMode.EDIT, RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER, null);
            } else {
                // Runs after a successful login and reads the activity at that moment, because the
                // fragment may have been detached while the login screen was showing; with no
                // activity it only logs a warning.
                Runnable postLoginRunnable = new Runnable() {
                    @Override
                    public void run() {
                        final FragmentActivity activity = getActivity();
                        if (activity != null) {
                            RenterProfileActivity.launch(activity, RenterProfileActivity.LaunchLocation.NAV_DRAWER, RenterProfileActivity.RenterProfileLaunchMode.EDIT, RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER, null);
                        } else {
                            ZLog.warn("Current context is null, cannot proceed to launch renter profile activity");
                        }
                    }
                };
                // Unlike the other login launches, the destination is passed as a runnable rather
                // than handled by a request code in onLoginEnd.
                LoginManager.getInstance().launchLoginForAction(getActivity(), -1, RegistrationReason.RENTER_PROFILE, 14940, -1, postLoginRunnable);
            }
        }
        // Reached by every branch except the mortgage toggle, including item ids that match no
        // branch.
        closeDrawer();
    }

    /**
     * Tracks the click and then queries the confirmed-or-verified home count, ignoring the
     * returned value; a logged-out user's exception is swallowed, so nothing else happens for
     * them.
     */
    private void launchYourHomeSection() {
        try {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesNavDrawerClick();

            REUILibraryApplication.getInstance().getClaimHomeManager().getConfirmedOrVerifiedHomeCount();
        } catch (UserNotLoggedInException e) {
        }
    }

    /**
     * Works on the first header view; the click listener is set again on each call and setEnabled
     * decides whether it can fire, so only the logged-out state opens login from the header.
     */
    private void updateSignInView(String loginEmail, boolean clickable) {
        View headerView = mNavigationDrawerView.getHeaderView(0);
        if (headerView == null) {
            ZLog.warn("Sign in view is absent, cannot update");
            return;
        }

        TextView signInTV = (TextView) headerView.findViewById(R.id.navigation_drawer_signin_text);

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                // launch the log in
                LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.TOP_NAV);
            }
        });
        headerView.setEnabled(clickable);
        // An empty string is set as it is; any other text is wrapped in the header font span.
        signInTV.setText(StringUtil.isEmpty(loginEmail) ? loginEmail : CustomTypefaceSpan.getSpannableStringWithFont(loginEmail, R.style.FontPrimaryBody));
    }

    /**
     * Finds the host's drawer_layout and closes every open drawer; it does nothing when the
     * fragment is detached or the host has no such layout.
     */
    private void closeDrawer() {
        final Activity activity = this.getActivity();
        if ( activity != null ) {
            final DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
        }

    }

    // ======== saved homes and searches ========

    private void loadNotifications() {
        // Only logged-in users have saved searches; the result arrives in onSavedSearchSuccess or
        // onSaveSearchFailure, which set the badges.
        if (LoginManager.getInstance().isUserLoggedIn()) {
            boolean includeClaimedHomes = true;
            SavedSearchManager.getInstance().listSavedSearches(includeClaimedHomes, ZillowBaseApplication.getInstance().getSyncSavedSearchesType(), this);
        }
    }

    /**
     * Saves the expanded state and sets item visibility. Example: long form on and show false
     * leaves prequalify and more visible and hides trends, payment, affordability, refinance and
     * less; long form off and show false hides prequalify but keeps payment visible.
     */
    private void showMortgageMenu(boolean show) {
        ABTestManager abTestManager = ABTestManager.getInstance();
        // A missing ABTestManager counts as long form off, so payment is then always shown and
        // prequalify never is.
        boolean longFormOn = abTestManager != null && abTestManager.getTreatment(ABTestManager.ABTestTrial.MobileMortgageLongForm) == ABTestManager.ABTestTreatment.CONTROL_LongForm_ON;

        boolean paymentCalculatorVisible = longFormOn ? show : true;

        //set mortgage menu visibility
        PreferenceUtil.setBoolean(R.string.pref_key_mortgage_menu_state, show);

        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_prequalify_item).setVisible(longFormOn);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_more_item).setVisible(!show);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_market_trends_item).setVisible(show);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_payment_item).setVisible(paymentCalculatorVisible);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_affordability_item).setVisible(show);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_refinance_item).setVisible(show);
        mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_less_item).setVisible(show);
    }

    /**
     * Relies on showMortgageMenu keeping the less item visible exactly when show was true.
     */
    private boolean isMortgageMenuShowing() {
        return mNavigationDrawerContent.findItem(R.id.navigation_drawer_mortgage_less_item).isVisible();
    }

    // ======== Login listener ========

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity context) {
        // Runs for every result so the header and items match the new login state even when login
        // was cancelled.
        updateViews();

        if (resultCode == Activity.RESULT_OK) {

            // Request codes match those passed to launchLogin from the drawer clicks, so the
            // screen the user asked for opens once login succeeds.
            if (requestCode == 14936) {
                // Like the drawer click, this opens the screen chosen by shouldUseNewTabStuff.
                if (REUILibraryApplication.getInstance().shouldUseNewTabStuff()) {
                    SavedHomesActivityV2.launch(getActivity());
                } else {
                    SavedHomesActivity.launch(getActivity());
                }
            } else if (requestCode == 14935) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(getActivity());
            } else if (requestCode == 14938) {
                launchYourHomeSection();
            }

            // Rechecked because a successful result code does not by itself prove the session is
            // active here.
            if (LoginManager.getInstance().isUserLoggedIn()) {
                FavoriteHomesManager.getManager().updateFavoriteHomes(null);
            }

            // In the real estate app a fresh login triggers a renter resume fetch, whose success
            // callback turns the renter profile item on.
            if (ZillowBaseApplication.getInstance().isRealEstateApp()) {
                try {
                    RenterResumeManager.getInstance().getRenterResume(this);
                } catch (UserNotLoggedInException e) {
                }
            }
        }
    }

    @Override
    public void onLogoutEnd() {
        // false means no valid response has been received from the server yet.
        RenterResumeManager.getInstance().setWasRenterResumeGetRequestSuccessful(false);
        updateViews();
    }

    // ===== Notification and Gleams =====

    private void updateNotificationGleam(int itemNo, TextView gleamText) {
        if (gleamText == null) {
            ZLog.warn("Gleam view absent, cannot update notification");
            return;
        }
        if (itemNo > 0 && isAdded()) {
            String infoStr = (itemNo > 99) ? "99+" : "" + itemNo;
            gleamText.setText(CustomTypefaceSpan.getSpannableStringWithFont(infoStr, R.style.FontH5White));
            gleamText.setVisibility(View.VISIBLE);
        }
        else {
            gleamText.setVisibility(View.GONE);
        }
    }

    /**
     * The agent item is visible exactly when professional info is present; the upsell item is
     * retitled to open the agent app only when that info exists and the app is installed. Without
     * a context nothing changes.
     */
    public void updateProfessionalNavBarUpsell(final ProfessionalUserInfo professionalUserInfo) {
        if (getContext() == null) {
            return;
        }

        MenuItem paMenuItem = mNavigationDrawerContent.findItem(R.id.agent_item);
        if (paMenuItem != null) {
            boolean found = professionalUserInfo != null;
            paMenuItem.setVisible(found);
        }

        paMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_pa_upsell_item);
        if (professionalUserInfo != null && PackageUtil.doesPremierAgentAppExist(getContext()) && paMenuItem != null) {
            paMenuItem.setTitle(getResources().getString(R.string.navigation_drawer_open_premier_agent_app));
            applyFontToMenuItem(paMenuItem);
        }
    }

    // SavedSearchListener
    // ===== saved home/search notifications =====

    @Override
    public void onSavedSearchSuccess(SavedSearchManager.SavedSearchCommand command, SavedSearchList savedSearchList) {
        // The favorites badge uses the new-result count of the list's favorite search; with no
        // list or no favorite search it is hidden.
        final TextView favoriteGleamView = getFavoritesGleam();
        HomeSearchFilter savedSearchFilter = savedSearchList != null ? savedSearchList.getFavoriteSearch() : null;

        if (savedSearchFilter != null) {
            updateNotificationGleam(savedSearchFilter.getNewResultCount(), favoriteGleamView);
        } else {
            if (favoriteGleamView != null) {
                favoriteGleamView.setVisibility(View.GONE);
            }
        }

        // The list is passed on as it is, and updateSavedSearchNotificationGleam treats a null
        // list as having no new results.
        updateSavedSearchNotificationGleam(savedSearchList);
    }

    /**
     * Lets other code set the favorites badge directly; 0 hides it.
     */
    public void updateFavoritesGleam(int resultCount) {
        final TextView favoriteGleamView = getFavoritesGleam();
        if (favoriteGleamView != null) {
            updateNotificationGleam(resultCount, favoriteGleamView);
        }
    }

    @Override
    public void onSaveSearchFailure(SavedSearchManager.SavedSearchCommand command, SavedSearchManager.SavedSearchErrorCode errorCode, String errorDescription, SavedSearchList storedSearchList) {
        TextView favoriteGleamView = getFavoritesGleam();
        if (favoriteGleamView != null) {
            favoriteGleamView.setVisibility(View.GONE);
        }

        TextView savedSearchGleamView = getSavedSearchesGleam();
        updateNotificationGleam(0, savedSearchGleamView);
    }

    /**
     * The badge is a TextView inside the menu item's action view; null comes back when the item or
     * its action view is missing, and callers check for that.
     */
    private TextView getFavoritesGleam() {
        TextView gleamView = null;

        final MenuItem favoritesMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_homes_item);
        if (favoritesMenuItem != null) {
            final View favoritesSavedNotification = favoritesMenuItem.getActionView();
            if (favoritesSavedNotification != null) {
                gleamView = (TextView) favoritesSavedNotification.findViewById(R.id.navigation_drawer_item_notification_img);
            }
        }
        return gleamView;
    }

    /**
     * Same lookup as getFavoritesGleam, on the saved searches item.
     */
    private TextView getSavedSearchesGleam() {
        TextView gleamView = null;

        final MenuItem savedSearchesMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_saved_searches_item);
        if (savedSearchesMenuItem != null) {
            final View savedSearchesActionView = savedSearchesMenuItem.getActionView();
            if (savedSearchesActionView != null) {
                gleamView = (TextView) savedSearchesActionView.findViewById(R.id.navigation_drawer_item_notification_img);
            }
        }
        return gleamView;
    }

    public void updateSavedSearchNotificationGleam(SavedSearchList searchList) {
        // Updates navigation drawer new saved search item.
        HomeSearchFilter[] homeSearchFilters = searchList != null ? searchList.getSearchFilterArray(true) : new HomeSearchFilter[0];

        int searchResultCount = 0;
        // Sums new results across filters. Example: filters with 3 and 4 new results give a badge
        // of 7; in the rentals app, if only the 4-result filter is rental-only, the badge shows 4.
        for (HomeSearchFilter homeSearchFilter : homeSearchFilters) {
            // If it is Rent app, only stats the new result of rent filters.
            if (!REUILibraryApplication.getInstance().isRentalsApp() || homeSearchFilter.isIncludeOnlyRental()) {
                searchResultCount += homeSearchFilter.getNewResultCount();
            }
        }

        final TextView savedSearchGleamView = getSavedSearchesGleam();
        updateNotificationGleam(searchResultCount, savedSearchGleamView);
    }

    /**
     * The Your Home badge uses its own view id inside the badge variant's action view, not the
     * shared notification id.
     */
    private TextView getYourHomeGleam() {
        TextView gleamView = null;

        final MenuItem yourHomeMenuItem = mNavigationDrawerContent.findItem(R.id.navigation_drawer_your_home_item_with_gleam);
        if (yourHomeMenuItem != null) {
            View yourHomeActionView = yourHomeMenuItem.getActionView();
            if (yourHomeActionView != null) {
                gleamView = (TextView) yourHomeActionView.findViewById(R.id.navigation_drawer_item_notification_img_your_homes);
            }
        }

        return gleamView;
    }

    //sign in/out api calls listener

    public void onSignInOutEnd() {
        // The API callbacks can arrive after the fragment is detached, and updateViews needs an
        // attached activity for resources.
        if (isAdded()) {
            updateViews();
        }
    }

    /**
     * Only the end of a sign-in call matters; its result is not inspected, the views are just
     * refreshed from LoginManager state.
     */
    private class SigninApiCallback implements SignInApi.ISignInAPiCallback {

        public SigninApiCallback() {
        }

        @Override
        public void onApiCallStart(SignInApi.SignInApiInput SignInApiInput) {
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput SignInApiInput, ApiResponse<UserInfo, SignInApiError> apiResponse) {
            onSignInOutEnd();
        }
    }

    /**
     * Mirrors the sign-in callback for sign-out, refreshing the views whatever the response.
     */
    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {

        public SignoutApiCallback() {

        }

        @Override
        public void onApiCallStart(final Void aVoid) {

        }

        @Override
        public void onApiCallEnd(Void aVoid, final ApiResponse<Void, SignOutApiError> response) {
            onSignInOutEnd();
        }
    }


    //claimed homes listener

    @Override
    public void onSavedHomesReady(MappableItemContainer viewDataContainer, SaveHomeManagerInterface.SavedHomesType
            savedHomesType) {
        //ignore
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        //ignore
    }

    /**
     * Only changes to claimed homes can alter the Your Home count, so other saved-home types are
     * ignored.
     */
    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIDList, SaveHomeManagerInterface
            .SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        if (savedHomesType.equals(SaveHomeManagerInterface.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIDList, SaveHomeManagerInterface
            .SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        // Same refresh on removal, since the count may drop to 0 and bring back the badge variant.
        if (savedHomesType.equals(SaveHomeManagerInterface.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface
            .SavedHomeAction savedHomeAction, int errorCode) {
        // An error may leave the claimed list changed or unchanged, so the item is recomputed from
        // current manager state.
        if (savedHomesType.equals(SaveHomeManagerInterface.SavedHomesType.CLAIMED)) {
            updateYourHomeNavItemDisplay();
        }
    }


    //rentals features


    @Override
    public void onGetRenterResumeSuccess(RenterResume renterResume) {
        // A successful fetch shows the renter profile item; turnOnRenterProfile skips this if the
        // fragment is no longer added.
        turnOnRenterProfile(true);
        ZLog.debug("GetRenterResumeSuccess");
    }

    @Override
    public void onGetRenterResumeFailure(RenterResumeError error) {
        // Failure only logs, so the item keeps whatever visibility it already had.
        ZLog.debug("GetRenterResumeFailure");
    }

    @Override
    public void onUpdateRenterResumeSuccess(RenterResume renterResume) {
        //ignore
    }

    @Override
    public void onUpdateRenterResumeRequestFailure(
            RenterResumeError error,
            Map<RenterResumeField, String> data,
            RenterResume cachedRenterResume) {
        //ignore
    }

    /**
     * Sets renter profile visibility; the rentals app overrides the argument to true, so the item
     * can only be hidden in other apps.
     */
    private void turnOnRenterProfile(boolean turnOn) {
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change renter profile visibility.");
            return;
        }

        if (ZillowBaseApplication.getInstance().isRentalsApp()) {
            turnOn = true;
        }

        if (mNavigationDrawerContent != null) {
            MenuItem item = mNavigationDrawerContent.findItem(R.id.navigation_drawer_renter_profile);
            item.setVisible(turnOn);
        }
    }

    /**
     * Shows notification settings only when the application reports push messaging as available,
     * rechecked on each onStart.
     */
    private void configureNotificationsMenuItem() {
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change notifications visibility.");
            return;
        }

        if (mNavigationDrawerContent != null) {
            final boolean isPushMessagingAvailable = ZillowBaseApplication.getInstance().isPushMessagingAvailable();
            final MenuItem item = mNavigationDrawerContent.findItem(R.id.navigation_drawer_notification_setting_item);
            item.setVisible(isPushMessagingAvailable);
        }
    }
}

/*
 * Shows one home's full details screen: a web page rendered by the base class inside a scroll
 * view, with a photo gallery, a phone-only map, a bottom contact button and an options menu of
 * per-home actions. Binding a home requests its photo URLs, adjusts the contact label and adds the
 * map, deferring the map to onActivityCreated when no activity is attached yet. The page reports
 * where its contact module sits through onContactModuleOffsetChanged, and contactModuleOffset then
 * sets where the contact button scrolls to, with -1 meaning unknown. Login and activity results
 * come back by request code (1001, 2001, 1002, 2002 and others) to resume the upload, note or
 * refresh that started them. When the fragment owns its toolbar, scrolling fades that toolbar from
 * transparent to opaque.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.galvedex.android.analytics.AnalyticsManager;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.facebook.FacebookClient;
import com.galvedex.android.facebook.FbLifecycleHelper;
import com.galvedex.android.maps.MapIntentUtil;
import com.galvedex.android.maps.googlev2.PreviewMapUtil;
import com.galvedex.android.maps.mapitem.HomeMapItem;
import com.galvedex.android.panorama.PanoramaManager;
import com.galvedex.android.re.ui.FacebookShareHelper;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalytics;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.HomeListsManager;
import com.galvedex.android.re.ui.homes.HomeShareUtil;
import com.galvedex.android.re.ui.homes.SavedHomesChangeListener;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homes.ViewedHomesManager;
import com.galvedex.android.re.ui.notification.HomeNotificationManager;
import com.galvedex.android.re.ui.propertydetails.PhotoUrlDownloadListener;
import com.galvedex.android.re.ui.propertydetails.PhotoUrlManager;
import com.galvedex.android.re.ui.propertydetails.PhotoViewerFragment;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipEvents;
import com.galvedex.android.sharing.ShareUtil;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginListener;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.WebViewActivity;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtil;
import com.galvedex.android.util.IntentUtil;
import com.galvedex.android.util.Logger;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.SystemUiUtil;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.StaticMapsUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.HomeUrlUtil;
import com.galvedex.android.webservices.volley.ZillowVolleyListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The hosting activity must implement FbLifecycleHelper, which onAttach checks, and the fragment
 * must be created with an arguments bundle, since onCreate reads it without a null check. It is
 * registered with the viewed-homes and home-lists managers only between onResume and onPause, and
 * with PhotoUrlManager from bindHome until onDestroy.
 */
public class FullHomeDetailsFragment extends BaseHomeDetailsFragment implements View.OnLongClickListener, ScrollViewListener,
        SavedHomesChangeListener, PhotoUrlDownloadListener, LoginListener, ZillowVolleyListener {

    /**
     * Selects how configureModuleButton labels the first button: FIND_AGENT shows the find-agent
     * text, while MORE_INFO shows contactButtonText with an icon and hides the second button. Both
     * scroll to the contact module when tapped.
     */
    public enum ModuleButtonType {
        FIND_AGENT, MORE_INFO
    }

    /**
     * Bundle key under which onSaveInstanceState stores isTranslucent, so a recreated view keeps
     * the toolbar's current transparency instead of restarting at the computed default.
     */
    public static String translucentStateKey = "TranslucentState";
    /**
     * Static, so the marker bitmap that showPreviewMap decodes is built once and then reused by
     * every instance of this fragment in the process.
     */
    private static Bitmap zestimateBitmap = null;
    /**
     * Set by bindHome when it runs before an activity is attached; onActivityCreated clears it and
     * adds the map fragment and the preview map at that point.
     */
    private boolean pendingMapFragment = false;
    /**
     * Locally known note text. Null means there is no note, which makes the menu offer add rather
     * than edit and makes addNote fall back to the home's own note.
     */
    private String note = null;

    private FbLifecycleHelper facebookClient;
    /**
     * True while the toolbar is drawn over the content. updateToolbarTranslucency changes it when
     * the background alpha crosses 0.85, and the menu code uses it to pick white or blue icons.
     */
    protected boolean isTranslucent;
    /**
     * Label of the contact button. It starts as the agent text from onCreate, and bindHome
     * switches it for rentals and for make-me-move or FSBO homes.
     */
    protected String contactButtonText;

    /**
     * Toolbar background whose alpha, from 0 to 255, follows the scroll position. It is created
     * lazily if onCreateView did not already make it.
     */
    protected Drawable toolbarDrawable;
    /**
     * Last visibility passed to setContentVisible. configureLayout keeps the bar hidden while this
     * is false, even when the keyboard is closed.
     */
    protected boolean buttonBarVisible = true;
    /**
     * Menu item id read from the arguments in onCreate. Any value other than -1 is run through
     * handleMenuItem once, when the view is created.
     */
    protected int initialOption = -1;
    /**
     * Pending layout callback. onScrollViewLayout removes the previous one before posting a new
     * one, so only the last layout in a 500 ms window acts.
     */
    protected Runnable scrollRunnable = null;
    protected Runnable delayedRunnable = null;

    //Normal Member Variables
    CustomButtonBar buttonBar;

    // UI Elements
    protected View photoGalleryLayout;
    protected View webviewLayout;
    protected TextView comingSoonMarketDate;
    protected TextView comingSoonUpsell;
    protected PhotoViewerFragment photoFragment;
    protected ProgressBar photoProgressBar;
    protected Toolbar toolbar;
    protected REUILibraryApplication app;


    /**
     * Scroll position, in pixels, of the contact module inside scrollView, or -1 when the page has
     * not reported it or has withdrawn it. scrollToContactModule does nothing while it is -1.
     */
    protected int contactModuleOffset = -1;
    static final StaticMapsUtil.StaticMapProviders mapProvider = StaticMapsUtil.StaticMapProviders.BING;

    /**
     * Copies a plain-text summary of the home to the clipboard through one format string and then
     * shows a toast. The summary holds the address, price, room counts, sizes, year, type,
     * estimates, price per square foot and share URL. The value returned to the long-click
     * framework comes from onHomeFactsCopied, so by default it is true and the long click counts
     * as consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        // home is dereferenced directly through home.getHomeType() here, so a long click needs a
        // bound home even though getHomeFactsText tolerates null.
        String copiedHomeDetails = getActivity().getResources().getString(R.string.homefacts_bulk_copy_fmt,
                HomeFormat.getFullAddress(getActivity(), home),
                getHomeFactsText(),
                HomeFormat.getBedroomsText(getActivity(), home),
                HomeFormat.getBathroomsText(getActivity(), home),
                HomeFormat.getSquareFeetText(getActivity(), home),
                HomeFormat.getLotSizeText(getActivity(), home),
                HomeFormat.getYearBuiltText(getActivity(), home),
                HomeFormat.getHomeTypeText(getActivity(), home.getHomeType()),
                HomeFormat.getZestimateText(getActivity(), home),
                HomeFormat.getRentZestimateText(getActivity(), home),
                HomeFormat.getPricePerSquareFootText(getActivity(), home),
                HomeShareUtil.getHomeUrl(home));

        ClipboardManager clipBoard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labeled "Home Facts" and typed as plain text, so receiving apps paste it as
        // ordinary text.
        ClipData clip = new ClipData("Home Facts", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(copiedHomeDetails));
        clipBoard.setPrimaryClip(clip);
        boolean retVal = onHomeFactsCopied(v, clip);
        DialogUtil.showToast(getActivity(), R.string.homefacts_bulk_copy_toast);
        return retVal;
    }

    /**
     * Price line for the summary, formatted against the current search filter; it is an empty
     * string while no home is bound.
     */
    protected String getHomeFactsText() {
        return (home != null) ? HomeFormat.getPriceText(getActivity(), home, SearchFilterManager.getInstance().getSearchFilter()) : "";
    }

    /**
     * Hook run after the clip is set and before the toast; its result becomes onLongClick's return
     * value.
     */
    protected boolean onHomeFactsCopied(View v, ClipData clip) {
        return true;
    } // Subclasses may override

    /**
     * The page calls this with the contact module's position. A yScroll of -1 means the module is
     * absent, which invalidates the offset, disables the contact button and hides the coming-soon
     * upsell. Any other value is turned into an absolute scroll offset, after which the button is
     * switched to MORE_INFO and enabled.
     */
    @Override
    public void onContactModuleOffsetChanged(int yScroll, int toolBarHeight) {
        if (yScroll == -1) {
            contactModuleOffset = -1;
            setContactButtonEnabled(false);
            // The upsell is also hidden when no home is bound.
            if ((home == null || home.isComingSoon()) && comingSoonUpsell != null) {
                comingSoonUpsell.setVisibility(View.GONE);
            }
        } else {
            // A missing ABTestManager counts as the two-button layout rather than failing.
            boolean isOneButtonMode = ABTestManager.getInstance() == null ? false : ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.ADS_SubmitButtonInViewAppAndroid)
                    == ABTestManager.ABTestTreatment.ON_ALIGN_BOTTOM;
            if (isOneButtonMode) {
                int contactBarHeight = scrollView == null ? 0 : scrollView.getHeight();
                // In one-button mode the toolbar height is added before the dp conversion and
                // scrollView's own height is subtracted, so the module lands near the bottom of
                // the visible area. For example, with getTop 600, yScroll plus toolBarHeight
                // converting to 900 px and a scroll view 1200 px high, the offset is 300.
                contactModuleOffset = (webviewLayout.getTop() + DisplayUtil.dipToPixels(getActivity(), yScroll + toolBarHeight) - contactBarHeight);
            } else {
                int actionBarHeight = toolbar == null ? 0 : toolbar.getHeight();
                // Two-button mode places the module just under the toolbar. For example, if
                // yScroll 400 converts to 800 px, getTop is 600 and the toolbar is 112 px high,
                // the offset is 1288.
                contactModuleOffset = DisplayUtil.dipToPixels(getActivity(), yScroll) + webviewLayout.getTop() - actionBarHeight;
            }

            configureModuleButton(ModuleButtonType.MORE_INFO);
            setContactButtonEnabled(true);
            if (home != null && home.isComingSoon() && comingSoonUpsell != null) {
                comingSoonUpsell.setVisibility(View.VISIBLE);
            }
        }
        Logger.info("Contact module offset = " + contactModuleOffset);
    }

    protected void updateContactModulePixelOffset() {
        if (webView != null) {
            Logger.debug("Updating contact module pixel offset...");
            // Asks the page to compute its contact module pixel offset and pass the result to
            // window.homedetails.contactModulePixelOffset; this call itself returns nothing to the
            // fragment.
            webView.loadUrl("javascript: window.homedetails.contactModulePixelOffset(contactModulePixelOffset())");
        }
    }

    /**
     * Has no effect once the fragment is detached, or before findViews has found the button bar.
     */
    private void setContactButtonEnabled(boolean enabled) {
        if (getActivity() != null && buttonBar != null) {
            buttonBar.setButton1Enabled(enabled);
        }
    }

    /**
     * Both branches wire the first button to scrollToContactModule, and in the rentals app nothing
     * changes. Only the FIND_AGENT branch enables the button here; the MORE_INFO branch leaves
     * enabling to the caller.
     */
    protected void configureModuleButton(ModuleButtonType mBType) {
        boolean agentButtonEnabled = !REUILibraryApplication.getAppInstance().isRentalsApp();
        if (agentButtonEnabled) {
            if (mBType.equals(ModuleButtonType.FIND_AGENT)) {
                buttonBar.setButton1Text(getString(R.string.navigation_drawer_find_agent));
                buttonBar.setButton1OnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        scrollToContactModule();
                    }
                });
                buttonBar.setButton1Enabled(true);
            } else {
                buttonBar.setButton1BackgroundResource(R.drawable.home_details_button_bar_background);
                buttonBar.setButton1TextWithIcon(contactButtonText, R.drawable.ic_menu_more_info);
                buttonBar.setButton2Visibility(false);
                buttonBar.setButton1OnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        scrollToContactModule();
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast, with a ClassCastException naming the activity, if the activity does not
            // implement FbLifecycleHelper; the Facebook share menu action uses this reference.
            facebookClient = (FbLifecycleHelper) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement FacebookClient.FbLifecycleHelper");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. getArguments() must return a bundle, because a fragment
        // created without one throws here.
        this.initialOption = getArguments().getInt("HDPFragment_initialOption", -1);
        Logger.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Default label; bindHome replaces it for rental and make-me-move or FSBO homes.
        contactButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button);
        app = REUILibraryApplication.getAppInstance();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.verbose("onCreateView");

        // rootView and scrollView are used right after this call, so it has to come first.
        super.onCreateView(inflater, container, savedInstanceState);

        // Get reference to toolbar
        this.toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_as_actionbar);

        //setup bottom button bar
        setupButtonBar(rootView);

        // Setup Photo Gallery Fragment
        photoGalleryLayout = rootView.findViewById(R.id.property_photo_gallery_layout);
        // Lets this fragment receive layout callbacks, which drive the debounced button-bar update
        // in onScrollViewLayout.
        scrollView.setScrollViewListener(this);

        // The stacked map fragment is only shown on phones
        if (app.isTablet() || rightPane != null) {
            // On tablets or in the two-pane layout the map container is hidden rather than
            // removed, and bindHome adds no map fragment there either.
            View previewMapView = rootView.findViewById(R.id.property_detail_map);
            if (previewMapView != null) {
                previewMapView.setVisibility(View.GONE);
            }
        }

        // bindHome runs before the coming-soon views are looked up below. It does need buttonBar,
        // which findViews assigns.
        if (home != null) {
            bindHome();
        }

        if (initialOption != -1) {
            // Runs the action requested through the arguments as soon as the screen is built.
            handleMenuItem(initialOption);
        }

        //Configure "Coming Soon" Button
        comingSoonMarketDate = (TextView) rootView.findViewById(R.id.coming_soon_market_date);
        comingSoonUpsell = (TextView) rootView.findViewById(R.id.coming_soon_contact_upsell);
        if (comingSoonUpsell != null) {
            comingSoonUpsell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToContactModule();
                }
            });
        }
        // Check whether we should use a translucent toolbar.
        // If coming back from a saved instance state, the saved toolbar transparency, if known, takes precedence.
        isTranslucent = shouldUseTranslucentToolbar();
        // A saved value takes precedence over the computed one; if the key is absent, the computed
        // value is kept as the default.
        if (savedInstanceState != null) {
            isTranslucent = savedInstanceState.getBoolean(translucentStateKey, isTranslucent);
        }
        if (isTranslucent) {
        	// Start with a fully transparent drawable. Alpha will increase on scroll.
            toolbarDrawable = ToolbarUtil.createTranslucentBackground(getActivity(), toolbar, 0);
        }
        // Applied in both cases, so the status bar and toolbar match isTranslucent even when it is
        // false.
        ToolbarUtil.setTranslucent(getActivity(), isTranslucent, toolbar);
        if (SystemUiUtil.hasTranslucentStatusBar(getActivity())) {
            ToolbarUtil.applyStatusBarPadding(getActivity(), toolbar);
        }

        // Recorded on every view creation; onSavedHomesAdded removes the home again if it is
        // hidden.
        RecentHomesManager.getInstance().addHome(zpid);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(translucentStateKey, isTranslucent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the requestPhotoUrls registration that bindHome makes with this fragment as
        // the listener.
        PhotoUrlManager.getInstance().removeListener(home, this);
        super.onDestroy();
    }

    /**
     * Called from onCreateView when a home is already present and from onHomeUpdated whenever the
     * home changes, so each step has to tolerate repeats. The map fragment is added only if none
     * exists yet, and showPreviewMap replaces an existing preview map rather than adding another.
     */
    private void bindHome() {
        PhotoUrlManager.getInstance().requestPhotoUrls(home, this);
        // Rental homes get the rental label and make-me-move or FSBO homes get the FSBO label; any
        // other home keeps the current label.
        if (home.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
            contactButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_rental);
            buttonBar.setButton1TextWithIcon(contactButtonText, R.drawable.ic_menu_more_info);
        } else if (home.getSaleStatus() == HomeInfo.SaleStatus.MAKE_ME_MOVE || home.isFSBO()) {
            contactButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_fsbo);
            buttonBar.setButton1TextWithIcon(contactButtonText, R.drawable.ic_menu_more_info);
        }
        refreshState();

        // Only in the single-pane layout; with a right pane no map is set up here.
        if (rightPane == null) {
            if (getActivity() != null) {
                //Load the mini-map fragment
                if (!app.isTablet()) {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    Fragment frag = fm.findFragmentById(R.id.property_detail_map);
                    if (frag == null) {
                        PropertyMapFragment.addMapFragment(fm, R.id.property_detail_map, home);
                        Logger.verbose("Added map fragment");
                    }
                }
                showPreviewMap();
            } else {
                // Without an activity there is no fragment manager to use, so the map work waits
                // for onActivityCreated.
                pendingMapFragment = true;
            }

        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Completes the map setup that bindHome deferred; the flag is cleared first, so this runs
        // once per deferral.
        if (pendingMapFragment) {
            pendingMapFragment = false;

            if (!app.isTablet()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                Fragment frag = fm.findFragmentById(R.id.property_detail_map);
                if (frag == null) {
                    PropertyMapFragment.addMapFragment(fm, R.id.property_detail_map, home);
                    Logger.verbose("added map fragment");
                }
            }
            showPreviewMap();
        }

        // Use the fragment's own toolbar only when the activity's toolbar isn't the action bar.
        if (needsVisibleToolbar()) {
            // Otherwise the activity supplies the action bar, and the fragment's own toolbar is
            // hidden so two bars are not shown.
            ToolbarUtil.setupToolbar(getActivity(), toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * True only for a base activity whose toolbar is not the action bar. This is the same test
     * isTranslucentToolbarAllowed makes, so translucency applies only when the fragment's own
     * toolbar is visible.
     */
    private boolean needsVisibleToolbar() {
        Activity activity = getActivity();
        return activity instanceof ZillowBaseActivity ?
                !((ZillowBaseActivity)activity).isToolbarAsActionBar() :
                	false;
    }

    @Override
    protected void onHomeUpdated() {
        super.onHomeUpdated();

        // Rebinds after the base class has updated the home, refreshing the photos, the label and
        // the maps for the new home.
        bindHome();
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void findViews(View view) {
        super.findViews(view);

        webviewLayout = view.findViewById(R.id.webview_layout);
        photoProgressBar = (ProgressBar) view.findViewById(R.id.photolist_main_progress_bar);
        // setupButtonBar, bindHome, configureModuleButton and the layout callbacks all use the
        // buttonBar assigned here.
        buttonBar = (CustomButtonBar) view.findViewById(R.id.homedetails_custom_button_bar);
    }

    private void setupButtonBar(View view) {
        // Gives the first button white text, the more-info icon and the scroll-to-contact action,
        // and hides the second button; the view argument is not read.
        if (buttonBar != null) {
            buttonBar.setButton1TextColor(Color.WHITE);
            buttonBar.setButton1BackgroundResource(R.drawable.home_details_button_bar_background);
            buttonBar.setButton1TextWithIcon(contactButtonText, R.drawable.ic_menu_more_info);
            buttonBar.setButton2Visibility(false);
            buttonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToContactModule();
                }
            });
        }
    }

    @Override
    protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
        // The method always returns true, so the WebView never navigates by itself; URLs the base
        // class does not handle go to the host to open.
        if (!super.onShouldOverrideUrlLoading(view, url)) { // returns true if the base class handled the URL
            homeDetailsHost.openUrl(home, url);
        }
        return true;
    }

    @Override
    protected void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);

        String mapSearchPageUrl = REUILibraryApplication.getAppInstance().getString(R.string.hdp_file_name);
        // The bar is kept only on the details page itself: a null URL, or one containing the hdp
        // file name string, shows it, and any other page hides it.
        boolean show = url == null || url.contains(mapSearchPageUrl);

        if (buttonBar != null) {
            buttonBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The load can finish after the fragment is detached, so the host callback and the content
        // reveal are skipped in that case.
        if (!isDetached() && getActivity() != null) {
            homeDetailsHost.onHomePageLoaded(home.getZpid(), home);
            contentView.setVisibility(View.VISIBLE);

            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 650);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.verbose("");
        super.onConfigurationChanged(newConfig);
        // Reapplies button bar visibility for the new configuration.
        configureLayout(newConfig);
    }

    /**
     * This function does the actual work for configuring the UI.
     */
    @Override
    protected void configureLayout(Configuration newConfig) {
        if (getView() == null) {
            Logger.warn("Can't handle config change because view doesn't exist yet!");
        } else if (buttonBar != null) {
            // The bar is shown only if three things all hold: the keyboard is hidden, there is no
            // right pane, and setContentVisible last allowed it. The configuration argument is not
            // read, which is why onPhotoUrlDownloadEnd can pass null.
            if (!keyboardListener.isKeyboardVisible() && rightPane == null && buttonBarVisible) {
                buttonBar.setVisibility(View.VISIBLE);
            } else {
                buttonBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        Logger.verbose("onCreateOptionsMenu()");
        inflater.inflate(R.menu.homedetails_fragment_options_menu, menu);

        // In the two-pane layout these actions are hidden once, at inflation; onPrepareOptionsMenu
        // also checks rightPane for the items it manages.
        if (rightPane != null) {
            MenuItem sortMenu = menu.findItem(R.id.menu_sort);
            if (sortMenu != null) {
                sortMenu.setVisible(false);
            }

            MenuItem viewOnMapMenu = menu.findItem(R.id.menu_view_on_map);
            if (viewOnMapMenu != null) {
                viewOnMapMenu.setVisible(false);
            }

            MenuItem noteMenu = menu.findItem(R.id.menu_note);
            if (noteMenu != null) {
                noteMenu.setVisible(false);
            }

            MenuItem shareMenu = menu.findItem(R.id.menu_share);
            if (shareMenu != null) {
                shareMenu.setVisible(false);
            }

            MenuItem uploadPhotoMenu = menu.findItem(R.id.menu_upload_photo);
            if (uploadPhotoMenu != null) {
                uploadPhotoMenu.setVisible(false);
            }

        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (shouldUseTranslucentToolbar()) {
            ToolbarUtil.setTranslucent(getActivity(), isTranslucent, toolbar);
        } else {
            // When the fragment does not own its toolbar, the status bar and the toolbar are both
            // forced opaque.
            ToolbarUtil.setStatusBarTranslucent(getActivity(), false);
            ToolbarUtil.setToolbarTranslucent(toolbar, false);
        }

        // Holds whether the home is hidden. A hidden home gets no upload-photo or note item, and
        // the hide item switches to unhide.
        boolean isValidSaleStatus = HomeFormat.isHidden(home);

        // Enable/disable navigation menu items based on whether
        // activity is available to open a map intent.
        MenuItem streetViewMenu = menu.findItem(R.id.menu_street_view);
        if (streetViewMenu != null && home != null) {
            boolean hasStreetViewData = MapIntentUtil.hasStreetView(getActivity(), home);
            // Street view needs street view data for the home, the streetViewEnabled flag and the
            // single-pane layout.
            streetViewMenu.setVisible(hasStreetViewData && streetViewEnabled && rightPane == null);
        }

        MenuItem directionsMenu = menu.findItem(R.id.menu_get_directions);
        if (directionsMenu != null && home != null) {
            Intent navigationIntent = MapIntentUtil.getDirectionsIntent(home);
            // Shown only when some installed activity can handle the directions intent.
            directionsMenu.setVisible(IntentUtil.isIntentAvailable(getActivity(), navigationIntent) && rightPane == null);
        }

        // disable sharing via Email if no activity is available to handle it.
        MenuItem menuEmail = menu.findItem(R.id.menu_share_email);
        if (menuEmail != null) {
            // Holds whether an email handler is available.
            boolean enableFbShare = ShareUtil.isEmailAvailable(getActivity());
            menuEmail.setVisible(enableFbShare && rightPane == null);
        }

        // Determine whether camera is available for future "upload photo" option.
        MenuItem uploadPhotoMenu = menu.findItem(R.id.menu_upload_photo);
        if (uploadPhotoMenu != null) {
            uploadPhotoMenu.setVisible(
                    REUILibraryApplication.getAppInstance().isCameraAvailable()
                            && LoginManager.getInstance().canUploadPhotos()
                            && rightPane == null
                            && !isValidSaleStatus);
        }

        // Show "delete photo" if current photo was uploaded by the user.
        MenuItem deletePhotoMenu = menu.findItem(R.id.menu_delete_photo);
        if (deletePhotoMenu != null) {
            // Delete appears only when the photo currently shown is one the user uploaded.
            deletePhotoMenu.setVisible(photoFragment != null && photoFragment.isUserPhoto() && rightPane == null);
        }

        // Show "Add/Edit Note" option for homes in favorites list.
        MenuItem noteMenu = menu.findItem(R.id.menu_note);
        if (noteMenu != null && getActivity() != null) {
            // The title follows the local note field, not the home object.
            if (note != null) {
                noteMenu.setTitle(getResources().getString(R.string.menu_edit_note_title));
            } else {
                noteMenu.setTitle(getResources().getString(R.string.menu_add_note_title));
            }

            noteMenu.setVisible(!isValidSaleStatus);
        }
        
        // Show Facebook "share" option
        MenuItem facebookMenuShare = menu.findItem(R.id.menu_share_facebook);
        if (facebookMenuShare != null) {
            facebookMenuShare.setVisible(rightPane == null);
        }

        // Show "logout" facebook option
        MenuItem facebookMenuLogout = menu.findItem(R.id.menu_logout_facebook);
        if (facebookMenuLogout != null) {
            // Logout is shown only while a Facebook session exists, and only in single-pane.
            facebookMenuLogout.setVisible(FacebookClient.isLoggedIn() && rightPane == null);
        }

        // Determine whether notifications are muted and if so, show an unmute option
        MenuItem unmuteMenu = menu.findItem(R.id.unmute_notification);
        if (unmuteMenu != null) {
            // The unmute item is shown only while notifications for this home are muted.
            boolean isMuted = REUILibraryApplication.getAppInstance().getHomeNotificationManager().isMuted(getHomeZpid());
            unmuteMenu.setVisible(isMuted);
        }

        MenuItem viewOnMapMenu = menu.findItem(R.id.menu_view_on_map);
        // View-on-map is hidden on large tablets and on tablets in landscape, on top of the
        // two-pane hiding done at inflation.
        if (viewOnMapMenu != null && (app.isLargeTablet() || (app.isTablet() && app.isLandscape()))) {
            viewOnMapMenu.setVisible(false);
        }

        MenuItem shareMenu = menu.findItem(R.id.menu_share);
        // White icons sit on the translucent toolbar and blue ones on the opaque toolbar;
        // isTranslucent flips in updateToolbarTranslucency.
        if (isTranslucent) {
            shareMenu.setIcon(R.drawable.ic_share_white);
        } else {
            shareMenu.setIcon(R.drawable.ic_share_blue);
        }

        // Show Claim Home only for sold or Zestimate-only homes
        boolean claimHomeValidSaleStatus = false;
        MenuItem claimHomeMenu = menu.findItem(R.id.menu_claim_home);
        // Claim home is offered only for the three sale statuses tested below; without a home it
        // stays hidden.
        if (home != null) {
            HomeInfo.SaleStatus saleStatus = home.getSaleStatus();
            if (saleStatus == HomeInfo.SaleStatus.RECENTLY_SOLD ||
                    saleStatus == HomeInfo.SaleStatus.SOLD ||
                    saleStatus == HomeInfo.SaleStatus.ZESTIMATE) {
                claimHomeValidSaleStatus = true;
            }
        }
        claimHomeMenu.setVisible(claimHomeValidSaleStatus);


        // Passes both the saved state and the hidden state; in updateFavoriteMenuItems the hidden
        // state takes precedence.
        updateFavoriteMenuItems(menu, HomeFormat.isSaved(home), isValidSaleStatus);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unknown ids return false, so other handlers can still process the item.
        return handleMenuItem(item.getItemId());
    }

    /**
     * Shared by the options menu and by onCreateView for initialOption. It returns true for every
     * id it recognises, even when the action does nothing because the home or the photo fragment
     * is missing.
     */
    protected boolean handleMenuItem(int itemId) {
        boolean success = true;
        if (itemId == R.id.menu_street_view) {
            MapIntentUtil.launchStreetView(getActivity(), home, streetViewMode);
            REUIAnalytics.trackStreetView(home);
        } else if (itemId == R.id.menu_get_directions) {
            MapIntentUtil.launchDirections(getActivity(), home);
            REUIAnalytics.trackGetDirections(home);
        } else if (itemId == R.id.menu_upload_photo) {
            uploadPhoto();
        } else if (itemId == R.id.menu_delete_photo) {
            if (photoFragment != null) {
                photoFragment.deleteCurrentPhoto();
            }
        } else if (itemId == R.id.menu_note) {
            addNote();
        } else if (itemId == R.id.menu_share) {
            // This item only records analytics and refreshes state; the concrete share targets are
            // separate items below.
            REUIAnalytics.trackShare();
            refreshStateForShare();
        } else if (itemId == R.id.menu_share_email) {
            HomeShareUtil.shareViaEmail(getActivity(), home);
            AnalyticsManager.trackHomeShared();
            UrbanAirshipEvents.onHomeShared();
        } else if (itemId == R.id.menu_share_facebook) {
            FacebookShareHelper.shareHome(getActivity(), facebookClient, home, SearchFilterManager.getInstance().getSearchFilter());
            AnalyticsManager.trackHomeShared();
            UrbanAirshipEvents.onHomeShared();
        } else if (itemId == R.id.menu_logout_facebook) {
            FacebookClient.logout(getActivity());
        } else if (itemId == R.id.menu_share_other) {
            ShareUtil.shareText(getActivity(), HomeFormat.getShareText(getActivity(), home));
            AnalyticsManager.trackHomeShared();
            UrbanAirshipEvents.onHomeShared();
        } else if (itemId == R.id.menu_save_favorite) {
            REUIAnalytics.trackSaveFavorite();
            saveFavorite();
        } else if (itemId == R.id.menu_delete_favorite) {
            REUIAnalytics.trackDeleteFavorite();
            deleteFavorite();
        } else if (itemId == R.id.menu_hide_home) {
            // Acts as a toggle: a hidden home is unhidden, and any other home is hidden.
            boolean isHidden = HomeFormat.isHidden(home);
            if (isHidden) {
                unhideHome();
            } else {
                hideHome();
            }
        } else if (itemId == R.id.menu_view_on_map) {
            REUIAnalytics.trackViewOnMap();
            viewOnMap();
        } else if (itemId == R.id.unmute_notification) {
            // Dereferences home directly; the mute state flips either way.
            toggleNotification(home.getZpid());
        } else if (itemId == R.id.report_problem) {
            	if (home != null) {
	                String title = home.getStreetAddress();
	                String message = HomeFormat.getCityStateZip(getActivity(), home);
	                // The page URL is built from the web host domain and this fragment's zpid.
	                String reportProblem = HomeUrlUtil.getReactPageUrl(ZillowWebServiceClient.getWebHostDomain(),
	                        zpid, 8);
	                WebViewActivity.launch(getActivity(), reportProblem, title, message);
	                REUIAnalytics.trackReportProblem();
            	}
            
        } else if (itemId == R.id.menu_claim_home) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                // When the user is not logged in, only the login screen is launched here and the
                // claim is not started.
                LoginActivity.launch(getActivity(), RegistrationReason.CLAIM_HOME);
            } else {
                if (home != null) {
                    String claimHomeUrl = HomeUrlUtil.getClaimHomeUrl(
                            ZillowWebServiceClient.getWebHostDomain(),
                            zpid);
                    if (claimHomeUrl == null) {
                        Logger.error("Claim home url null for zpid: " + zpid);
                    } else {
                        // Tablets open the claim page through the host, while phones launch a
                        // separate web view activity.
                        if (ZillowBaseApplication.getInstance().isTablet()) {
                            homeDetailsHost.openUrl(home, claimHomeUrl);
                        } else {
                            WebViewActivity.launch(getActivity(), claimHomeUrl);
                        }
                    }
                }
            }
        } else {
            success = false;
        }

        return success;
    }

    /**
     * Flips the mute state for the given zpid; onPrepareOptionsMenu shows the unmute item only
     * while the home is muted.
     */
    private void toggleNotification(int zpid){
        HomeNotificationManager notificationHelper = REUILibraryApplication.getAppInstance().getHomeNotificationManager();
        if(notificationHelper.isMuted(zpid)){
            notificationHelper.unmute(zpid);
        } else {
            notificationHelper.mute(zpid);
        }
    }

    /**
     * Request code 1001 ties the login to onLoginEnd, which calls uploadPhoto again after a
     * successful login. Once the user is logged in, a chooser lists the upload choices, and
     * UploadPhotoDialogListener, given this fragment and its activity, handles the pick.
     */
    public void uploadPhoto() {
        REUIAnalytics.trackUploadPhoto();
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().launchLogin(getActivity(), -1,
                            RegistrationReason.UNKNOWN,
                            1001,
                            R.string.login_upload_photo_description);
        } else {
                /*Upload the photo*/
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String[] choices;

            builder.setTitle(R.string.upload_photo_chooser_title);

            choices = getResources().getStringArray(R.array.upload_photo_choices);
            final FragmentActivity activity = getActivity();
            builder.setItems(choices, new UploadPhotoDialogListener(this, activity));
            builder.show();

        }
    }

    /**
     * Request code 2001 brings onLoginEnd back here after login. The note passed to the editor is
     * the local note if there is one, then the note of a saved home, and otherwise an empty
     * string. The editor's answer returns under request code 2002 to onActivityResult.
     */
    public void addNote() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().launchLogin(
                    getActivity(),
                    -1,
                    RegistrationReason.UNKNOWN,
                    2001,
                    R.string.login_add_note_description
            );
        } else {

            String note = "";
            if (this.note != null) {
                note = this.note;
            } else if (HomeFormat.isSaved(home)) {
                note = home.getNote();
            }

            homeDetailsHost.editNote(note, home.getZpid(), 2002);
        }
    }


    /**
     * Does nothing while home is null. Without an activity it defers the work by setting
     * pendingDisplayHome. Otherwise it shows the data, syncs the note from the home, disables the
     * contact button, marks the home viewed and fills or hides the coming-soon views.
     */
    @Override
    public void displayHome() {
        if (home != null) {
            if (getActivity() == null) {
                pendingDisplayHome = true;
            } else {
                super.displayHome();

                Logger.info("displayHome(HomeFormat): zpid=" + home.getZpid());

                showHomeData(home);
                String note = home.getNote();
                // A saved home with a non-empty note keeps that note; in any other case both the
                // home's note and the local field are cleared.
                if (HomeFormat.isSaved(home) && !StringUtil.isEmpty(note)) {
                    updateNote(note, true);
                } else {
                    updateNote("", false);
                }
                // The button stays disabled until onContactModuleOffsetChanged reports a position.
                setContactButtonEnabled(false);
                ViewedHomesManager.getInstance().markViewed(home.getZpid());
                refreshState();


                if (comingSoonMarketDate != null) {
                    if (home.isComingSoon()) {
                        // The market date is read as milliseconds since the epoch, since
                        // DateFormat.format treats a Number that way. It is printed in the default
                        // locale as month name and day, for example "March 5", after the prefix
                        // string, and rendered as HTML.
                        SimpleDateFormat sdf = new SimpleDateFormat();
                        sdf.applyPattern("MMMM d");
                        String formattedDate = sdf.format(Long.valueOf(home.getComingSoonOnMarketDate()));
                        comingSoonMarketDate.setText(Html.fromHtml(getString(R.string.homeformat_on_market_date_prefix) + formattedDate));
                    } else {
                        // For a home that is not coming soon, both the date and the upsell are
                        // hidden.
                        comingSoonMarketDate.setVisibility(View.GONE);
                        if (comingSoonUpsell != null) {
                            comingSoonUpsell.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the preview map only when a home is bound, the map experiment treatment is MAPHOLE_ON
     * and Google Play services is not missing, disabled or invalid; other statuses, such as an
     * update being required, still go ahead. An existing preview fragment is replaced, so repeated
     * bindHome calls keep only one.
     */
    private void showPreviewMap() {
        int playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        ABTestManager.ABTestTreatment treatment =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidMaphole);
        if (home != null && treatment == ABTestManager.ABTestTreatment.MAPHOLE_ON &&
                playServicesStatus != ConnectionResult.SERVICE_MISSING &&
                playServicesStatus != ConnectionResult.SERVICE_DISABLED &&
                playServicesStatus != ConnectionResult.SERVICE_INVALID) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // Decoded on the first call and kept in the static field for every later call.
            if (zestimateBitmap == null) {
                Context context = getActivity();
                // Get the Zestimate graphic bitmap for the map marker.
                zestimateBitmap = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), R.drawable.home_zestimate)).getBitmap();
            }
            SupportMapFragment mapView = PreviewMapUtil.createPreviewMap(home, zestimateBitmap);
            FragmentTransaction ft = fm.beginTransaction();
            Fragment frag = fm.findFragmentById(R.id.property_detail_preview_map);
            boolean mapExists = frag != null;
            if (mapExists) {
                ft.replace(R.id.property_detail_preview_map, mapView);
                Logger.verbose("Replacing preview map fragment");
            } else {
                ft.add(R.id.property_detail_preview_map, mapView);
                Logger.verbose("Adding preview map fragment");
            }
            ft.commit();
        } else Logger.verbose("Aborting! mHome = " + ((home == null) ? "NULL" : "non-null"));


    }

    /**
     * Callback for the request made in bindHome. It ignores results that arrive after the fragment
     * is gone, then hides the spinner. It then rejects empty lists, results for another zpid and
     * any result once a gallery exists, so the gallery is created at most once per fragment
     * instance.
     */
    @Override
    public void onPhotoUrlDownloadEnd(int zpid, List<ImageURL> photoUrls) {
        if (isDetached() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (photoProgressBar != null) {
            photoProgressBar.setVisibility(View.INVISIBLE);
        }

        if (photoUrls == null || photoUrls.isEmpty() || zpid != home.getZpid() || // illegal callback (zpid does not match this home or the photoUrls are bad)
                photoFragment != null) // get out.. we already have a fragment
        {
            Logger.warn("Ignoring onPhotoUrlDownloadEnd() because zpid=" + zpid + " <> mZpid=" + home.getZpid() + "or photoUrls undefined");
            return;
        }

        configureLayout(null);  //updates layout scheme of HDP

        // Copied into an ArrayList because newInstance takes one.
        ArrayList<ImageURL> photoURLList = new ArrayList<>(photoUrls);

        // Uses the child fragment manager, so the gallery belongs to this fragment rather than to
        // the activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        photoFragment = PhotoViewerFragment.newInstance(photoURLList, zpid, home.isComingSoon(), REUIAnalytics.getPhotoTrackingLabel(home));
        // replace clears anything already in the gallery container.
        transaction.replace(photoGalleryLayout.getId(), photoFragment);
        transaction.commit();
    }

    /*
     * Shows or hides the photo gallery and the button bar.
     */
    @Override
    protected void setContentVisible(boolean userVisibleHint) {
        super.setContentVisible(userVisibleHint);

        if (photoGalleryLayout != null) {
            photoGalleryLayout.setVisibility(userVisibleHint ? View.VISIBLE : View.GONE);
        }

        if (buttonBar != null) {
            buttonBar.setVisibility(userVisibleHint ? View.VISIBLE : View.GONE);
        }
        // Records the latest hint, so configureLayout respects it later.
        buttonBarVisible = userVisibleHint;
        Logger.verbose(String.format("mCustomButtonBar=%s, show=%s", buttonBar == null ? "null" : "non-null", userVisibleHint));
    }

    private void refreshStateForShare() {
        refreshState();
    }

    /**
     * With isSaved true, the text is stored on the home and in the local field, and state is
     * refreshed. With isSaved false, the passed text is dropped, the note becomes null in both
     * places, and state is not refreshed.
     */
    public void updateNote(String commentTxt, boolean isSaved) {

        if (isSaved) {
            if (home != null) {
                home.setNote(commentTxt);
            }

            note = commentTxt;
            refreshState();
        } else {
            if (home != null) {
                home.setNote(null);
            }

            note = null;
        }
    }

    /**
     * Override this any time implementors subclass this class to update menu item states.
     *
     * @param menu           The menu instance sent by the method implementing fragment
     * @param showFavFilled  boolean to indicate that the current home is saved on zillow
     * @param showHideFilled boolean to indicate that the current home is hidden
     */
    protected void updateFavoriteMenuItems(Menu menu, boolean showFavFilled, boolean showHideFilled) {
        // Find relevant menu items that toggle between hidden/unhidden and saved/unsaved states
        if (menu != null) {
            // There are three outcomes. A hidden home shows the hide item as unhide and hides both
            // save and unsave; a saved home shows only unsave; any other home shows save and hide.
            // Icons are white over a translucent toolbar and blue otherwise.
            MenuItem saveItem = menu.findItem(R.id.menu_save_favorite);
            MenuItem unsaveItem = menu.findItem(R.id.menu_delete_favorite);
            MenuItem hideItem = menu.findItem(R.id.menu_hide_home);

            int hideIcon = R.drawable.ic_menu_unhide_home;
            int hideTitle = R.string.menu_hide_home_title;
            int favIcon;

            if (shouldUseTranslucentToolbar() && isTranslucent) {
                favIcon = R.drawable.ic_fav_white;
                saveItem.setIcon(favIcon);
                unsaveItem.setIcon(R.drawable.ic_faved_white);
                hideIcon = R.drawable.ic_hide_white;
            } else {
                favIcon = R.drawable.ic_fav_blue;
                saveItem.setIcon(favIcon);
                unsaveItem.setIcon(R.drawable.ic_faved_blue);
                hideIcon = R.drawable.ic_hide_blue;
            }
            boolean showSave = true;
            boolean showUnsave = false;
            boolean showHide = true;

            // Check if the home is in the "Hidden" category.
            // If it is, the user must be given the option to "unhide".
            if (showHideFilled) {
                // The hidden state is checked first, so a home that is both saved and hidden is
                // treated as hidden.
                hideTitle = R.string.menu_unhide_home_title;
                hideIcon = R.drawable.ic_menu_hide_home;

                if (shouldUseTranslucentToolbar() && isTranslucent) {
                    hideIcon = R.drawable.ic_hidden_white;
                } else {
                    hideIcon = R.drawable.ic_hidden_blue;
                }

                // Hidden items cannot be saved.
                showSave = false;

            } else if (showFavFilled) {
                // Home is in the Favorites list.
                // User must be given the option to "delete favorite."
                showUnsave = true;
                showSave = false;
                showHide = false;
            }

            if (saveItem != null) {
                saveItem.setVisible(showSave);
            }

            if (unsaveItem != null) {
                unsaveItem.setVisible(showUnsave);
            }

            if (hideItem != null) {
                hideItem.setIcon(hideIcon);
                hideItem.setTitle(hideTitle);
                hideItem.setVisible(showHide);
            }
        }
    }

    @Override
    public void onScrollViewLayout(boolean changed, int l, int t, int r, int b) {
        // Wait until the keyboard has finished showing or hiding before updating the button bar.
        Logger.debug(String.format("onScrollViewLayout(changed=%s, l=%s, t=%d, r=%d, b=%d), kb=%s", changed, l, t, r, b, keyboardListener.isKeyboardVisible()));
        // Debounces layout: each layout cancels the previous runnable and posts a new one 500 ms
        // later, so a burst of layouts while the keyboard animates leads to a single update.
        final View view = getView();

        if (view != null) {
            view.removeCallbacks(scrollRunnable);
            scrollRunnable = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    // The web view may be gone by the time the delayed runnable runs.
                    if (webView == null) {
                        return;
                    }

                    if (keyboardListener.isKeyboardVisible()) {
                        buttonBar.setVisibility(View.GONE);
                    } else {
                        buttonBar.setVisibility(View.VISIBLE);
                        // Resets the root view's scroll and then asks the page again for the
                        // contact offset, because the layout may have moved the module; the
                        // request is skipped when there is no home or the zpid is not positive.
                        view.scrollTo(0, 0);
                        if (home != null && home.getZpid() > 0) {
                            updateContactModulePixelOffset();
                        }
                    }
                }
            };
            view.postDelayed(scrollRunnable, 500 );
        }
    }

    @Override
    public void onScrollViewScrolled(int scrollX, int scrollY, int clampedX, int clampedY) {
        // Do nothing
    }

    @Override
    public void onScrollViewSizeChanged(HomeDetailsScrollView view, int w, int h, int oldw, int oldh) {
        // Do nothing
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listeners are registered only while the fragment is resumed; onPause removes the
        // same two registrations.
        ViewedHomesManager.getInstance().addListener(this);
        HomeListsManager.getInstance().addListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        ViewedHomesManager.getInstance().removeListener(this);
        HomeListsManager.getInstance().removeListener(this);
        if (photoFragment != null) {
            // Passes the pause on to the gallery fragment.
            photoFragment.onHostPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);

        // Results that arrive before the view exists are dropped.
        if (rootView == null) {
            Logger.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        // Photo upload result: -1 (Activity.RESULT_OK) with an "UploadedPhotoImageURL" extra
        // passes the new image to the gallery and refreshes state, and any other outcome passes
        // null along with the code. With no gallery yet, the result is logged and discarded.
        if (requestCode == 1002) {
            if (photoFragment == null) {
                Logger.warn("PhotoViewerFragment is not yet instantiated.  Not processing result .");
            } else if (resultCode == -1 && data != null &&
                    data.getExtras() != null && data.hasExtra("UploadedPhotoImageURL")) {
                ImageURL imageURL = data.getExtras().getParcelable("UploadedPhotoImageURL");
                photoFragment.onPhotoUploadResult(imageURL, resultCode);
                refreshState();
            } else {
                photoFragment.onPhotoUploadResult(null, resultCode);
            }
        } else if (requestCode == 2002) {
            // Note editor result for addNote's request 2002. A result code other than 2003 that
            // carries a note extra updates the note: 2004 with non-empty text saves it, and
            // anything else clears it.
            if (resultCode != 2003 && data != null && data.hasExtra("com.galvedex.android.ui.HomeNote")) {
                // handle the case where the service was successful
                String note = data.getStringExtra("com.galvedex.android.ui.HomeNote");
                if (resultCode == 2004 && !StringUtil.isEmpty(note)) {
                    updateNote(note, true);
                } else {
                    updateNote(note, false);
                }
            }
        }else if((requestCode == 13670 || requestCode == 13671)){
            // Both of these request codes only refresh state.
            refreshState();
        } else if (requestCode == 9090) {
            Context context = getActivity();
            // Tells the panorama manager that its viewer has closed.
            PanoramaManager.getInstance(context).onViewerClosed();
        }
    }

    /**
     * Scrolls smoothly to the stored offset and gives focus to the scroll view. While the offset
     * is -1 it returns early, so analytics are not recorded either.
     */
    private void scrollToContactModule() {
        if (contactModuleOffset == -1) {
            // The offset has been invalidated, don't scroll.
            return;
        }

        REUIAnalytics.trackScrollToContact();
        scrollView.smoothScrollTo(0, contactModuleOffset);
        scrollView.requestFocus();
    }

    /**
     * Any change to a saved list refreshes state; when this home joins the hidden list it is taken
     * out of recent homes. zpid is autoboxed, so contains compares Integer values.
     */
    @Override
    public void onSavedHomesAdded(List<Integer> zpids, SavedHomesManager.SavedHomesType listType) {
        refreshState();
        if(HomeListsManager.getInstance().getHiddenHomesType() == listType && zpids.contains(zpid)){
            RecentHomesManager.getInstance().removeHome(zpid);
        }
    }

    @Override
    public void onSavedHomesRemoved(List<Integer> zpids, SavedHomesManager.SavedHomesType listType) {
        // Mirror of onSavedHomesAdded: when this home leaves the hidden list, it goes back into
        // recent homes.
        refreshState();
        if(HomeListsManager.getInstance().getHiddenHomesType() == listType && zpids.contains(zpid)){
            RecentHomesManager.getInstance().addHome(zpid);
        }
    }
    
    @Override
    public void onSavedHomesLoaded(SavedHomesManager.SavedHomesType listType) {
        return;
    }
    
    @Override
    public void onSavedHomeChanged(HomeMapItem savedHome, SavedHomesManager.SavedHomesType listType) {
        return;
    }
    
    @Override
    public void onLogout() {
        return;
    }

    /**
     * Resumes the action a login request started: 1001 retries uploadPhoto when the result is -1
     * and the user is logged in, and 2001 redisplays the home and reopens the note editor. For any
     * other request code it only refreshes state, and only when the user is logged in and a home
     * is bound. As in onActivityResult, nothing happens before the view exists.
     */
    @Override
    public void onLoginEnd(int loginResultCode, int requestCode, Activity activity) {
        Logger.info("onLoginEnd - requestCode=" + requestCode + ", resultCode=" + loginResultCode);

        if (rootView == null) {
            Logger.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (requestCode == 1001) {
            if (loginResultCode == -1) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    uploadPhoto();
                }
            }
        } else if (requestCode == 2001 && LoginManager.getInstance().isLoggedIn()) {
            if (loginResultCode == -1) {
                displayHome();
                addNote();
            }
        } else if (home != null && LoginManager.getInstance().isLoggedIn()) {
            refreshState();
        }
    }

    /*
     * Updates the translucency of the action bar.
     * If enabled, we update the alpha of the drawable based on how much the user has scrolled.
     */
    public void updateToolbarTranslucency(int scrollY, int heightOfWebContent) {
        // Only when the fragment owns its toolbar; otherwise the toolbar's alpha is left
        // unchanged.
        if (shouldUseTranslucentToolbar()) {
            // Created here when onCreateView did not make it, and the toolbar title is set at the
            // same time.
            if (toolbarDrawable == null) {
            	toolbarDrawable = ToolbarUtil.createTranslucentBackground(getActivity(), toolbar, 0);
            	if (home != null) {
                    toolbar.setTitle(home.getTitle());
                }
            }

            // Measures the scroll from below the toolbar, clamps it to the range 0 to
            // heightOfWebContent and scales it to 0 to 255. For example, with a 56 px toolbar,
            // scrollY 300 and a height of 488, the ratio is 244/488 = 0.5 and the alpha is 127. A
            // heightOfWebContent of 0 gives NaN, which casts to alpha 0 and fails the 0.85 test,
            // so the toolbar counts as opaque.
            scrollY -= toolbar.getHeight();

            // Alpha increases from 0 to 1 as we scroll from top to bottom of the ScrollView.
            float alpha = (float) Math.min(Math.max(scrollY, 0), heightOfWebContent) / heightOfWebContent;
            toolbarDrawable.setAlpha((int) (255 * alpha));

            // Up to 0.85 the toolbar still counts as translucent, so the switch happens only when
            // the drawable alpha goes above 216.
            boolean isTranslucentNow = alpha <= 0.85f;

            // System UI is reapplied and state refreshed only when the state changes, not on every
            // scroll step.
            if (isTranslucentNow != isTranslucent) {
                this.isTranslucent = isTranslucentNow;
                ToolbarUtil.setTranslucent(getActivity(), isTranslucent, toolbar);
                refreshState();
            }
        }
    }

    private boolean shouldUseTranslucentToolbar() {
        return isTranslucentToolbarAllowed(getActivity());
    }

    /**
     * Requires a non-null activity of the base activity class whose toolbar is not the action bar;
     * any other host, or a detached fragment, gets an opaque toolbar.
     */
    private boolean isTranslucentToolbarAllowed(Activity activity) {
        return activity != null &&
                activity instanceof ZillowBaseActivity &&
                !((ZillowBaseActivity) activity).isToolbarAsActionBar();
    }
}

/*
 * Hosts a web view that loads the URL carried in its arguments as a VIEW/BROWSABLE intent, lets
 * page scripts call native code through JavaScript interfaces, and routes the web view's callbacks
 * into protected methods that subclasses can override. onCreateView inflates the layout, sets up
 * the toolbar and calls configureWebview, which installs the chrome and page clients, copies
 * cookies into the web view and starts the load. onPageStarted and onPageFinished share the
 * mPageLoadExpected and mLoaded flags, so only a finish that follows a start copies cookies back
 * and reaches listeners. tel: and mailto: links go to the dialer and a mail app instead of
 * loading.
 */
package com.galvedex.android.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.permissions.PermissionManager;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.ui.IntentFragmentArgumentUtil;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.javascript.JavascriptDataObject;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.ui.base.util.StatusBarUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.ui.base.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZMailTo;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Registers itself with the LoginManager singleton from onCreate to onDestroy, so a successful
 * login reloads the page.
 */
public class ZillowWebViewFragment extends Fragment implements LoginManager.LoginListener
{
    /**
     * Listener for web view closed and completion events.
     */
    public interface WebViewFragmentListener
    {
        /**
         * Fired by the title bar's close button, before the fragment manager pops the back stack.
         */
        public void onWebViewClosed();

        /**
         * Fired from onPageFinished only for a finish that follows a page start, after cookies
         * have been copied back to the HTTP client.
         */
        public void onWebViewPageFinished(WebView webview, String url);
    }

    /**
     * A set, so adding a listener twice keeps one entry, and iteration order is unspecified.
     * onDestroyView and onDestroy set it to null and onCreateView recreates it, so it holds
     * listeners only while a view exists.
     */
    protected Set<WebViewFragmentListener> mListenerList = java.util.Collections.synchronizedSet(new HashSet<WebViewFragmentListener>());

    protected ZillowWebView webView;
    protected ProgressBar progressBar;
    /**
     * Set only when the arguments carry a URL intent; loadUrl and in-page navigation leave it
     * unchanged.
     */
    protected String mUrl = null;
    protected DialogTitleWithCloseButton mWebViewTitleBar;
    /**
     * True from an expected page finish until the next page start; false before the first load
     * completes.
     */
    private boolean mLoaded = false;
    /**
     * Set by onPageStarted and cleared by onPageFinished, so a finish callback with no matching
     * start is ignored.
     */
    private boolean mPageLoadExpected = false;
    /**
     * Consumed by onResume, which reloads once and clears it.
     */
    protected boolean markedForReload = false;
    protected View fragmentLayout;

    /**
     * Registered under the name ZMOB_nativeAPI; both onDestroyView and onDestroy clean it up and
     * null it.
     */
    protected UniversalJavascriptObject mUniversalJavascriptObject;
    /**
     * Kept so onActivityResult can pass results of activities the page's actions started back to
     * this client.
     */
    private UploadWebChromeClient mUploadChromeClient;

    // App objects the subclasses use, set by their members injectors through
    // ZillowWebViewFragment_MembersInjector from inject().
    @Inject protected ErrorReporter errorReporter;
    @Inject protected LoginManagerInterface loginManager;
    @Inject protected ZillowWebServiceClient zillowWebServiceClient;
    @Inject protected WebHost webHost;
    @Inject protected ActivityNavigatorUtil activityNavigatorUtil;
    @Inject protected ZhlPostMessageJavascriptInterface<String> zhlMobileJavaScriptPostMessageApi;
    @Inject protected GooglePlayServicesCompatibility googlePlayServicesCompatibility;
    @Inject protected ZillowAnalyticsInterface analytics;
    @Inject protected LegacyCookieSyncronizer legacyCookieSyncronizer;

    /**
     * The arguments that make a web view fragment load url: the VIEW/BROWSABLE intent for it, as
     * fragment arguments.
     */
    public static Bundle createWebViewFragmentArgsBundle(Context context, String url) {
        // The intent exists only to carry action, category and data; configureWebview turns the
        // arguments back into an intent and isUrlIntent checks these three parts.
        Intent intent = new Intent(context, ZillowWebViewFragment.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // With a null url no data is set, so isUrlIntent fails and the fragment starts with
        // nothing loaded.
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return IntentFragmentArgumentUtil.intentToFragmentArguments(intent);
    }

    /** A web view fragment that loads url. */
    public static ZillowWebViewFragment createInstance(Context context, String url) {
        ZillowWebViewFragment fragment = new ZillowWebViewFragment();
        fragment.setArguments(createWebViewFragmentArgsBundle(context, url));
        return fragment;
    }

    /**
     * Member injection of the subclass; called from onAttach. Subclasses that take injected
     * members override it.
     */
    public void inject() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach, before onCreate and onCreateView, so injected members are ready when
        // the web view is configured.
        inject();
    }

    /**
     * Called when the page asks for a home's details; subclasses that can show them override it.
     */
    public void displayHomeDetails(int zpid) {
        // The base version only logs the id; nothing is displayed.
        ZLog.verbose("displayHomeDetails() zpid=" + zpid);
    }

    /** Like {@link #displayHomeDetails(int)}, with where the request came from and the home's address. */
    public void displayHomeDetails(int zpid, String source, String streetAddress) {
        // The base version drops source and address and delegates, so a subclass overriding only
        // the one-argument form handles both requests.
        displayHomeDetails(zpid);
    }

    /** The home the page is about; this fragment shows no particular home. */
    public HomeMapItem getHomeMapItem() {
        return null;
    }

    /**
     * The object the page scripts read the screen's data from (under its objectName), or null
     * when the screen hands the page no data.
     */
    public JavascriptDataObject getJavascriptDataObject() {
        // Read once, in configureWebview, before the first load; returning an object later
        // registers nothing.
        return null;
    }

    /** Called when the page asks for the renter profile; subclasses that can show it override it. */
    public void launchRenterProfile(String mode, String userStatus, String zuid, String email, String authToken) {
        ZLog.warn("launchRenterProfile() is not supported here, mode=" + mode);
    }

    /** Called when the page hands over the renter's contact details to keep for the renter profile. */
    public void cacheRenterProfileContactInfo(String name, String phoneNumber, String email) {
        ZLog.warn("cacheRenterProfileContactInfo() is not supported here");
    }

    /** Whether the page is a building's contact form, which analytics reports apart. */
    public boolean isBuildingContact() {
        return false;
    }

    /**
     * Runs the given JavaScript in the loaded page (e.g. a notification callback from the page's
     * client).
     */
    public void notifyWebview(String javascript) {
        // Skipped silently when there is no web view yet or the script is null; the null callback
        // discards the script's result.
        if (webView != null && javascript != null) {
            webView.evaluateJavascript(javascript, null);
        }
    }


    @Override
    public void onLoginEnd(int result, int requestCode, Activity activity) {
        // Only RESULT_OK reloads the current page; cancelled or failed logins leave it as it is.
        if (result == Activity.RESULT_OK) {
            ZLog.verbose("Reloading WebView, url: " + webView.getUrl());
            webView.reload();
        } else {
            ZLog.verbose("Not reloading; result=" + result);
        }
    }

    @Override
    public void onLogoutEnd() {

    }

    private boolean isPageLoadExpected() {
        return mPageLoadExpected;
    }

    private void setPageLoadExpected(boolean loadExpected) {
        mPageLoadExpected = loadExpected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Paired with removeListener in onDestroy; until then the singleton keeps a reference to
        // this fragment.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy()
    {
        ZLog.verbose("onDestroy");
        // Removed first so no login callback reaches a fragment that is being torn down.
        LoginManager.getInstance().removeListener(this);

        // onDestroyView usually did this already; the null check makes the second pass do nothing.
        if (mUniversalJavascriptObject != null) {
            mUniversalJavascriptObject.cleanup();
            mUniversalJavascriptObject = null;
        }

        if (null != mWebViewTitleBar) {
            mWebViewTitleBar.setCloseButtonListener(null);
        }
        mWebViewTitleBar = null;

        if (null != mListenerList) {
            mListenerList.clear();
            mListenerList = null;
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance)
    {
        ZLog.verbose("onCreateView");

        // onDestroyView nulls the set, so it is rebuilt when the view is created again, for
        // example on return from the back stack.
        if (mListenerList == null) {
            mListenerList = Collections.synchronizedSet(new HashSet<WebViewFragmentListener>());
        }

        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, getWebViewLayoutId(),
                viewGroup, false);
        fragmentLayout = binding.getRoot();

        // Null when the layout has no progress bar; every later use checks for null.
        progressBar = (ProgressBar) (fragmentLayout.findViewById(R.id.webview_progress_bar));

        mWebViewTitleBar = fragmentLayout.findViewById(R.id.webview_titlebar);

        Toolbar toolbar = fragmentLayout.findViewById(R.id.toolbar_as_actionbar);

        Activity activity = getActivity();
        // True only for a ZillowBaseActivity that is not already using a toolbar as action bar;
        // the cast assumes such an activity is an AppCompatActivity.
        if (needsToolbarAsActionBar()) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            ToolbarUtil.setToolbarAsActionBar(this, toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);

            if (StatusBarUtil.isTranslucentStatusBar(appCompatActivity)) {
                ToolbarUtil.setupToolbarForTranslucentStatusBar(activity, toolbar);
            }
        } else if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        ZillowWebView layoutWebView = fragmentLayout.findViewById(R.id.webview_view);
        // A layout without webview_view skips configuration, leaving webView null and nothing
        // loaded.
        if (layoutWebView != null)
        {
            webView = layoutWebView;
            configureWebview();
        }

        return fragmentLayout;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebview() {
        // JavaScript must be on for the page to reach the interfaces registered below.
        webView.getSettings().setJavaScriptEnabled(true);

        // when javascript calls window.open, do not open a new window
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        mUniversalJavascriptObject = ZillowBaseApplication.getInstance().getWebviewJSHandler(this);
        webView.addJavascriptInterface(mUniversalJavascriptObject, "ZMOB_nativeAPI");
        JavascriptDataObject javascriptDataObject = getJavascriptDataObject();
        if (javascriptDataObject != null) {
            // Registered under the name the object reports, next to ZMOB_nativeAPI; both are added
            // before loadUrl below, so the first page already sees them.
            webView.addJavascriptInterface(javascriptDataObject, javascriptDataObject.getObjectName());
        }
        // Sync the cookies from the http client before loading a url to ensure we actually have cookies!
        ZillowBaseApplication.getInstance().syncCookiesFromHttpClientToWebView();

        // Extends the upload client with console logging, progress bar handling and a geolocation
        // answer, keeping the upload behaviour of its base.
        mUploadChromeClient = new UploadWebChromeClient(this) {
            // Log JavaScript console messages
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The superclass's answer is returned unchanged; this override only adds logging.
                boolean selfReturn = super.onConsoleMessage(consoleMessage);
                if (null != consoleMessage) {
                    String msg = consoleMessage.message();
                    int lineNumber = consoleMessage.lineNumber();
                    String sourceId = consoleMessage.sourceId();
                    ZLog.verbose("JavaScript: " + msg + " (" + sourceId + ":" + lineNumber + ")");
                }
                return selfReturn;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // Any value below 100 shows the bar and 100 hides it: 42 shows it, 100 hides
                    // it. The value is then passed to the onProgressChanged hook.
                    if (newProgress < 100) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }
                ZillowWebViewFragment.this.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Below API 23 permissions are granted at install, so the answer is true; from API
                // 23 on it follows the runtime fine location grant. The third argument false means
                // the web view does not keep the answer, so the next request asks again.
                boolean locationPermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PermissionManager.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        : true;
                callback.invoke(origin, locationPermissionGranted, false);

            }
        };

        webView.setWebChromeClient(mUploadChromeClient);

        // Each callback forwards to a protected method of the fragment, so subclasses change
        // behaviour by overriding those methods instead of replacing the client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ZillowWebViewFragment.this.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ZLog.info("shouldOverrideUrlLoading() url=" + url);
                return ZillowWebViewFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ZillowWebViewFragment.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ZillowWebViewFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                ZillowWebViewFragment.this.onReceivedSslError(view, handler, error);
            }
        });

        extraWebViewConfiguration();

        // Rebuilds the intent that createWebViewFragmentArgsBundle stored in the arguments.
        Intent intent = IntentFragmentArgumentUtil.fragmentArgumentsToIntent(getArguments());


        // The load starts here; onPageStarted and onPageFinished follow through the client set
        // above.
        if (isUrlIntent(intent)) {
            mUrl = intent.getData().toString();
            webView.loadUrl(mUrl);
        }

        // The title bar is shown only when the layout has one and the SHOW_WEBVIEW_TITLE_BAR extra
        // is true; otherwise it keeps its layout visibility.
        if ((null != mWebViewTitleBar) &&
                intent.getBooleanExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false))
        {
            // Captured now, because the click handler runs later.
            final FragmentManager fragManager = getFragmentManager();
            mWebViewTitleBar.setVisibility(View.VISIBLE);
            mWebViewTitleBar.setCloseButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners are told before the pop, while the fragment is still on the back
                    // stack.
                    for (WebViewFragmentListener listener : mListenerList) {
                        listener.onWebViewClosed();
                    }
                    fragManager.popBackStack();
                }
            });
        }
    }

    /**
     * Allow children to do extra webview configuration after creating one.
     */
    protected void extraWebViewConfiguration() {

    }

    /**
     *
     * @return int LayoutId to use
     */
    protected int getWebViewLayoutId()
    {
        // Default layout; subclasses return another id, which onCreateView inflates through data
        // binding.
        return com.galvedex.android.ui.R.layout.webview_with_toolbar;
    }

    /**
     * The page's load progress (0 to 100) changed; subclasses that follow the load override this.
     */
    protected void onProgressChanged(WebView view, int progress) {
    }

    public WebView getWebView()
    {
        return webView;
    }


    public String getUrl()
    {
        return mUrl;
    }

    /**
     * Does not update mUrl, so getUrl keeps returning the URL from the arguments.
     */
    public void loadUrl(String url)
    {
        webView.loadUrl(url);
    }

    /**
     * False while a page is loading and until the first expected finish.
     */
    public boolean isWebViewLoaded()
    {
        return mLoaded;
    }

    /**
     * Returning true tells the web view the link was handled and it must not navigate; false, as
     * for http links, lets it load the URL.
     */
    protected boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean rval = false;
        if (url.startsWith("tel:"))
        {
            // The scheme is cut off, so tel:5550100 yields 5550100, which is then formatted before
            // the dialer is launched.
            String phoneNumber = url.substring("tel:".length());
            phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber);
            ContactUtil.launchDialerActivity(getActivity(), phoneNumber);
            rval = true;
        }
        else if (url.startsWith("mailto:"))
        {
            try
            {
                // A parse failure throws IOException, which is logged; rval stays false, so the
                // web view goes on to load the mailto URL itself.
                ZMailTo emailUrl = ZMailTo.parse(url);

                Intent intent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes a String array, so the single To value is wrapped in a
                // one-element array; Cc and Bcc below are wrapped the same way.
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
                        {
                                emailUrl.getTo()
                        });

                // Empty fields are left out rather than sent as blank extras.
                if (!StringUtil.isEmpty(emailUrl.getCc()))
                {
                    intent.putExtra(android.content.Intent.EXTRA_CC, new String[]
                            {
                                    emailUrl.getCc()
                            });
                }

                if (!StringUtil.isEmpty(emailUrl.getBcc()))
                {
                    intent.putExtra(android.content.Intent.EXTRA_BCC, new String[]
                            {
                                    emailUrl.getBcc()
                            });
                }

                if (!StringUtil.isEmpty(emailUrl.getSubject()))
                {
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailUrl.getSubject());
                }

                if (!StringUtil.isEmpty(emailUrl.getBody()))
                {
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, emailUrl.getBody());
                }

                // The message/rfc822 type limits the chooser to apps that handle email messages.
                intent.setType("message/rfc822");
                startActivity(intent);
                rval = true;
            }
            catch (IOException e)
            {
                ZLog.error("Error parsing mailTo.  Url was improperly formatted. Url: " + url);
            }
        }

        return rval;
    }

    protected void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // Do not load pages whose SSL certificate failed validation
        handler.cancel();
    }

    /**
     * Marks a load as expected and clears mLoaded, so isWebViewLoaded is false until the matching
     * finish.
     */
    protected void onPageStarted(WebView view, String url, Bitmap favIcon)
    {
        ZLog.info("WebView url = " + url);
        ZillowTelemetryUtil.logBreadcrumb("Webview URL:" + url);

        setPageLoadExpected(true);
        mLoaded = false;

        if (null != webView)
        {
            // Makes the view visible again in case onReceivedError hid it during an earlier load.
            webView.setVisibility(View.VISIBLE);
        }

        if (progressBar != null)
        {
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    protected void onPageFinished(WebView view, String url)
    {
        ZLog.info("Webview url = " + url);

        // A finish with no start since the last finish, such as a repeated notification, is logged
        // and dropped with no cookie copy and no listener calls.
        if (!isPageLoadExpected()) {
            ZLog.warn("Ignoring extraneous page load notification for \"" + url +
                    "\"");
            return;
        }

        // Copies the page's cookies back to the HTTP client, the reverse of the copy done in
        // configureWebview.
        ZillowBaseApplication.getInstance().syncCookiesFromWebViewToHttpClient();

        // Cleared here so a second finish for the same load falls into the early return above.
        setPageLoadExpected(false);

        mLoaded = true;
        if (progressBar != null)
        {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (mListenerList != null) {
            for (WebViewFragmentListener listener : mListenerList) {
                listener.onWebViewPageFinished(view, url);
            }
        }

        // Try to populate the webview title bar if we have it.
        String pageTitle = view.getTitle();
        // Only a non-empty title replaces the bar's text; a page without a title keeps the
        // previous one.
        if ((null != mWebViewTitleBar) &&
                (null != pageTitle) &&
                (pageTitle.length() > 0) )
        {
            mWebViewTitleBar.setTitle(pageTitle);
        }
    }


    /**
     * Hides the web view and progress bar, logs, and shows a dialog whose message is the
     * description plus the code, for example Host not found with code -2 gives Host not found
     * (-2).
     */
    protected void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // Hide the webview when there is an error.
        if (null != webView)
        {
            webView.setVisibility(View.INVISIBLE);
        }

        // Turn off the progress bar.
        if (null != progressBar)
        {
            progressBar.setVisibility(View.INVISIBLE);
        }

        ZLog.error("errorCode=" + errorCode + ", description=" + description);
        ZLog.error("failingUrl=" + failingUrl);

        // The dialog needs an activity; a fragment without one only logs.
        if (null != getActivity())
        {
            if (!isDetached()) {
            }
            String title = getActivity().getString(R.string.web_view_error_title);
            String message = description + " (" + errorCode + ")";

            DialogUtil.displayAlertDialog(getActivity(), title, message);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        ZLog.verbose("onCreateOptionsMenu() - menu=" + menu);

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Hides the filter, save-search, search and sort items when the menu holds them; the null
     * checks skip items that are not in the menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // hide all menu items except for the home items
        MenuItem filterMenuItem = menu.findItem(R.id.menu_filter);
        if(filterMenuItem != null)
        {
            filterMenuItem.setVisible(false);
        }

        MenuItem saveSearchMenuItem = menu.findItem(R.id.menu_save_search);
        if (saveSearchMenuItem != null)
        {
            saveSearchMenuItem.setVisible(false);
        }

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        if (searchMenuItem != null)
        {
            searchMenuItem.setVisible(false);
        }

        MenuItem sortMenuItem = menu.findItem(R.id.menu_sort);
        if (sortMenuItem != null)
        {
            sortMenuItem.setVisible(false);
        }
    }

    public static boolean isUrlIntent(Intent i) {
        // All four must hold; an intent built from a null url fails on the last check.
        return Intent.ACTION_VIEW.equals(i.getAction()) &&
                (i.getCategories() != null) &&
                (i.getCategories().contains(Intent.CATEGORY_BROWSABLE)) &&
                (i.getData() != null);
    }

    /**
     * Add a new listener for this fragment. Will fire for various
     * Events from the WebViewFragmentListener class
     * @param listener the listener to add. No op if already there.
     */
    public void addListener(WebViewFragmentListener listener) {
        // Null is ignored, and adding an existing listener leaves the set unchanged.
        if (null != listener) {
            mListenerList.add(listener);
        }
    }

    /**
     * Remove a listener from this fragment.
     * @param listener listener to remove. No op if not already present.
     */
    public void removeListener(WebViewFragmentListener listener) {
        if (null != listener) {
            mListenerList.remove(listener);
        }
    }

    /**
     * Moves the web view from its current parent, which the cast assumes is a LinearLayout, into
     * webview_layout. In portrait the container is hidden; in landscape its visibility is left as
     * it was.
     */
    protected void attachWebView(boolean landscape)
    {
        ViewParent parent = webView.getParent();
        if (null != parent) {
            LinearLayout linearLayout = (LinearLayout) parent;
            linearLayout.removeView(webView);
        }

        LinearLayout layout = fragmentLayout.findViewById(R.id.webview_layout);

        // The zero sizes are overwritten at once; weight 1 makes the web view take the space left
        // over in the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.weight = 1;

        if (!landscape) {
            // set layout container to invisible so it doesn't show anything
            layout.setVisibility(View.INVISIBLE);

            ZLog.verbose("Set webview to be INVISIBLE");
        }
        layout.addView(webView, params);
    }

    /**
     * Scrolls the web view to a particular Y offset and requests focus for it.
     * @param yoffset the Y offset in dips
     */
    public void onScrollRequest(int yoffset) {
        // scrollTo works in pixels, so the dip offset is converted first; the horizontal scroll is
        // reset to 0.
        int requestedOffset = DisplayUtilities.dipsToPixels(getActivity(), yoffset);
        webView.scrollTo(0, requestedOffset);
        webView.requestFocus();
    }

    /**
     * The reload waits for the next onResume, so marking a hidden fragment costs nothing until it
     * returns.
     */
    public void markForReload() {
        markedForReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (markedForReload) {
            // Cleared before reloading so one mark gives one reload; with no web view the mark is
            // dropped.
            markedForReload = false;
            if (webView != null) {
                ZLog.verbose("Reloading webview; url: " + webView.getUrl());
                webView.reload();
            }
        }
    }

    /**
     * For the path /homedetails/123-Main-St/12345_zpid/ the split gives an empty string,
     * homedetails, 123-Main-St and 12345_zpid (trailing empty strings are dropped), so four parts;
     * the text before the first underscore, 12345, is parsed. Any other part count, a malformed
     * URL or a non-numeric id returns -1.
     */
    protected int getZpidFromUrl(String urlPath) {
        int zpid = -1;
        try {
            URL url = new URL(urlPath);
            String[] urlComponents = url.getPath().split("/");
            if (urlComponents.length != 4) {
                ZLog.error("Unexpected url");
            } else {
                String idString = urlComponents[3].split("_")[0];
                zpid = Integer.parseInt(idString);
            }
        } catch (MalformedURLException | NumberFormatException e) {
            // ignore it
        }

        return zpid;
    }

    /**
     * False when there is no activity or it is not a ZillowBaseActivity, and false when that
     * activity already uses its toolbar as action bar.
     */
    public boolean needsToolbarAsActionBar() {
        Activity activity = getActivity();
        return (activity != null && activity instanceof ZillowBaseActivity &&
                !((ZillowBaseActivity) activity).isToolbarAsActionBar());
    }

    /**
     * Determine if we have a link to go to details page or not from
     * the param, which is assumed to be a URL.
     * @param url the URL to check
     * @return true if the URL points to a home details page
     */
    protected boolean isHomeDetailsUrl(String url) {
        // Checks only that the path has four parts with homedetails second, as in
        // /homedetails/a/b; the id part is not checked, so getZpidFromUrl can still return -1 for
        // a URL that passes here.
        boolean result = false;
        try {
            URL nativeUrl = new URL(url);
            String[] urlComponents = nativeUrl.getPath().split("/");
            if (urlComponents.length == 4 && urlComponents[1].equals("homedetails")) {
                result = true;
            }
        } catch (MalformedURLException e) {
            // ignore it
        }

        return result;
    }

    /**
     * Releases the JavaScript object, listeners, title bar and progress bar, but keeps the webView
     * field and mUrl.
     */
    @Override
    public void onDestroyView() {
        if (mUniversalJavascriptObject != null) {
            mUniversalJavascriptObject.cleanup();
        }
        mUniversalJavascriptObject = null;

        if (mListenerList != null) {
            mListenerList.clear();
        }
        // Listeners are dropped with the view, so callers must add them again after onCreateView
        // runs.
        mListenerList = null;

        if (null != mWebViewTitleBar) {
            mWebViewTitleBar.setCloseButtonListener(null);
        }
        mWebViewTitleBar = null;
        progressBar = null;

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // make sure any activities started by web page actions get their result passed on
        try {
            // Every result is passed on whatever its request code; parseActivityResult may throw
            // IllegalAccessException, which is only logged.
            mUploadChromeClient.parseActivityResult(requestCode, resultCode, data);
        } catch (IllegalAccessException e) {
            ZLog.error(e);
        }
    }
}

/*
 * Shows a building's contact form in a web view and connects the page to native dialing, account
 * email, phone number, analytics and renter-profile screens. launch packs the values into the
 * Intent, and onCreate reads them back, builds the form URL from the secure host and mZpid, and
 * adds a ContactWebViewFragment on first creation only. Once attached, the fragment installs this
 * activity's inner web view client, chrome client and the "homedetails" JavaScript interface. Page
 * loads, console output and script calls are therefore all handled by code that reads this
 * activity's fields and mLayout. A renter profile started with request code 3001 reloads the page
 * when it returns, and a granted READ_PHONE_STATE permission loads the form URL again.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.permissions.ZillowTelephonyManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.re.ui.renterresume.RenterProfileUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ActivityDialogUtil;
import com.galvedex.android.ui.IntentFragmentArgumentUtil;
import com.galvedex.android.ui.UniversalJavascriptObject;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowWebViewFragment;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ZillowWebView;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.util.HashMap;
import java.util.Map;

public class ContactActivity extends ZillowBaseActivity
{
    /**
     * Read from the intent with a default of -1. The form URL is rebuilt from it in onCreate,
     * shouldOverrideUrlLoading and onRequestPermissionsResult.
     */
    private int mZpid;
    private String mBuildingZip;
    private String mBuildingCity;
    private String mBuildingState;
    /**
     * Read only by getStickyCustomVars, which sends it under CustomVariable.ZPID.
     */
    private String mLotId;
    /**
     * Root view inflated in onCreate. The web view client and the permission callback look up the
     * progress bar, title bar and web view inside it, which works because the fragment's view is
     * placed in this layout's placeholder.
     */
    private View mLayout;

    /**
     * A null activity does nothing. Each value is stored under one of the private keys below, and
     * onCreate reads it back with the same key.
     */
    public static void launch(Activity activity, int zpid, String city, String state, String zip, String lotId)
    {
        if (activity == null)
        {
            return;
        }
        Intent intent = new Intent(activity, ContactActivity.class);
        intent.putExtra(KEY_ZPID, zpid);
        intent.putExtra(KEY_BUILDING_CITY, city);
        intent.putExtra(KEY_BUILDING_STATE, state);
        intent.putExtra(KEY_BUILDING_ZIP, zip);
        intent.putExtra(KEY_BUILDING_LOT_ID, lotId);
        activity.startActivity(intent);
    }

    private static final String KEY_ZPID = "com.galvedex.android.re.ui.propertydetails.ContactActivity.ZpidKey";
    private static final String KEY_BUILDING_CITY = "com.galvedex.android.re.ui.propertydetails.ContactActivity.BuildingCityKey";
    private static final String KEY_BUILDING_STATE = "com.galvedex.android.re.ui.propertydetails.ContactActivity.BuildingStateKey";
    private static final String KEY_BUILDING_ZIP = "com.galvedex.android.re.ui.propertydetails.ContactActivity.BuildingZipKey";
    private static final String KEY_BUILDING_LOT_ID = "com.galvedex.android.re.ui.propertydetails.ContactActivity.BuildingLotIdKey";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra gives -1, and the form URL is then built with -1.
        mZpid = intent.getIntExtra(KEY_ZPID, -1);
        mBuildingZip = intent.getStringExtra(KEY_BUILDING_ZIP);
        mBuildingCity = intent.getStringExtra(KEY_BUILDING_CITY);
        mBuildingState = intent.getStringExtra(KEY_BUILDING_STATE);
        mLotId = intent.getStringExtra(KEY_BUILDING_LOT_ID);

        LayoutInflater inflater = getLayoutInflater();
        mLayout = inflater.inflate(R.layout.contact_webview, null);

        String urlString = ZillowUrlUtil.getContactFormUrl(ZillowWebServiceClient.getSecureWebHostDomain(),
                mZpid, "mobile_apps_v1");
        ZLog.verbose("Contact form URL=" + urlString);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would put a second web view in the placeholder.
        if (savedInstanceState == null) {
            ZillowWebViewFragment fragment = ContactWebViewFragment.createInstance(this, urlString);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.webview_placeholder_view, fragment);
            // The transaction runs after this method, so setContentView below has already
            // installed the placeholder container. Allowing state loss means the commit does not
            // throw if state was already saved.
            ft.commitAllowingStateLoss();
        }
        setContentView(mLayout);

        // On tablets the title goes in the fragment's own title bar, which onCreateView shows
        // instead.
        if (!ZillowBaseApplication.getInstance().isTablet()) {
            setTitle(R.string.contact_loading_title);
        }

        RealEstateAnalytics.trackBuildingContactActivityPageView(mBuildingZip);
    }

    /**
     * Inner class, so it reads mZpid and mLayout from the enclosing activity. The fragment
     * installs it in extraWebViewConfiguration.
     */
    private class ContactWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ZLog.error("errorCode=" + errorCode + ", description=" + description);
            ZLog.error("failingUrl=" + failingUrl);
            String title = ContactActivity.this.getString(R.string.web_view_error_title);
            // A description D with code -2 shows as "D (-2)".
            String msg = description + " (" + errorCode + ")";
            DialogUtil.displayAlertDialog(ContactActivity.this, title, msg);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            ZLog.debug(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = true;

            // Only links on the form's host whose URL contains "MobileScamFAQ" stay inside the web
            // view. Every other link goes to an external ACTION_VIEW and returns true, so the form
            // page itself is never replaced.
            String formHost = Uri.parse(ZillowUrlUtil.getContactFormUrl(ZillowWebServiceClient.getSecureWebHostDomain(),
                    mZpid, "mobile_apps_v1")).getHost();
            // The host check ignores case. A URL without "MobileScamFAQ", on another host, or with
            // a form host that parses to null goes to the external viewer.
            if (url.contains("MobileScamFAQ") && formHost != null
                    && formHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                // Let the internal WebView show this page.
                handled = false;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Nothing happens beyond a log line if nothing on the device handles the URL.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ZLog.warn("No activity to handle URL=" + url);
                }
            }

            return handled;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ZLog.debug(url);

            ProgressBar progressBar = (ProgressBar) mLayout.findViewById(R.id.webview_progress_bar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            if (ZillowBaseApplication.getInstance().isTablet()) {
                // The title bar belongs to the fragment layout. It is found through mLayout
                // because the fragment view sits inside its placeholder.
                DialogTitleWithCloseButton titleView = (DialogTitleWithCloseButton) mLayout.findViewById(R.id.webview_titlebar);
                titleView.setTitle(getResources().getString(R.string.contact_final_title));
            } else {
                setTitle(R.string.contact_final_title);
            }
        }
    }

    /**
     * Logs page console output as one debug line.
     */
    private class ContactWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {

            String startText = "Contact Form JS Console:  ";
            String middleText = " -- From line ";
            String endText = " of ";

            String outputString = String.format("%s%s%s%d%s%s", startText,
                    cm.message(), middleText, cm.lineNumber(),
                    endText, cm.sourceId());

            ZLog.debug(outputString);

            // Returning true marks the message as handled, so the web view does not report it
            // again.
            return true;
        }
    }

    /**
     * Web view fragment that works only inside ContactActivity, as onAttach enforces. Its
     * page-helper callbacks are mostly no-ops. It routes renter-profile launches through sign-in
     * when needed and reloads the page when that screen returns.
     */
    public static class ContactWebViewFragment extends ZillowWebViewFragment
            implements UniversalJavascriptObject.UniversalJavascriptHelper {

        private ContactActivity mActivity;
        /**
         * Deferred renter-profile launch for a returning user. It is set in launchRenterProfile,
         * then run and cleared by onLoginEnd after a successful sign-in.
         */
        private Runnable mLaunchRenterProfileRunnable;

        @Override
        public void onLoginEnd(int resultCode, int requestCode, Activity activityAfterLogin) {
            // Only request code 2009 with RESULT_OK and a pending launch runs it. Any other result
            // goes to the base class and leaves the pending launch in place.
            if(requestCode == 2009 && resultCode == Activity.RESULT_OK && mLaunchRenterProfileRunnable != null) {
                mLaunchRenterProfileRunnable.run();
                mLaunchRenterProfileRunnable = null;
            } else {
                super.onLoginEnd(resultCode, requestCode, activityAfterLogin);
            }
        }

        /**
         * Carries the URL and a hidden-title-bar flag in a browsable VIEW intent, which
         * IntentFragmentArgumentUtil turns into fragment arguments. A null activity returns null.
         */
        public static ContactWebViewFragment createInstance(FragmentActivity activity, String urlString) {
            ContactWebViewFragment fragment;
            if (activity == null) {
                fragment = null;
            } else {
                Intent intent = new Intent(activity, ContactWebViewFragment.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(urlString));
                intent.putExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false);

                fragment = new ContactWebViewFragment();
                Bundle arguments = IntentFragmentArgumentUtil.intentToFragmentArguments(intent);
                fragment.setArguments(arguments);
            }
            return (fragment);
        }

        @Override
        public void onAttach(Activity activity)
        {
            super.onAttach(activity);
            // Any other host throws, because later code uses mActivity's ContactActivity fields
            // and inner classes.
            if (!(activity instanceof ContactActivity))
            {
                throw new IllegalArgumentException(
                        "activity should be a ContactActivity");
            }
            mActivity = (ContactActivity) activity;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View result = super.onCreateView(inflater, container, savedInstanceState);
            // On tablets the fragment shows its own title bar with the loading title and sizes the
            // activity as a dialog. The close button acts as back, and the action bar is hidden.
            // onPageFinished later swaps in the final title.
            if (ZillowBaseApplication.getInstance().isTablet()) {
                DialogTitleWithCloseButton titleView = (DialogTitleWithCloseButton) result.findViewById(R.id.webview_titlebar);
                titleView.setVisibility(View.VISIBLE);
                titleView.setTitle(getResources().getString(R.string.contact_loading_title));
                ActivityDialogUtil.setActivityDialogHeight(mActivity, R.id.webview_layout);
                titleView.setCloseButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.onBackPressed();
                    }
                });
                ActionBar actionBar = mActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.hide();
                }
            }
            return result;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // 3001 is the request code launchRenterProfile uses. Any result code reloads the page,
            // and other request codes are ignored without calling the base class.
            if (requestCode == 3001) {
                mWebView.reload();
            }
        }

        @Override
        protected void extraWebViewConfiguration() {
            // Each bridge and client is created through mActivity, so mActivity must already be
            // set by onAttach. Page script sees the interface as "homedetails".
            mWebView.addJavascriptInterface(mActivity.new ContactJavascriptInterface(), "homedetails");
            mWebView.setWebViewClient(mActivity.new ContactWebViewClient());
            mWebView.setWebChromeClient(mActivity.new ContactWebChromeClient());
        }

        @Override
        protected int getWebViewLayoutId() {
            return com.galvedex.android.ui.R.layout.webview;
        }

        @Override
        public void displayHomeDetails(int zpid) {
            // no-op
        }

        @Override
        public void displayAboutZestimate() {
            // no-op
        }

        @Override
        public void homeClaimed(int zpid) {
            // no-op
        }

        @Override
        public void launchRenterProfile(String launchModeStr, String userStatusStr, String universalZuid, String returningEmail, String zuidToken) {
            // Enum.valueOf throws for a string that is not a constant name, and both status
            // strings go through it.
            RenterProfileActivity.RenterProfileLaunchMode launchMode = RenterProfileActivity.RenterProfileLaunchMode.valueOf(launchModeStr);
            final RenterProfileActivity.RenterProfileUserStatus renterProfileUserStatus = RenterProfileActivity.RenterProfileUserStatus.valueOf(userStatusStr);
            final String zuidTokenFinal = zuidToken;
            final RenterProfileActivity.RenterProfileLaunchMode launchModeFinal = launchMode;
            // A returning user is sent to email sign-in first. The profile launch is stored and
            // runs in onLoginEnd only after a successful login.
            if(renterProfileUserStatus == RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER) {
                LoginManager.getInstance().launchSignInWithEmail(getActivity(), RegistrationReason.RENTER_PROFILE, returningEmail, false);
                mLaunchRenterProfileRunnable = new Runnable() {
                    @Override
                    public void run() {
                        startActivityForResult(RenterProfileActivity.getIntent(getActivity(),
                                RenterProfileActivity.LaunchLocation.CONTACT_FORM, launchModeFinal, renterProfileUserStatus, zuidTokenFinal), 3001);
                    }
                };

            } else {
                // A new user gets web view cookies copied to the HTTP client and the email
                // remembered before the launch. Other statuses launch without that step.
                if(renterProfileUserStatus == RenterProfileActivity.RenterProfileUserStatus.NEW_USER) {
                    ZillowBaseApplication app = ZillowBaseApplication.getInstance();
                    app.syncCookiesFromWebViewToHttpClient();
                    LoginManager.getInstance().setLastSignInEmail(returningEmail);
                }
                startActivityForResult(RenterProfileActivity.getIntent(getActivity(),
                        RenterProfileActivity.LaunchLocation.CONTACT_FORM, launchMode, renterProfileUserStatus, zuidTokenFinal), 3001);
            }
        }

        @Override
        public void cacheRenterProfileContactInfo(String name, String phNo, String email) {
            RenterProfileUtil.cacheRentalProfileContactInfo(name, phNo, email);
        }

        @Override
        public Map<CustomVariable, String> getStickyCustomVars() {
            // Built fresh on each call from the activity's fields. The ZPID slot gets mLotId.
            Map<CustomVariable, String> stickyVars = new HashMap<CustomVariable, String>();
            stickyVars.put(CustomVariable.STATE, mActivity.mBuildingState);
            stickyVars.put(CustomVariable.CITY, mActivity.mBuildingCity);
            stickyVars.put(CustomVariable.ZIP, mActivity.mBuildingZip);
            stickyVars.put(CustomVariable.ZPID, mActivity.mLotId);
            return stickyVars;
        }

        @Override
        public boolean isBuildingContact() {
            return true;
        }
    }

    /**
     * Its annotated methods are callable from page script as homedetails.<name>. The web view
     * calls them on a background thread, so UI work has to move to the main thread.
     */
    public class ContactJavascriptInterface
    {
        @JavascriptInterface
        public void callAgent(String phone)
        {
            ZLog.debug("callAgent called, with phone = " + phone);

            // A phone of "5551234" becomes "tel:5551234". ACTION_DIAL only opens a dialer with the
            // number filled in, and if no app can take it, a toast is shown instead.
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            if(PackageUtil.activityExistsForIntent(ContactActivity.this, i)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            } else {
                DialogUtil.displayToast(ContactActivity.this, R.string.contact_no_phone_msg);
            }
        }

        @JavascriptInterface
        public void emailAgent(String email, String subject)
        {
            // no-op
        }

        @JavascriptInterface
        public String getUserEmailAddress()
        {
            ZLog.debug("Entering getUserEmailAddress()");

            // Returns the account manager's primary email to the page.
            return ZillowBaseApplication.getInstance().getAccountManager().getPrimaryEmailAddress();
        }

        @JavascriptInterface
        public String getUserPhoneNumber()
        {
            ZLog.info("Entering getUserPhoneNumber() will be null if the permission is not granted");

            return ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(ContactActivity.this);
        }

        @JavascriptInterface
        public void contactModulePixelOffset(int offset) {
            // no-op
        }

        @JavascriptInterface
        public void trackWebviewEvent(String category, String event, String label) {
            // Every event is sent with the building zip, a "Building" property type, a "For Rent"
            // listing type and a value of -1.
            Map<CustomVariable, String> vars = new HashMap<CustomVariable, String>();
            vars.put(CustomVariable.ZIP, mBuildingZip);
            vars.put(CustomVariable.PROPERTY_TYPE, "Building");
            vars.put(CustomVariable.LISTING_TYPE, "For Rent");
            RealEstateAnalytics.trackEvent(category, event, label, -1L, vars);

            // Only the exact triples contact/email/bdp and contact/call/bdp also fire their
            // dedicated rental analytics calls.
            if (category.equals("contact") && event.equals("email") && label.equals("bdp")) {
                RealEstateAnalytics.trackEmailSubmitForRentBdp(ContactActivity.this);
            } else if (category.equals("contact") && event.equals("call") && label.equals("bdp")) {
                RealEstateAnalytics.trackPhoneCallForRentBdp(ContactActivity.this);
            }
        }

        @JavascriptInterface
        public void trackEllenoContactEvent(String category, String event, String label) {
            // no-op
        }

        @JavascriptInterface
        public void showModalAlert(final String title, final String text) {
            final Activity activity = ContactActivity.this;
            if (activity != null){
                // Building and showing the dialog is posted to the UI thread because bridge calls
                // arrive on a background thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The title is wrapped in bold tags and the text is parsed as HTML. The
                        // dialog cannot be cancelled, so only "Dismiss" closes it.
                        builder.setTitle(Html.fromHtml("<b>" + title + "</b>"));
                        builder.setMessage(Html.fromHtml(text));
                        builder.setCancelable(false);
                        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            } else {
                ZLog.warn("Unable to comply -- no activity available");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first requested permission and its first result are checked.
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Reload the form now that the phone number can be read

                ZillowWebView webView = (ZillowWebView) mLayout.findViewById(R.id.webview_view);

                if (webView != null) {

                    // The URL is rebuilt and loaded again rather than reloading whatever page is
                    // currently shown.
                    String urlString = ZillowUrlUtil.getContactFormUrl(ZillowWebServiceClient.getSecureWebHostDomain(),
                            mZpid, "mobile_apps_v1");

                    webView.loadUrl(urlString);
                }
            }
        }
    }
}

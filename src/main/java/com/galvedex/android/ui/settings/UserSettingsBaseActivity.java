/*
 * Settings screen that wires each row of the user_settings layout to an action: opening legal and
 * help pages in WebViewActivity, opening the app market, sending a share intent, showing the
 * Apptentive message center, or signing out. Every row except sign-out records an analytics event
 * before acting. The activity registers with LoginManager for sign-in/out and registration events
 * in onCreate and removes itself in onDestroy. Those callbacks and onResume all call
 * updateLoginRegisterSettings, which sets the sign-in, sign-out and account-name rows from the
 * current login state.
 */
package com.galvedex.android.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.apptentive.android.sdk.Apptentive;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.analytics.UiAnalytics;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest;
import com.galvedex.android.webservices.volley.SignInOutVolleyRequest;

public class UserSettingsBaseActivity extends ZillowBaseActivity implements RegisterUserVolleyRequest.RegisterUserListener, SignInOutVolleyRequest.SignInOutListener {

    /**
     * Kept as fields because updateLoginRegisterSettings changes them after onCreate; they are
     * null until onCreate assigns them.
     */
    protected View mSignIn;
    protected View mSignOut;
    protected TextView mAccountName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_settings);

        final ZillowBaseApplication zillowApp = ZillowBaseApplication.getInstance();

        mSignIn = findViewById(R.id.settings_sign_in_text);
        mSignOut = findViewById(R.id.settings_sign_out_text);
        mAccountName = findViewById(R.id.settings_account_name_text);

        mSignOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click does not refresh the rows itself; they change when a listener callback
                // or onResume runs updateLoginRegisterSettings.
                LoginManager.getInstance().signOut();
            }
        });

        final View termsOfUse = findViewById(R.id.settings_terms_of_use_text);
        termsOfUse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsTermsOfUse();

                // The URL is built from the web host domain read at click time, not when the
                // screen is created.
                String termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(ZillowWebServiceClient.getWebHostDomain());
                WebViewActivity.launch(UserSettingsBaseActivity.this, termsOfUseUrl);
            }
        });

        final View mobileChoices = findViewById(R.id.settings_mobile_choices_text);
        mobileChoices.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsMobileChoices();

                String mobileChoicesURL = ZillowUrlUtil.getZillowMobileChoices();
                WebViewActivity.launch(UserSettingsBaseActivity.this, mobileChoicesURL);
            }
        });

        final View rateApp = findViewById(R.id.settings_rate_this_app);
        // Resolved once and captured by the handler; when it is null the row is hidden just below,
        // so the handler is never reached with a null URI.
        final Uri rateUri = AppMarketUtil.getAppMarketUri(zillowApp);

        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsRateThisApp();

                Intent myIntent = new Intent(Intent.ACTION_VIEW, rateUri);
                startActivity(myIntent);
            }

        });
        rateApp.setVisibility((rateUri != null) ? View.VISIBLE : View.GONE);

        final View privacyPolicy = findViewById(R.id.settings_privacy_policy);
        privacyPolicy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsPrivacyPolicy();

                String privacyPolicyUrl = ZillowUrlUtil.getZillowPrivacyPolicyUrl(ZillowWebServiceClient.getWebHostDomain());
                WebViewActivity.launch(UserSettingsBaseActivity.this, privacyPolicyUrl);
            }
        });

        final View helpCenter = findViewById(R.id.settings_help_center);
        helpCenter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsHelpCenter();

                String helpDeskUrl = ZillowUrlUtil.getZillowHelpDeskUrl();
                WebViewActivity.launch(UserSettingsBaseActivity.this, helpDeskUrl);
            }
        });

        final View shareWithFriend = findViewById(R.id.settings_share_text);
        final Uri shareUri = AppMarketUtil.getAppMarketShortUri(zillowApp);

        shareWithFriend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsShareApp();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, UserSettingsBaseActivity.this.getString(R.string.app_name_for_sharing));
                // The short market URI is appended to the localized text by string concatenation;
                // the share row is hidden when that URI is null.
                sendIntent.putExtra(Intent.EXTRA_TEXT, UserSettingsBaseActivity.this.getString(R.string.settings_sharewithfriend_text) + shareUri);

                startActivity(sendIntent);
            }
        });

        final View customerSupport = findViewById(R.id.settings_customer_support);
        customerSupport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                UiAnalytics.trackClickedUserSettingsCustomerSupport();

                Apptentive.showMessageCenter(UserSettingsBaseActivity.this);
            }
        });

        // Visibility comes from the URIs first and is then overridden, so when the compatibility
        // check passes both share and rate stay hidden even if their URIs exist.
        shareWithFriend.setVisibility((shareUri == null) ? View.GONE : View.VISIBLE);
        // Hide "Share" and "Rate this app" when Amazon Maps is available
        if (AndroidCompatibility.isAmazonMapsV2Available()){
            shareWithFriend.setVisibility(View.GONE);
            rateApp.setVisibility(View.GONE);
        }

        // Paired with the removals in onDestroy so this activity is not left registered with
        // LoginManager after it ends.
        LoginManager.getInstance().addSignInOutListener(this);
        LoginManager.getInstance().addRegisterUserListener(this);
    }

    @Override
    protected void onDestroy() {

        LoginManager.getInstance().removeSignInOutListener(this);
        LoginManager.getInstance().removeRegisterUserListener(this);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();

        // Refreshing on every resume makes the rows match the login state even if it changed while
        // another screen was in front.
        updateLoginRegisterSettings();
    }

    @Override
    public void onSignInOutStart(SignInOutVolleyRequest request) {}

    @Override
    public void onSignInOutEnd(SignInOutVolleyRequest request, SignInRegisterResult response) {
        updateLoginRegisterSettings();
    }

    @Override
    public void onRegisterUserStart(RegisterUserVolleyRequest request) {}

    @Override
    public void onRegisterUserEnd(RegisterUserVolleyRequest request, SignInRegisterResult response) {
        updateLoginRegisterSettings();
    }

    /**
     * Reads the login state and last sign-in email fresh on each call; example: when logged out,
     * sign-in is shown while sign-out and the account name are hidden.
     */
    private void updateLoginRegisterSettings() {
        final boolean loggedIn = LoginManager.getInstance().isUserLoggedIn();
        mSignIn.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        mSignOut.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        // Account name is shown only when signed in and an email address is available
        final boolean showAccountName = (loggedIn && ZillowBaseApplication.getInstance().getLastSignInEmail() != null);
        mAccountName.setVisibility((showAccountName ? View.VISIBLE : View.GONE));
        if (loggedIn) {
            // Fills the localized format string with the last sign-in email whenever the user is
            // logged in.
            mAccountName.setText(String.format(getString(R.string.settings_account_name_fmt), ZillowBaseApplication.getInstance().getLastSignInEmail()));
        }
    }
}

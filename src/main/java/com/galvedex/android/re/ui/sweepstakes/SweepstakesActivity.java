/*
 * Shows a hosted sweepstakes page in a web view, optionally only after the user signs in, and
 * appends the last sign-in email and a device id with its MD5 hash as query parameters. launch
 * packs the target URL and three flags into an explicit Intent. onCreate reads the sign-in flag
 * and either loads the page at once or waits for onLoginEnd to load it. getSweepstakesUrl reads
 * the same extras back, so the keys used in launch and in the readers must stay identical.
 */
package com.galvedex.android.re.ui.sweepstakes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.zillowmap.ui.WebViewActivity;
import com.galvedex.android.zillowmap.util.ParamListStringBuilder;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SweepstakesActivity extends WebViewActivity implements LoginManager.LoginListener
{
    public static void launch(final Activity context, String hostedRedirectUrl, boolean requireSignIn, boolean passDeviceId, boolean passEmail)
    {
        // A null activity or URL is only logged; nothing is started and no exception is thrown.
        if (context == null || hostedRedirectUrl == null)
        {
            ZLog.error("Invalid activity or redirectUrl!");
        }
        else
        {
            Intent activityIntent = new Intent(context, SweepstakesActivity.class);
            activityIntent.setAction(Intent.ACTION_VIEW);
            activityIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // The data URI becomes the base URL that getSweepstakesUrl later reads back with
            // getDataString.
            activityIntent.setData(Uri.parse(hostedRedirectUrl));
            activityIntent.putExtra("com.galvedex.android.zillowmap.RequireSignIn", requireSignIn);
            activityIntent.putExtra("com.galvedex.android.zillowmap.PassDeviceId", passDeviceId);
            activityIntent.putExtra("com.galvedex.android.zillowmap.PassEmail", passEmail);


            context.startActivity(activityIntent);
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        boolean requireSignIn = getIntent().getBooleanExtra("com.galvedex.android.zillowmap.RequireSignIn", false);
        // When sign-in is required and nobody is logged in, nothing is loaded here; onLoginEnd
        // loads the page later.
        if (requireSignIn && !LoginManager.getInstance().isUserLoggedIn())
        {
            // The listener is registered before login is launched so that the end-of-login
            // callback reaches this activity.
            LoginManager.getInstance().addListener(this);
            LoginManager.getInstance().launchLogin(this, R.string.sweepstakes_login_message, RegistrationReason.UNKNOWN, -1);
        }
        else
        {
            loadSweepstakesUrl();
        }
    }

    protected void loadSweepstakesUrl()
    {
        mWebView.loadUrl(getSweepstakesUrl());
    }

    /**
     * Build the sweepstakes URL that will be loaded into the webview, including necessary parameter values
     * that are determined at run-time.
     *
     * @return The fully-formed URL string.
     */
    protected String getSweepstakesUrl()
    {
        Intent intent = this.getIntent();
        String redirectUrl = intent.getDataString().toString();
        boolean passDeviceId = intent.getBooleanExtra("com.galvedex.android.zillowmap.PassDeviceId", false);
        boolean passEmail = intent.getBooleanExtra("com.galvedex.android.zillowmap.PassEmail", false);

        ParamListStringBuilder sweepstakesUrl = new ParamListStringBuilder("&", false);
        // The "?" is appended directly after the base URL, and each later parameter is joined with
        // the "&" separator given to the builder.
        sweepstakesUrl.append(redirectUrl + "?");

        if (passEmail)
        {
            String email = REUILibraryApplication.getInstance().getLastSignInEmail();
            sweepstakesUrl.appendParam("email", email);
        }

        if (passDeviceId)
        {
            // Prefer the legacy device ID if we have it.
            String deviceId = ZillowWebServiceClient.getLegacyDeviceId();

            // An empty legacy id falls back to the Android ID, so the device_id parameter always
            // carries one of the two.
            if (StringUtil.isEmpty(deviceId))
            {
                // No legacy device ID; fall back to the Android ID.
                deviceId = ZillowWebServiceClient.getAndroidId();
            }

            sweepstakesUrl.appendParam("device_id", deviceId);

            // The id is upper-cased before the fixed suffix is appended, so the same id in any
            // letter case gives the same hash.
            String hash = computeMD5(deviceId.toUpperCase() + "SWEEPSTAKES_SALT_PLACEHOLDER");
            sweepstakesUrl.appendParam("hash", hash);
        }

        // Only the base URL is logged, not the email, id or hash parameters.
        ZLog.verbose("Sweepstakes URL=" + redirectUrl);

        return sweepstakesUrl.toString();
    }

    public static String computeMD5(String s)
    {
        String hash = null;

        try
        {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(s.getBytes(), 0, s.length());

            // Signum 1 keeps the 16-byte digest non-negative, and %032x pads it with zeros to 32
            // hex digits, so a digest whose first byte is zero still gives 32 characters.
            BigInteger hashInt = new BigInteger(1, m.digest());
            hash = String.format("%1$032x", hashInt);
        }
        catch (NoSuchAlgorithmException e)
        {
            // If MD5 is unavailable, the error is logged and null is returned.
            ZLog.error(e);
        }

        return hash;
    }

    @Override
    public void onLoginEnd(int result, int requestCode, Activity activity)
    {
        // Login can end without a signed-in user; in that case the page is never loaded and the
        // web view stays empty.
        if (LoginManager.getInstance().isUserLoggedIn())
        {
            REUILibraryApplication.dismissProgressDialog();
            loadSweepstakesUrl();
        }
    }

    @Override
    public void onLogoutEnd()
    {
        // no op
    }
}

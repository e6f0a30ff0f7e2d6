/*
 * Wraps the Facebook Android SDK in a lazily created, process-wide single instance. It logs in and
 * out, publishes a home through the feed dialog, and fetches the user's ID and email from the
 * Graph API. Login calls authorize with the email permission, and the hosting activity must
 * forward its results to onActivityResult so the SDK can finish. Sharing needs a valid session,
 * which is why loginAndShareHome chains a login listener whose completion calls shareHome.
 * Outcomes flow through listener classes that post toasts or error alerts to the activity's UI
 * thread. The user ID and email are cached in fields that every login and logout clears.
 */
package com.galvedex.android.zillowmap.sharing.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.PackageUtil;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FacebookClient
{
    private static final String FB_APPLICATION_ID = "YOUR_FACEBOOK_APP_ID";
    private static final String[] FB_PERMISSIONS =
        new String[] {"email"};
    private static final String FB_ACTION_PUBLISH = "feed";
    /**
     * One instance shared by every caller, created on the first getInstance call.
     */
    private static FacebookClient mFacebookClient;
    private Facebook mFacebook;
    private AsyncFacebookRunner mAsyncFacebook;
    /**
     * Key in the publish dialog's result bundle for the new post's ID;
     * ZillowFacebookDialogListener treats its presence as a successful publish.
     */
    private static String POST_ID = "post_id";
    private String mUserId;
    private String mUserEmail;

    private FacebookClient()
    {
        // The session object and the async runner built on it live as long as the single instance.
        mFacebook = new Facebook(FB_APPLICATION_ID);
        mAsyncFacebook = new AsyncFacebookRunner(mFacebook);
    }

    public static FacebookClient getInstance()
    {
        if (mFacebookClient == null)
        {
            mFacebookClient = new FacebookClient();
        }
        return mFacebookClient;
    }

    public String getAccessToken()
    {
        return mFacebook.getAccessToken();
    }

    /**
     * Builds an explicit intent naming an activity in another package and reports whether it
     * resolves, i.e. whether that app is installed with that activity.
     */
    public boolean isFacebookAppInstalled(final Activity activity)
    {
        Intent intent = new Intent();
        intent.setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        intent.putExtra("client_id", FB_APPLICATION_ID);

        return PackageUtil.activityExistsForIntent(activity, intent);
    }

    public boolean isLoggedIn()
    {
        return mFacebook.isSessionValid();
    }

    public void logIn(final Activity activity, FacebookLoginListener loginListener)
    {
        // Clearing the cache makes getUserId and getUserEmail fetch again for whichever account
        // logs in.
        mUserId = null;
        mUserEmail = null;
        // With no listener given, a plain login listener is used that only toasts success or shows
        // an error alert.
        if (loginListener == null)
        {
            loginListener = new FacebookLoginListener(activity);
        }
        mFacebook.authorize(activity, 
                            FB_PERMISSIONS,
                            loginListener);
    }

    public void logOut(final Activity activity)
    {
        mUserId = null;
        mUserEmail = null;
        // Logout runs on the async runner, and its result reaches FacebookLogoutListener's request
        // callbacks.
        mAsyncFacebook.logout(activity, new FacebookLogoutListener(activity));
    }

    public void loginAndShareHome(final Activity activity, final HomeFormat home)
    {
        if (!isLoggedIn())
        {
            logIn(activity, new FacebookLoginListener(activity)
            {
                @Override
                public void onComplete(Bundle value)
                {
                    // super shows the login toast first; shareHome then runs with the listener's
                    // stored activity and still throws if the session is not valid.
                    super.onComplete(value);
                    shareHome(mActivity, home);
                }
            });
        }
        else
        {
            shareHome(activity, home);
        }
    }

    public void shareHome(final Activity activity, final HomeFormat home)
    {
        if (!isLoggedIn())
        {
            // Throws instead of logging in; callers wanting automatic login go through
            // loginAndShareHome.
            throw new IllegalArgumentException("User must be logged in before sharing a home!");
        }

        final Bundle params = new Bundle();
        params.putString("message", activity.getString(R.string.email_home_body));
        final String homeUrl = ZillowWebServiceClient.getViewOnZillowUrl(home.getZpid());
        params.putString("link", homeUrl);
        params.putString("picture", home.getHomeInfo().getImageLink());
        params.putString("name", home.getAddress());
        params.putString("caption", home.getStatusPrice());
        // Joins four HomeFormat values with ", " in the order beds, baths, finished square feet,
        // home type.
        final String bodyDescription = home.getBedroomsWithPrefix() + ", " 
                                       + home.getBathroomsWithPrefix() + ", "
                                       + home.getFinishedSqFtWithPrefix() + ", "
                                       + home.getHomeType();
        params.putString("description", bodyDescription);
        final String viewOnZillowPrefix = activity.getString(R.string.facebook_view_on_zillow_prefix);
        final String viewOnZillowText = activity.getString(R.string.facebook_view_on_zillow_link);
        // The prefix string is inserted raw before the inner object, so it must supply its own key
        // syntax, such as a quoted name and colon. The text and URL are inserted unescaped, so
        // they must contain no double quotes.
        final String viewOnZillowJSON = String.format("{ %s { \"text\": \"%s\", \"href\":\"%s\" } }", 
                                                viewOnZillowPrefix, 
                                                viewOnZillowText, 
                                                homeUrl);
        params.putString("properties", viewOnZillowJSON);

        // The feed dialog's result goes to a publish listener, which toasts only when a post ID
        // comes back.
        mFacebook.dialog(activity,
                         FB_ACTION_PUBLISH,
                         params,
                         new FacebookPublishListener(activity));
    }

    /**
     * Throws when no session is valid. Otherwise returns the cached ID or makes a blocking Graph
     * request to "me" for the id field. Any failure is logged and returns null, leaving the cache
     * empty so the next call tries again.
     */
    public String getUserId()
    {
        if (!isLoggedIn())
        {
            throw new IllegalArgumentException("User must be logged in before getting user ID!");
        }

        if (mUserId != null)
        {
            return mUserId;
        }

        Bundle params = new Bundle();
        params.putString("fields", "id");
        try
        {
            String result = mFacebook.request("me", params);
            JSONTokener jsonTokener = new JSONTokener(result);
            JSONObject facebookUser = (JSONObject) jsonTokener.nextValue();
            mUserId = facebookUser.getString("id");

            ZLog.verbose("Facebook userId = " + mUserId);
        }
        catch (Exception e)
        {
            ZLog.error("Error calling Facebook Graph API: " + e);
        }

        return mUserId;
    }

    /**
     * Same flow as getUserId for the email field; if the response lacks "email", getString throws,
     * the exception is caught, and null is returned.
     */
    public String getUserEmail()
    {
        if (!isLoggedIn())
        {
            throw new IllegalArgumentException("User must be logged in before getting user email!");
        }

        if (mUserEmail != null)
        {
            return mUserEmail;
        }

        Bundle params = new Bundle();
        params.putString("fields", "email");
        try
        {
            String result = mFacebook.request("me", params);
            JSONTokener jsonTokener = new JSONTokener(result);
            JSONObject facebookUser = (JSONObject) jsonTokener.nextValue();
            mUserEmail = facebookUser.getString("email");

            ZLog.verbose("Facebook email = " + mUserEmail);
        }
        catch (Exception e)
        {
            ZLog.error("Error calling Facebook Graph API: " + e);
        }

        return mUserEmail;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Passes the activity result to the SDK so it can complete the authorization begun in
        // logIn and notify the login listener.
        mFacebook.authorizeCallback(requestCode, resultCode, data);
    }

    /**
     * Shared listener base: each subclass fixes the success and failure string IDs, and messages
     * are shown on the stored activity.
     */
    private class ZillowFacebookDialogListener implements Facebook.DialogListener
    {
        protected Activity mActivity;
        protected int mSuccessStringId;
        protected int mFailureStringId;

        public ZillowFacebookDialogListener(Activity activity, int successStringId, int failureStringId)
        {
            mActivity = activity;
            mSuccessStringId = successStringId;
            mFailureStringId = failureStringId;
        }

        @Override
        public void onComplete(Bundle value)
        {
            String postId = null;
            // Only publish results are checked for a post ID. For login and logout, completion
            // alone counts as success. A null bundle is therefore fine for them, and a publish
            // bundle without post_id shows no toast.
            if (mSuccessStringId == R.string.facebook_publish_success)
            {
                postId = value.getString(POST_ID);
            }
            final boolean successfulPublish = (postId != null);

            // Showing the toast through runOnUiThread lets this work whichever thread delivers the
            // callback.
            mActivity.runOnUiThread(new Runnable() {
                public void run()
                {
                    if (successfulPublish || (mSuccessStringId != R.string.facebook_publish_success))
                    {
                        ZillowApplication.displayToast(mActivity, mSuccessStringId);
                    }
                }
            });
        }

        @Override
        public void onFacebookError(FacebookError e)
        {
            displayErrorMessage(mFailureStringId, e.toString());
        }

        @Override
        public void onError(DialogError e)
        {
            displayErrorMessage(mFailureStringId, e.toString());
        }

        @Override
        public void onCancel()
        {
        }

        protected void displayErrorMessage(final int errorStringId, final String errorDescription)
        {
            mActivity.runOnUiThread(new Runnable() {
                public void run()
                {
                    String title = mActivity.getString(R.string.facebook_error_title);
                    // Alert text is the failure string, a colon, then the error's toString, under
                    // a shared error title.
                    String error = mActivity.getString(errorStringId) + ": " + errorDescription;
                    ZillowApplication.displayAlertDialog(mActivity, title, error);
                }
            });
        }
    }

    /**
     * Public so callers can pass it to logIn or subclass it, as loginAndShareHome does to chain
     * sharing.
     */
    public class FacebookLoginListener extends ZillowFacebookDialogListener
    {
        public FacebookLoginListener(Activity activity)
        {
            super(activity, R.string.facebook_login_success, R.string.facebook_login_failure);
        }
    }

    private class FacebookPublishListener extends ZillowFacebookDialogListener
    {
        public FacebookPublishListener(Activity activity)
        {
            super(activity, R.string.facebook_publish_success, R.string.facebook_publish_failure);
        }
    }

    /**
     * Also implements the runner's request listener, because logout results arrive through
     * AsyncFacebookRunner rather than a dialog.
     */
    public class FacebookLogoutListener extends ZillowFacebookDialogListener implements AsyncFacebookRunner.RequestListener
    {
        public FacebookLogoutListener(Activity activity)
        {
            super(activity, R.string.facebook_logout_success, R.string.facebook_logout_failure);
        }

        @Override
        public void onComplete(String response, Object state)
        {
            // Forwards a null bundle to the dialog overload; this is safe because the post_id
            // lookup only runs for the publish message ID.
            onComplete(null);
        }

        @Override
        public void onIOException(IOException e, Object state)
        {
            displayErrorMessage(mFailureStringId, e.toString());
        }

        @Override
        public void onFileNotFoundException(FileNotFoundException e, Object state)
        {
            displayErrorMessage(mFailureStringId, e.toString());
        }

        @Override
        public void onMalformedURLException(MalformedURLException e, Object state)
        {
            displayErrorMessage(mFailureStringId, e.toString());
        }

        @Override
        public void onFacebookError(FacebookError e, Object state)
        {
            // Drops the state and reuses the single-argument handler, which shows the logout
            // failure alert.
            onFacebookError(e);
        }
    }
}

/*
 * Wraps the Facebook SDK's login state and login flow behind static methods. logIn stores one
 * pending callback and starts a read-permission login for email. registerFacebookManager installs
 * the SDK callback that forwards the outcome to that pending callback and then clears it. It must
 * be called with the CallbackManager that receives the activity's results, or the stored callback
 * is never reached. The query methods read the SDK's current access token on each call, so they
 * reflect the latest login or logout.
 */
package com.galvedex.android.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.List;

public class FacebookClient {
    protected static final List<String> FB_PERMISSIONS = Arrays.asList("email");
    /**
     * Only one login can be pending. A second logIn before the first completes replaces the
     * earlier callback, which is then never called.
     */
    private static FacebookCallback mFacebookCallback;

    public static AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    /**
     * A token that is present but expired counts as logged out.
     */
    public static boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    public static void logIn(Activity activity, FacebookCallback<LoginResult> callback)
    {
        mFacebookCallback = callback;
        LoginManager.getInstance().logInWithReadPermissions(activity, FB_PERMISSIONS);
    }

    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    public static boolean isPermissionGranted(String permission) {
        return AccessToken.getCurrentAccessToken() != null
                && AccessToken.getCurrentAccessToken().getPermissions() != null
                && AccessToken.getCurrentAccessToken().getPermissions().contains(permission);
    }

    public static String getUserId() {
        // Throws rather than returning null when there is no valid token, so call isLoggedIn
        // first.
        if (!isLoggedIn()) {
            throw new IllegalStateException("User must be logged in before getting user ID!");
        }

        return AccessToken.getCurrentAccessToken().getUserId();
    }

    public static String getFacebookAppId(Context context) {
        return Utility.getMetadataApplicationId(context);
    }

    public static void registerFacebookManager(CallbackManager callbackManager) {

        ZLog.verbose("Facebook Login callback added.");
        // Each outcome forwards to the pending callback at most once and then clears it. A later
        // event with no logIn in between is only logged.
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                ZLog.verbose("Facebook Login Success");
                if (mFacebookCallback != null) {
                    mFacebookCallback.onSuccess(loginResult);
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onCancel() {
                ZLog.verbose("Facebook Login Canceled");
                if (mFacebookCallback != null) {
                    mFacebookCallback.onCancel();
                    mFacebookCallback = null;
                }
            }

            @Override
            public void onError(FacebookException error) {
                ZLog.error("Facebook Login Error " + error);
                if (mFacebookCallback != null) {
                    mFacebookCallback.onError(error);
                    mFacebookCallback = null;
                }
            }
        };
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
    }

}

/*
 * Fetches a Google OAuth2 access token for one account email on a background thread. It reports
 * the token, together with the caller's purpose, to a listener when the task completes.
 * doInBackground stores the token in a field and onPostExecute hands it over, so the token is null
 * when retrieval fails or is skipped. The listener receives at most one report.
 */
package com.galvedex.android.googleplus;

import android.accounts.Account;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAsyncTask;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ExternalAuthPurpose;

import java.io.IOException;

public class GoogleAuthTokenRetrievalTask extends ZAsyncTask<Void, Void, Void> {

    private String mAccountEmail;
    private String mAuthToken;

    private GoogleAuthTokenRetrievalListener mListener;
    private ExternalAuthPurpose mPurpose;

    public interface GoogleAuthTokenRetrievalListener {
        void onRetrievalEnd(String authToken, ExternalAuthPurpose purpose);
    }

    public GoogleAuthTokenRetrievalTask (String accountEmail, GoogleAuthTokenRetrievalListener googleTokenRetrievalListener, ExternalAuthPurpose purpose) {
        mAccountEmail = accountEmail;
        mListener = googleTokenRetrievalListener;
        mPurpose = purpose;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // An empty email skips the fetch, and a non-null listener then receives null.
        if (!StringUtil.isEmpty(mAccountEmail) && (mListener != null)) {

            String scope = "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.login";
            // Every failure is caught and logged, leaving mAuthToken null, so the listener
            // receives null rather than an exception. A missing consent also opens Google's
            // consent screen, so a later retrieval gets the token.
            try {

                // The account type "com.google" selects the device's Google account with this
                // email.
                mAuthToken = GoogleAuthUtil.getToken(ZillowBaseApplication.getInstance().getApplicationContext(),
                        new Account(mAccountEmail, "com.google"), scope);
            } catch (IOException e) {

                ZLog.error("GoogleAuthTokenRetrievalTask IOException\n" + e.getMessage());
                ZLog.error(e);

            } catch (UserRecoverableAuthException e) {

                ZLog.error("GoogleAuthTokenRetrievalTask GoogleAuthException\n" + e.getMessage());
                ZLog.error(e);
                ZillowBaseApplication.getInstance().startActivity(e.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (GoogleAuthException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (mListener != null) {
            mListener.onRetrievalEnd(mAuthToken, mPurpose);
        }
        // Clearing the listener stops it from being called twice and releases the reference once
        // the task ends.
        mListener = null;
    }

}

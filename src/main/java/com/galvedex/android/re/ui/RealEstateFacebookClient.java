/*
 * Adds home sharing to the Facebook client by logging the user in first if needed and then opening
 * the Facebook share dialog for one home. loginAndShareHome either shares at once when a session
 * exists or starts a login whose success callback does the share. shareHome builds a link to the
 * home on the web host with a title of beds, baths, finished square feet and home type and the
 * home's image link.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;
import android.net.Uri;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.facebook.FacebookClient;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.core.ZillowUrlUtil;

/**
 * A wrapper class for adding in any Real Estate specific functionality to {@link com.galvedex.android.facebook.FacebookClient}.
 */
public class RealEstateFacebookClient extends FacebookClient {
    public static void loginAndShareHome(final Activity activity, final HomeInfo home, HomeSearchFilter filter) {
        if (!FacebookClient.isLoggedIn()) {
            // Only success leads to a share; cancel and error end the flow with no share and
            // nothing logged.
            FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    shareHome(activity, home, loginResult);
                }

                @Override
                public void onCancel() {}

                @Override
                public void onError(FacebookException e) {}
            };
            // Control returns at once; the share happens later in onSuccess, if login succeeds.
            FacebookClient.logIn(activity, callback);
        }
        // User is already logged in
        else {
            // No LoginResult is needed since shareHome accepts an existing login
            shareHome(activity, home, null);
        }
    }

    public static void shareHome(Activity activity, HomeInfo home, LoginResult loginResult) {
        // Sharing needs either an existing session or a login result that carries an access token,
        // otherwise IllegalArgumentException is thrown.
        if (!isLoggedIn() && (loginResult == null || loginResult.getAccessToken() == null)) {
            throw new IllegalArgumentException("User must be logged in before sharing a home!");
        }

        // The link points at the home's page on the web host, chosen by its zpid.
        String homeUrl = ZillowUrlUtil.getViewOnZillowUrl(ZillowWebServiceClient.getWebHostDomain(), home.getZpid());

        String bedrooms = HomeFormat.getBedroomsWithPrefix(activity, home);
        String bathrooms = HomeFormat.getBathroomsWithPrefix(activity, home);
        String finishedSqft = HomeFormat.getFinishedSqFtWithPrefix(activity, home);
        String homeType = HomeFormat.getHomeType(activity, home.getHomeType());
        // The title joins the four formatted pieces with ", ", for example "3 beds, 2 baths, 1,500
        // sqft, House" if the formatters return such text.
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(homeUrl))
                .setContentTitle(bedrooms + ", " + bathrooms + ", " + finishedSqft + ", " + homeType)
                .setImageUrl(Uri.parse(home.getImageLink()))
                .build();

        ShareDialog.show(activity, shareLinkContent);
    }
}

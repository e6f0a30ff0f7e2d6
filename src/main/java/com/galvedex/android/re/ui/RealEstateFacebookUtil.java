/*
 * Shares a home listing to Facebook, logging in first when needed. loginAndShareHome checks the
 * client's session: if already logged in it calls shareHome at once with no login result,
 * otherwise it calls shareHome from the login success callback with the fresh result. shareHome
 * builds the listing URL and a comma-separated summary of bedrooms, bathrooms, finished square
 * feet and home type, then passes them to the client along with the home's image link.
 */
package com.galvedex.android.re.ui;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.base.auth.facebook.FacebookClient;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

public class RealEstateFacebookUtil {
    public static void loginAndShareHome(final FacebookClient fbClient, final Activity activity, final HomeInfo homeInfo, final HomeSearchFilter homeSearchFilter) {
        // Login if we're not already logged in
        if (!fbClient.isLoggedIn()) {
            fbClient.logIn(activity, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // Share to fb
                    shareHome(fbClient, activity, homeInfo, result);
                }

                // A cancelled or failed login ends the flow silently, and nothing is shared.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {

                }
            });

        } else {
            shareHome(fbClient, activity, homeInfo, null);
        }
    }

    public static void shareHome(FacebookClient client, Activity activity, HomeInfo home, LoginResult res) {
        // The listing URL is built against the web host URI supplied by the injector.
        String hdpUrl = ZillowUrlUtil.getViewOnZillowUrl(ZillowWebHostInjector.get().webHost().getUri(), home);

        // Each part is formatted with the activity's resources, so labels follow the current
        // locale; the parts are joined with ", " in a fixed order.
        String message = HomeFormat.getBedroomsWithPrefix(activity, home) + ", " + HomeFormat.getBathroomsWithPrefix(activity, home) + ", " + HomeFormat.getFinishedSqFtWithPrefix(activity, home) + ", " + HomeFormat.getHomeType(activity, home.getHomeType());

        client.shareOnFacebook(activity, message, hdpUrl, home.getImageLink(), res);
    }
}

package com.galvedex.android.ui.base.auth.facebook;

import android.app.Activity;
import android.net.Uri;

import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * The Facebook client the app's screens share with: the sign-in of
 * {@link com.galvedex.android.facebook.FacebookClient}, and sharing a link to Facebook.
 */
public class FacebookClient extends com.galvedex.android.facebook.FacebookClient {

    /**
     * Opens Facebook's share dialog for a link, quoting the message and showing the image. The
     * login result is not needed by the dialog, which uses the current access token; nothing is
     * shared without a link.
     */
    public void shareOnFacebook(Activity activity, String message, String url, String imageLink, LoginResult loginResult) {
        if (activity == null || StringUtil.isEmpty(url)) {
            ZLog.warn("Nothing to share on Facebook");
            return;
        }
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(message);
        if (!StringUtil.isEmpty(imageLink)) {
            builder.setImageUrl(Uri.parse(imageLink));
        }
        ShareDialog.show(activity, builder.build());
    }
}

package com.galvedex.android.util;

import android.app.Activity;

import com.galvedex.android.ui.base.web.WebViewActivity;

/**
 * Opens a URL in the app's web view screen.
 */
public class WebBrowserLauncher {
    public void launchUrlInWebview(String url, Activity activity) {
        WebViewActivity.launch(activity, url);
    }
}

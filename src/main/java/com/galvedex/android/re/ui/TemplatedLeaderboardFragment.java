/*
 * Shows the agent leaderboard as a web template page and feeds it JSON from the shared
 * LeaderboardManager. The fragment registers as a manager listener in onCreate and unregisters in
 * onDestroy, issues a LIST request each time its view is created and again on every filter change.
 * Start and end callbacks for any request except COUNT are forwarded to the base template's
 * loading and data hooks. When rendering completes it hides the progress bar and reveals the web
 * view layout on the UI thread; link taps inside the page either stay in the web view or open a
 * details activity for that URL.
 */
package com.galvedex.android.re.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homedetailsscreen.BaseTemplateFragment;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.ProDirectoryVolleyRequest;

public class TemplatedLeaderboardFragment extends BaseTemplateFragment implements LeaderboardManager.LeaderboardManagerListener {

    /**
     * The resource name travels in the argument bundle, so it is restored with the arguments when
     * the fragment is recreated.
     */
    public static TemplatedLeaderboardFragment createInstance()
    {
        TemplatedLeaderboardFragment fragment = new TemplatedLeaderboardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BaseTemplateFragment.resourceName", ResourceManager.ResourceEnum.LEADERBOARD.getFullResourceName());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so the manager calls back only while the
        // fragment exists.
        LeaderboardManager.getInstance().addLeaderboardListener(this);
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View fragmentLayout = super.onCreateView(inflater, container, savedInstanceState);

        // The request goes out after the base view is built, so the loading and data hooks it
        // triggers have a layout to act on.
        issueLeaderboardDataRequest();

        return fragmentLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        RealEstateAnalytics.trackAgentFinderPageView();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further manager callbacks reaching a fragment
        // being torn down.
        LeaderboardManager.getInstance().removeLeaderboardListener(this);
        super.onDestroy();
    }

    private void issueLeaderboardDataRequest() {
        ZLog.verbose("Issuing ProDirectory request...");
        LeaderboardManager.getInstance().sendProDirectoryVolleyRequest(ProDirectoryVolleyRequest.ProDirectoryRequestType.LIST);
    }

    /*
    LeaderboardManagerListener methods
     */
    @Override
    public void onLeaderboardRequestStart(ProDirectoryVolleyRequest request) {
        // COUNT requests are ignored here and in onLeaderboardRequestEnd, so only list results
        // reach the template as JSON.
        if (request.getRequestType() != ProDirectoryVolleyRequest.ProDirectoryRequestType.COUNT) {
            super.onJsonDataRequested();
        }
    }

    @Override
    public void onLeaderboardRequestEnd(ProDirectoryVolleyRequest request, String json) {
        if (request.getRequestType() != ProDirectoryVolleyRequest.ProDirectoryRequestType.COUNT) {
            super.onJsonDataAvailable(json);
        }
    }

    @Override
    public void onFilterChanged(AgentFilter filter) {
        // Any filter change asks for a fresh LIST; the response reaches the template through
        // onLeaderboardRequestEnd.
        LeaderboardManager.getInstance().sendProDirectoryVolleyRequest(ProDirectoryVolleyRequest.ProDirectoryRequestType.LIST);
    }


    public void onRenderTemplateComplete()
    {
        // With no activity attached the completion is only logged and the UI is left as it is.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.warn("null activity!");
        }
        else {
            // View changes are posted through runOnUiThread, which runs them at once when already
            // on the UI thread and queues them otherwise.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZLog.verbose("Render Complete (UI thread)");

                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    // The layout is made visible only once, when render completes, which keeps the
                    // page hidden while the template is still drawing.
                    LinearLayout linearLayout = (LinearLayout)fragmentLayout.findViewById(R.id.webview_layout);
                    if (linearLayout.getVisibility() != View.VISIBLE) {
                        linearLayout.setVisibility(View.VISIBLE);
                        ZLog.verbose("Set webview to be VISIBLE");
                    }
                }
            });
        }

    }

    @Override
    protected int getWebViewLayoutId()
    {
        return R.layout.templated_leaderboard_layout;
    }


    @Override
    public void onWebPageNavigation(String url) {
        if (url.startsWith("file:///")) {
            String originalUrl = url;
            String prefix = ZillowWebServiceClient.getWebHostDomain();
            url = prefix + url.substring(7);

            ZLog.verbose("url transformed from " + originalUrl + " to " + url);
        }

        // Only URLs that the web view does not handle itself open a new details activity.
        if (! shouldOverrideUrlLoading(webView, url)) {
            Activity activity = getActivity();
            if (activity != null) {
                // The activity gets the URL plus a home item id built from 0, and nothing is
                // launched when the fragment has no activity.
                HomeDetailsActivity.launch(new DetailsContextLauncher(activity)
                        .setMappableItemID(new HomeMapItemId(0))
                        .setUrl(url));
            }
        }
    }

    @Override
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder()
    {
        TemplateConfig.TemplateConfigBuilder builder = new TemplateConfig.TemplateConfigBuilder();
        builder.setWebView(webView);
        builder.setActivity(getActivity());
        // The template prefers the API host, while onWebPageNavigation rewrites file links onto
        // the web host instead.
        builder.setPreferredHost(ZillowWebServiceClient.getApiHostDomain());

        return builder;
    }
}

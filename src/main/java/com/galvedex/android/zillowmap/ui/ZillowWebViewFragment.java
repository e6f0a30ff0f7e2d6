/*
 * Shows a web page for a URL in a WebView with JavaScript turned off, and shows a progress bar
 * while the page loads. createInstance puts the URL into a VIEW intent with the BROWSABLE category
 * and turns that intent into fragment arguments. onCreateView turns the arguments back into an
 * intent and loads its data only when isUrlIntent accepts it. When a load error occurs, the views
 * are hidden, the back stack is popped and an alert is shown. Subclasses can change the layout,
 * URL interception and page-finished handling through the protected hooks.
 */
package com.galvedex.android.zillowmap.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ZLog;

/**
 * Fragment that shows a web view.
 */
public class ZillowWebViewFragment extends Fragment
{
    /**
     * Both views are assigned in onCreateView and used by the client callbacks, so they stay null
     * until the view is created.
     */
    protected WebView mWebView;
    protected ProgressBar mProgressBar;

    /**
     * Returns null when activity is null; otherwise the URL travels inside the arguments as intent
     * data.
     */
    public static ZillowWebViewFragment createInstance(FragmentActivity activity, String url)
    {
        ZillowWebViewFragment retVal;
        if (activity == null)
        {
            retVal = null;
        }
        else
        {
            Intent intent = new Intent(activity, ZillowWebViewFragment.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri data = Uri.parse(url);
            intent.setData(data);

            retVal = new ZillowWebViewFragment();

            // The action, category and data set above are exactly what isUrlIntent checks when the
            // arguments are read back in onCreateView.
            Bundle args = ZillowBaseActivity.intentToFragmentArguments(intent);
            retVal.setArguments(args);
        }

        return retVal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ZLog.verbose("onCreateView");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getWebViewLayoutId(), container, false);

        mProgressBar = (ProgressBar) root.findViewById(R.id.webview_progress_bar);

        mWebView = (WebView) root.findViewById(R.id.webview_view);
        mWebView.getSettings().setJavaScriptEnabled(false); // don't need/want JavaScript at this point
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // We want to handle progress
        mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // Progress runs from 0 to 100, so a value of 40 shows the bar and 100 hides it;
                // INVISIBLE keeps the bar's layout space.
                if (newProgress < 100)
                {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                else
                {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient()
        {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // Hide WebView and Progbar
                mWebView.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.INVISIBLE);

                // A detached fragment has no activity, and then the views are only hidden: nothing
                // is popped, logged or shown.
                if (getActivity() != null)
                {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fm.popBackStack();

                    // Output data, just for completeness
                    ZLog.error("errorCode=" + errorCode + ", description=" + description);
                    ZLog.error("failingUrl=" + failingUrl);

                    // Show a dialog box
                    String alertTitle = getActivity().getString(R.string.web_view_error_title);
                    // With description "timeout" and errorCode -8, the text becomes the error
                    // message string followed by " timeout (-8)".
                    String errorMessage = getActivity().getString(R.string.web_view_error_message) + " " + description + " (" + errorCode + ")";
                    ZillowApplication.displayAlertDialog(getActivity(), alertTitle, errorMessage);
                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                ZLog.info("shouldOverrideUrlLoading() url=" + url);

                // Defers to the fragment hook; returning true stops the WebView from loading the
                // URL itself, while the default false lets it load in place.
                return ZillowWebViewFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                ZillowWebViewFragment.this.onPageFinished(view, url);
            }
        });

        Intent intent = ZillowBaseActivity.fragmentArgumentsToIntent(getArguments());
        // Without VIEW, BROWSABLE and non-null data, nothing is loaded and the WebView stays
        // blank.
        if (isUrlIntent(intent))
        {
            mWebView.loadUrl(intent.getData().toString());
        }

        return root;
    }

    /**
     * An overriding layout must contain webview_progress_bar and webview_view, because
     * onCreateView uses both right after inflating.
     */
    protected int getWebViewLayoutId()
    {
        return R.layout.webview;
    }

    protected boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        return false;
    }

    /**
     * Empty hook, called from the WebViewClient after each page finishes loading.
     */
    protected void onPageFinished(WebView view, String url)
    {
    }

    /**
     * Only logs the menu and adds no items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        ZLog.verbose("onCreateOptionsMenu() - menu=" + menu);
    }

    protected boolean isUrlIntent(Intent intent)
    {
        // getCategories can return null when no category was added, so it is checked before
        // contains.
        return Intent.ACTION_VIEW.equals(intent.getAction()) &&
            intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) && intent.getData() != null;
    }
}

/*
 * Shows a home's mobile details page in a web view and reports to registered listeners.
 * createInstance turns the details URL for a zpid into a browsable VIEW intent, then into fragment
 * arguments with the zpid added. onCreate reads the zpid back, so it survives recreation. Each
 * link the page follows and each finished page load goes to every listener along with the current
 * zpid.
 */
package com.galvedex.android.zillowmap.ui.homedetailsscreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.galvedex.android.zillowmap.ui.ZillowBaseActivity;
import com.galvedex.android.zillowmap.ui.ZillowWebViewFragment;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.List;

/**
 * A home's details: the web service's mobile details page for the zpid, or a page it links to. Links away from the
 * details page go to the listeners.
 */
public class HomeDetailsFragment extends ZillowWebViewFragment
{
    public interface HomeDetailsFragmentListener
    {
        void onHdpLoaded(int zpid);
        void onHdpClosed(int zpid);
        void onHdpDisplayPhotoViewer(int zpid, int photoIndex);
        void onHdpSaveFavoriteHome(int zpid);
        void onHdpRemoveFavoriteHome(int zpid);
        void onHdpDisplayHomeDetails(int zpid);
        void onHdpViewOnMap(int zpid);
        void onHdpViewOnZillow(int zpid);
        void onHdpUrlLink(int zpid, String url);
        void onHdpCallAgent(int zpid, String phoneNumber);
        void onHdpEmailAgent(int zpid, String email, String subject);
        void onHdpDisplayAboutZestimate();
        void onHdpDisplayBankOwnedInfo();
    }

    protected static final String ARG_ZPID = "hdp_zpid";

    protected final List<HomeDetailsFragmentListener> mListeners = new ArrayList<HomeDetailsFragmentListener>();
    /**
     * -1 means no home yet.
     */
    protected int mZpid = -1;

    /**
     * Only the zpid picks the page; the list argument is not passed on.
     */
    public static HomeDetailsFragment createInstance(FragmentActivity activity, int zpid, Integer[] zpidList)
    {
        return createInstance(activity, ZillowWebServiceClient.getMobilePropertyDetailsUrl(zpid, false), zpid);
    }

    public static HomeDetailsFragment createInstance(FragmentActivity activity, String url, int zpid)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // The zpid is stored in the arguments next to the URL, so onCreate can recover it after
        // the framework recreates the fragment from them.
        Bundle args = ZillowBaseActivity.intentToFragmentArguments(intent);
        args.putInt(ARG_ZPID, zpid);
        HomeDetailsFragment fragment = new HomeDetailsFragment();
        fragment.setArguments(args);
        // The field is also set directly, so getZpid is right before onCreate runs.
        fragment.mZpid = zpid;
        return fragment;
    }

    public int getZpid()
    {
        return mZpid;
    }

    public void addListener(HomeDetailsFragmentListener listener)
    {
        // Null and already-added listeners are skipped, so each listener is told once per event.
        if (listener != null && !mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    /** Shows another home's details in this fragment. */
    public void displayHome(int zpid, boolean clearHistory)
    {
        // The zpid changes even when there is no web view, so later callbacks report the new home;
        // the page loads only when the view exists.
        mZpid = zpid;
        if (mWebView != null)
        {
            if (clearHistory)
            {
                // Clearing the history keeps Back inside the web view from returning to the
                // previous home's page.
                mWebView.clearHistory();
            }
            mWebView.loadUrl(ZillowWebServiceClient.getMobilePropertyDetailsUrl(zpid, false));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Defaults to the field's current value when the argument is absent.
        mZpid = getArguments().getInt(ARG_ZPID, mZpid);
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Every listener gets the URL; the result is true only when at least one listener was
        // told, and false when there are none.
        for (HomeDetailsFragmentListener listener : mListeners)
        {
            listener.onHdpUrlLink(mZpid, url);
        }
        return !mListeners.isEmpty();
    }

    @Override
    protected void onPageFinished(WebView view, String url)
    {
        // Fires for each finished page and reports whichever zpid is current.
        for (HomeDetailsFragmentListener listener : mListeners)
        {
            listener.onHdpLoaded(mZpid);
        }
    }
}

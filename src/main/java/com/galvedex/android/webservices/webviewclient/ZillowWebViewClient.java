package com.galvedex.android.webservices.webviewclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebViewClient: passes page starts and finishes, load and SSL errors and the choice of
 * whether to follow a link on to its listener. Without a listener the WebView follows every link
 * and an SSL error cancels the load. In offline mode pages come from the cache where it has them.
 */
public class ZillowWebViewClient extends WebViewClient {

    /**
     * Told of the client's events. An SSL handler is passed on unanswered: the listener proceeds
     * or cancels it.
     */
    public interface ZillowWebViewClientListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /** True when the listener handled the URL and the WebView should not load it. */
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    private final ZillowWebViewClientListener mListener;
    private final boolean mIsOfflineMode;

    public ZillowWebViewClient() {
        this(null, false);
    }

    public ZillowWebViewClient(ZillowWebViewClientListener listener) {
        this(listener, false);
    }

    public ZillowWebViewClient(ZillowWebViewClientListener listener, boolean isOfflineMode) {
        mListener = listener;
        mIsOfflineMode = isOfflineMode;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view != null) {
            view.getSettings().setCacheMode(mIsOfflineMode ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_DEFAULT);
        }
        super.onPageStarted(view, url, favicon);
        if (mListener != null) {
            mListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) {
            mListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (mListener != null) {
            mListener.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mListener != null) {
            mListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mListener != null && mListener.shouldOverrideUrlLoading(view, url);
    }
}

/*
 * A web-view fragment shown after a contact submission that reports page events to a listener. It
 * is built through createInstance and then given its listener with setActionListener. Until a
 * listener is set, every callback still runs the base behaviour but notifies no one. Page start
 * and finish switch loading on and off, and a load error hides the web view. Link taps never load
 * in place: a non-empty URL opens in WebViewActivity and dismisses the host, and the web view is
 * hidden either way.
 */
package com.galvedex.android.re.ui.contactform

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.web.WebViewActivity

class ContactFormSuccessFragment: ZillowWebViewFragment() {
    private var contactFormSuccessFragmentActionListener: ContactFormSuccessFragmentActionListener? = null

    companion object {
        /**
         * The arguments come from the base class helper, so the URL travels in the bundle rather
         * than a constructor.
         */
        fun createInstance(activity: FragmentActivity?, url: String): ContactFormSuccessFragment {
            return ContactFormSuccessFragment().also { fragment ->
                fragment.arguments = createWebViewFragmentArgsBundle(activity, url)
            }
        }
    }

    fun setActionListener(actionListener: ContactFormSuccessFragmentActionListener) {
        this.contactFormSuccessFragmentActionListener = actionListener
    }

    interface ContactFormSuccessFragmentActionListener {
        fun onLoading(isLoading: Boolean)
        fun onDismiss()
        fun onWebViewVisibilityChange(showWebView: Boolean)
    }

    /**
     * Pairs with onPageFinished, so each started page raises loading and the finished page lowers
     * it.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        contactFormSuccessFragmentActionListener?.onLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        contactFormSuccessFragmentActionListener?.onLoading(false)
    }

    override fun needsToolbarAsActionBar() = false

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        contactFormSuccessFragmentActionListener?.onWebViewVisibilityChange(showWebView = false)
    }

    /**
     * Returning true on every call stops the WebView itself from navigating. A null or empty URL
     * skips the launch and dismiss but still hides the view.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            if (it.isNotEmpty()) {
                WebViewActivity.launch(activity, url)
                contactFormSuccessFragmentActionListener?.onDismiss()
            }
        }
        contactFormSuccessFragmentActionListener?.onWebViewVisibilityChange(showWebView = false)
        return true
    }
}

/*
 * Shows a web page passed as intent data in a web view screen with its own chrome. On creation it
 * clears the title, swaps the up indicator for a tinted close icon and, only when the page URL has
 * pageType=BDP, lets the loaded page's title drive the activity title. The companion builds a
 * VIEW, BROWSABLE intent and starts it from a non-null activity.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.ui.base.web.WebViewActivity

class InstantTourWebViewActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared first so no default label shows before a page reports its title.
        title = ""
        setupActionBar()
        setPageTitle()
    }

    private fun setPageTitle() {
        // For BDP pages, the activity title follows the title reported by the loaded page
        val webView = mWebFragment.webView
        // With no web view or no current URL yet, no title listener is installed and the title
        // stays blank.
        val url = webView?.url ?: return
        val uri = Uri.parse(url)
        if (uri != null && isBdp(uri)) {
            // Assigning this replaces whatever chrome client the web view already had.
            webView.webChromeClient =
                object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        // A null page title falls back to the string resource rather than leaving
                        // the bar empty.
                        this@InstantTourWebViewActivity.title = title ?: getString(R.string.rit_zillow)
                    }
                }
        }
    }

    private fun setupActionBar() {
        val color = ContextCompat.getColor(this, com.galvedex.android.ui.controls.R.color.text_primary)

        // Close icon tinted with the primary text color, used as the up indicator
        val closeIcon = ContextCompat.getDrawable(this, com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline)
        // If the drawable can't be loaded, a null indicator is passed on below.
        closeIcon?.let {
            DrawableCompat.setTint(it, color)
        }
        mToolbarAsActionBar.setTitleTextAppearance(this, com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Headline)
        supportActionBar?.setHomeAsUpIndicator(closeIcon)
    }

    /**
     * Exact, case-sensitive match: "…?pageType=BDP" gives true, "…?pageType=bdp" or no parameter
     * gives false.
     */
    private fun isBdp(uri: Uri): Boolean = uri.getQueryParameter("pageType") == "BDP"

    companion object {
        private fun createIntent(
            activity: Activity,
            url: String?,
        ): Intent {
            val intent = Intent(activity, InstantTourWebViewActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // A null URL leaves the intent without data, so the web view gets no address from it.
            url?.let {
                intent.data = Uri.parse(it)
            }
            return intent
        }

        fun launch(
            activity: Activity?,
            url: String?,
        ) {
            // A null activity means nothing is launched and no error is raised.
            if (activity == null) return

            activity.startActivity(createIntent(activity, url))
        }
    }
}

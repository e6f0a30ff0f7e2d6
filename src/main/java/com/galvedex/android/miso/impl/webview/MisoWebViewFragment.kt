/*
 * Extends the base web-view fragment so that home links in a questionnaire open native home
 * details instead of navigating inside the web view. shouldOverrideUrlLoading gives the base class
 * first claim on each URL. It then turns home-detail links into a zpid and sends them to
 * displayHomeDetails, which uses the injected launcher. Any other URL loads in the same web view.
 * createInstance puts the URL into the fragment arguments, and homeDetailsLauncher must be
 * injected before a home link is handled.
 */
package com.galvedex.android.miso.impl.webview

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import tangle.inject.MemberInject

@MemberInject(AppScope::class)
@Suppress("UNUSED")
class MisoWebViewFragment : ZillowWebViewFragment() {

    @Inject
    lateinit var homeDetailsLauncher: HomeDetailsLauncher

    /**
     * Runs the base behaviour first, then wraps the zpid in a HomeMapItemId and launches details
     * from the host activity; requireActivity throws if the fragment is detached.
     */
    override fun displayHomeDetails(zpid: Int) {
        super.displayHomeDetails(zpid)

        val details = HomeMapItemId(zpid)
        val detailsContextLauncher = DetailsContextLauncherImpl(context = activity)

        homeDetailsLauncher.launchFromId(
            activity = requireActivity(),
            itemId = details,
            detailsContextLauncher = detailsContextLauncher
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when {
            // A null URL returns false, leaving the load to the web view itself.
            url == null -> false
            // Check if the url is to be handled by the parent class
            super.shouldOverrideUrlLoading(view, url) -> true
            // Handle the url if it is a home link in a questionnaire
            isHomeDetailsUrl(url) -> {
                val zpid = getZpidFromUrl(url)

                displayHomeDetails(zpid)
                true
            }
            // Default to loading the original url
            else -> {
                // Loading the URL here and returning true keeps every other link inside this web
                // view.
                webView?.loadUrl(url)
                true
            }
        }
    }

    companion object {
        fun createInstance(activity: FragmentActivity, url: String): MisoWebViewFragment {
            return MisoWebViewFragment().apply {
                arguments = createWebViewFragmentArgsBundle(activity, url)
            }
        }
    }
}

/*
 * Shows the owner dashboard in a web view built from the odash_webview layout, with no toolbar set
 * as the action bar. Tangle fills the launcher field when inject() runs. Links that the base class
 * does not handle open through the launcher. Callers get instances from createInstance, which sets
 * the arguments bundle.
 */
package com.galvedex.android.owner.dashboard.view.webview

import android.content.Context
import android.webkit.WebView
import androidx.annotation.LayoutRes
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class OwnerDashboardWebViewFragment : ZillowWebViewFragment() {

    @Inject lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @LayoutRes override fun getWebViewLayoutId() = R.layout.odash_webview

    override fun needsToolbarAsActionBar(): Boolean = false

    /**
     * Allows this Fragment to use Tangle injection to inject dependencies
     */
    override fun inject() {
        TangleGraph.inject(this)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!super.shouldOverrideUrlLoading(view, url)) {
            // A null url reaches the launcher as an empty string.
            webViewActivityLauncher.launch(activity, url.orEmpty())
        }
        // Returning true in every case keeps the WebView from loading the url itself, whether the
        // base class or the launcher took it.
        return true
    }

    companion object {

        fun createInstance(context: Context, url: String?): OwnerDashboardWebViewFragment =
            OwnerDashboardWebViewFragment().apply {
                arguments = createWebViewFragmentArgsBundle(context, url)
            }
    }
}

/*
 * A full-screen viewer that loads a floorplan page in a WebView. newInstance puts the URL in the
 * fragment arguments, onCreate reads it back, and onCreateView sets up the WebView and loads the
 * page. The lifecycle methods share the WebView field: pause and resume are forwarded to it, and
 * onDestroyView destroys it and clears the field.
 */
package com.galvedex.android.re.ui.propertydetails

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.util.App
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

@StabilityInferred(parameters = 0)
class FullScreenFloorplanFragment : Fragment() {
    private var webview: WebView? = null

    /**
     * Stays null when the fragment was created without arguments or without the URL key, and then
     * no page is loaded.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (null != bundle) {
            url = bundle.getString(ARGKEY_FLOORPLAN_URL)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_full_screen_floorplan, container, false)

        webview = view.findViewById(R.id.floorplan_web_view)
        webview?.apply {
            val zillowWebViewClient = ZillowWebViewClient()
            this.webViewClient = zillowWebViewClient
            this.setBackgroundColor(Color.TRANSPARENT)
            // JavaScript and DOM storage are turned on so the page can run scripts and use web
            // storage.
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
        }
        if (null != url && null != webview) {
            // The !! is backed by the null check just above; url is a var, so it cannot be
            // smart-cast.
            webview?.loadUrl(url!!)
        }

        // This runs each time the view is created, so a view recreated from the back stack reports
        // another floorplan view.
        val reuiAnalytics = UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
        reuiAnalytics.trackFloorPlanViewed()

        return view
    }

    override fun onPause() {
        super.onPause()
        webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child views are removed before destroy(), and the field is then nulled, so later onPause
        // and onResume calls do nothing.
        webview?.removeAllViews()
        webview?.destroy()
        webview = null
    }

    companion object {
        private const val ARGKEY_FLOORPLAN_URL = "floorplan_url_arg"

        fun newInstance(url: String): FullScreenFloorplanFragment {
            val floorplanFragment = FullScreenFloorplanFragment()
            val bundle = Bundle()
            // Unlike constructor parameters, arguments are restored when the system recreates the
            // fragment, so the URL survives recreation.
            bundle.putString(ARGKEY_FLOORPLAN_URL, url)
            floorplanFragment.arguments = bundle
            return floorplanFragment
        }
    }
}

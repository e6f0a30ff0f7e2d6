/*
 * Shows a tour page full screen in a WebView with JavaScript and DOM storage enabled, and reports
 * drags to the activity together with a presenter. newInstance stores the URL and presenter in the
 * arguments, onCreate reads them back, and onCreateView builds the WebView and loads the URL. The
 * WebView's pause and resume follow the fragment's, and it is destroyed together with the
 * fragment's view.
 */
package com.galvedex.android.re.ui.propertydetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

/**
 * A virtual or 3D tour page shown full screen. A drag across the tour (a pan) is reported to the
 * hosting activity when it is an [OnEventActionListener].
 */
class FullScreenVirtualTourFragment : Fragment() {
    private var webview: WebView? = null
    private var url: String? = null
    private var presenter: MediaPresenter? = null

    interface OnEventActionListener {
        fun OnFullScreenVirtualTourPan(presenter: MediaPresenter?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the URL and presenter stay null and no page is loaded.
        arguments?.let { bundle ->
            url = bundle.getString(ARGKEY_TOUR_URL)
            @Suppress("DEPRECATION")
            presenter = bundle.getParcelable(ARGKEY_PRESENTER)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_full_screen_virtual_tour, container, false)
        webview = view.findViewById(R.id.virtual_tour_web_view)
        webview?.apply {
            webViewClient = ZillowWebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Every ACTION_MOVE is reported, so a single drag produces many pan calls; if the
            // activity does not implement the listener, nothing is reported.
            setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    (activity as? OnEventActionListener)?.OnFullScreenVirtualTourPan(presenter)
                }
                // Returning false leaves the event to the WebView, so the tour itself still pans.
                false
            }
        }
        // A null URL leaves the WebView empty.
        url?.let { webview?.loadUrl(it) }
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
        // Child views are removed before destroy. The field is then cleared, so the null-safe
        // calls elsewhere skip the destroyed WebView.
        webview?.removeAllViews()
        webview?.destroy()
        webview = null
    }

    companion object {
        private const val ARGKEY_TOUR_URL = "virtual_tour_url_arg"
        private const val ARGKEY_PRESENTER = "virtual_tour_presenter_arg"

        @JvmStatic
        fun newInstance(url: String?, presenter: MediaPresenter?): FullScreenVirtualTourFragment {
            val fragment = FullScreenVirtualTourFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGKEY_TOUR_URL, url)
                putParcelable(ARGKEY_PRESENTER, presenter)
            }
            return fragment
        }
    }
}

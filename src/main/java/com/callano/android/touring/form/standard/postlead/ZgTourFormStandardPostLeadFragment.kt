/*
 * Shows a post-lead web page in a fragment driven by a view model. On view creation it gives the
 * hosting activity the displayed form data, sets up back-press handling and sends a ViewReady
 * intent carrying the navigation arguments' post-lead data. The view model answers through
 * onState: a loading state shows the progress bar, and a prepared state sets up the WebView and
 * loads its URL. The WebView client shows and hides the progress bar as pages start and finish,
 * reports a page view after each finish, and sends load errors back as intents.
 */
package com.callano.android.touring.form.standard.postlead

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.databinding.ZgTourFormStandardPostLeadFragmentBinding
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState

class ZgTourFormStandardPostLeadFragment : ZgTourFormFragment<
        ZgTourFormStandardPostLeadState, GtaCoreMviAction, ZgTourFormStandardPostLeadIntent,
        ZgTourFormStandardPostLeadFragmentBinding>(ZgTourFormStandardPostLeadFragmentBinding::inflate) {

    /**
     * Built on first access, which happens in onViewCreated, from the standard post-lead toolbar
     * state.
     */
    private val displayedFormData: ZgTourDisplayedFormData by lazy { getDisplayedFormData(ZgTourFormToolbarState.STANDARD_POST_LEAD) }

    /**
     * The factory reads the tracker from the hosting activity, so the view model must first be
     * touched while the fragment is attached; requireActivity throws otherwise.
     */
    override val viewModel: ZgTourFormStandardPostLeadViewModel by viewModels {
        ZgTourFormStandardPostLeadViewModel.Factory(activityTrackingContract.defaultAnalyticsTracker)
    }

    private val args: ZgTourFormStandardPostLeadFragmentArgs by navArgs()

    // The hosting activity is required to implement the tracking contract
    private val activityTrackingContract: ZgTourActivityTrackingContract
        get() = requireActivity() as ZgTourActivityTrackingContract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityTrackingContract.setDisplayedFormData(displayedFormData)
        setupFinishFlowOnBackPressed()
        // Starts the flow; the view model's reply arrives later through onState.
        viewModel.submitIntent(ZgTourFormStandardPostLeadIntent.ViewReady(args.postLeadData))
    }

    override fun onState(state: ZgTourFormStandardPostLeadState) {
        // The state type is sealed, so any new state needs a branch here.
        when (state) {
            is ZgTourFormStandardPostLeadState.LoadingState -> {
                // Nothing in this branch hides the bar again; the WebView client hides it when a
                // page finishes.
                viewBinding.zgTourStandardPostLeadProgressBar.isVisible = true
            }
            is ZgTourFormStandardPostLeadState.PreparedState -> {
                // Each prepared state sets up the client again and reloads the URL.
                openWebView(state.webViewUrl)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWebView(url: String) {
        viewBinding.zgTourStandardPostLeadWebView.apply {
            // The current agent is read first so the suffix is added to the default string rather
            // than replacing it.
            val originalUserAgentString = settings.userAgentString
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.userAgentString = "$originalUserAgentString ZillowApp/1.0"
            // This switch is static and covers every WebView in the process, not just this one.
            if (ZgTour.isDebug) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    startLoading()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    stopLoading()
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // This override gets errors for any resource the page requests, not only the
                    // main page. The request headers map is sent as its toString text.
                    viewModel.submitIntent(
                        ZgTourFormStandardPostLeadIntent.WebViewLoadError(
                            request.url.toString(), request.requestHeaders.toString(),
                            error.description.toString()
                        )
                    )
                    super.onReceivedError(view, request, error)
                }

                // Callbacks can arrive after the view binding is gone, and the catch stops that
                // from crashing. The page view is reported only if hiding the bar succeeded.
                private fun stopLoading() {
                    try {
                        viewBinding.zgTourStandardPostLeadProgressBar.isVisible = false
                        submitPageViewIntent(ZgTourFormStandardPostLeadIntent.PageViewIntent)
                    } catch (e: Exception) {
                        // suppress no binding found crash
                    }
                }

                private fun startLoading() {
                    try {
                        viewBinding.zgTourStandardPostLeadProgressBar.isVisible = true
                    } catch (e: Exception) {
                        // suppress no binding found crash
                    }
                }
            }
            // The client is set before loading so the first page's events reach it.
            loadUrl(url)
        }
    }
}

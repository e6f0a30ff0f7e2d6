/*
 * Shows the current ABAD and a list of timestamped previous ABADs, using data from an
 * activity-scoped EconsentViewModel. onAttach injects dependencies and logs the page view.
 * onActivityCreated subscribes bindDisclosure to settingsLiveData and calls refresh, which shows
 * loading and asks the view model to fetch. bindDisclosure then switches to content or error. A
 * tapped document opens its download link through EconsentChromeOpener and logs a document view.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.databinding.FragmentLayoutAbadHistoryBinding
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentChromeOpener
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.util.viewBinding

import javax.inject.Inject

import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

/**
 * Displays "Current" and "Previous" ABADS to the user
 *
 */
class AbadHistoryFragment : EconsentAbadScrollableFragment() {

    @Inject
    lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId = R.layout.fragment_layout_abad_history

    private val viewModel: EconsentViewModel by tangleActivityViewModel()
    private val binding: FragmentLayoutAbadHistoryBinding by viewBinding(FragmentLayoutAbadHistoryBinding::bind)

    override fun onAttach(context: Context) {
        // Injection must run before analyticsTracker is read below; reading a lateinit property
        // before it is assigned throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)

        analyticsTracker.trackAbadsPageView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before refresh() starts the fetch.
        viewModel.settingsLiveData.onData(this::bindDisclosure)
        refresh()
    }

    /**
     * The loading state stays until bindDisclosure switches to content or error.
     */
    override fun refresh() {
        showLoading()
        viewModel.fetch()
    }

    @VisibleForTesting
    internal fun bindDisclosure(result: EconsentResult<EConsentData>) {
        // result.data() is read only on success.
        if (result.isSuccess) {
            showContent()
            bindCurrent(result.data())
            bindHistory(result.data())
        } else {
            showError()
        }
    }

    @VisibleForTesting
    internal fun showAbad(abadUrl: String) {
        EconsentChromeOpener.navigate(requireContext(), Uri.parse(abadUrl))
        analyticsTracker.trackAbadDocumentPageView()
    }

    private fun bindCurrent(data: EConsentData) {
        binding.econsentAbadCurrentHeader.isVisible = true

        data.abadDocuments.let { abadDocuments ->
            val current = abadDocuments.previouslyViewedAbads.find { it.documentVersion == abadDocuments.currentDocument.documentVersion }
            // Requires previouslyViewedAbads to hold an entry whose documentVersion equals
            // currentDocument's; if none matches, find returns null and !! throws
            // NullPointerException.
            current!!.let {
                binding.econsentAbadCurrent.apply {
                    bind(it)

                    // I don't think we would ever hit a case where there is no link, meaning that this
                    // ABAD view version is "corrupted" for some reason, but it could be a valid case
                    it.downloadLink?.let { downloadLink ->
                        onClick { showAbad(downloadLink) }
                    }
                    // The row is shown even without a download link; it just gets no click
                    // handler.
                    isVisible = true
                }
            }
        }
    }

    private fun bindHistory(data: EConsentData) {
        // The current document is not excluded here, so it also appears in this list when its
        // timestamp is set; e.g. three entries, one without a timestamp, give two rows.
        val previousAbads = data.abadDocuments.previouslyViewedAbads
            .filter {
                // Only entries with a timestamp are listed.
                it.timestamp != null
            }
        binding.econsentAbadPreviousList.adapter = AbadHistoryAdapter(previousAbads, this::showAbad)

        // List, separator and header are hidden together when no entry has a timestamp.
        binding.econsentAbadPreviousList.isVisible = previousAbads.isNotEmpty()
        binding.econsentAbadPreviousSeparator.isVisible = previousAbads.isNotEmpty()
        binding.econsentAbadPreviousHeader.isVisible = previousAbads.isNotEmpty()
    }
}

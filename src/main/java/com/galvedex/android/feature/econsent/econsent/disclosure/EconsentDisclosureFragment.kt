/*
 * Shows the electronic disclosure text for the consent flow and records a page view. The fragment
 * injects its own members in onAttach and then uses the tracker. Once the activity exists, it
 * subscribes to the settings result in a view model it shares with the hosting activity. Each
 * result it gets is passed to bindDisclosure, which writes the current document's marked-up text
 * into the bound text view.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import android.content.Context
import android.os.Bundle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.base.EconsentAbadScrollableFragment
import com.galvedex.android.feature.econsent.databinding.FragmentLayoutEconsentDisclosureBinding
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView
import com.galvedex.android.feature.econsent.util.viewBinding
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

/**
 * Fragment capable of display electronic disclosure text
 *
 */
@MemberInject(AppScope::class)
class EconsentDisclosureFragment : EconsentAbadScrollableFragment() {

    /**
     * Set by TangleGraph.inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId = R.layout.fragment_layout_econsent_disclosure

    // Shared with the hosting activity
    private val viewModel: EconsentViewModel by tangleActivityViewModel()

    private val binding: FragmentLayoutEconsentDisclosureBinding by viewBinding(
        FragmentLayoutEconsentDisclosureBinding::bind)

    override fun onAttach(context: Context) {
        // Injection comes before the page-view call because analyticsTracker is lateinit and that
        // call reads it.
        TangleGraph.inject(this)
        super.onAttach(context)
        analyticsTracker.trackEconsentElectronicDisclosurePageView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Because the view model is scoped to the activity, the text follows whatever settings
        // that activity has loaded.
        viewModel.settingsLiveData.onData(::bindDisclosure)
    }

    private fun bindDisclosure(it: EconsentResult<EConsentData>) {
        if (it.isSuccess) {
            // Only a successful result with non-null text changes the view; a failure or null text
            // leaves the disclosure text as it was.
            it.data().currentDocument.text?.let {
                applyMarkupOnTextView(it, binding.econsentDisclosureText, requireContext())
            }
        }
    }
}

/*
 * Hosts the instant-book learn-more screen in the tour form and reports a page view to analytics
 * when its view is created.
 */
package com.callano.android.touring.form.instantbook.learnmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.touring.databinding.ZgTourFormInstantBookLearnMoreFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment

internal class ZgTourFormInstantBookLearnMoreFragment :
    ZgTourFormFragment<ZgTourFormInstantBookLearnMoreState, GtaCoreMviAction, ZgTourFormInstantBookLearnMoreIntent, ZgTourFormInstantBookLearnMoreFragmentBinding>(ZgTourFormInstantBookLearnMoreFragmentBinding::inflate) {

    /**
     * Built lazily on first access, with the host activity's default analytics tracker passed
     * through the factory.
     */
    override val viewModel by viewModels<ZgTourFormInstantBookLearnMoreViewModel> {
        ZgTourFormInstantBookLearnMoreViewModel.Factory(
            analyticsTracker = getTourFormActivity().defaultAnalyticsTracker
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view logs another page view.
        submitPageViewIntent(ZgTourFormInstantBookLearnMoreIntent.PageViewIntent)
    }
}

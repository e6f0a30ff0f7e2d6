/*
 * Runs the e-consent preferences screen: it shows a link to the disclosure page, a collapsible
 * list of per-item consent switches and one master switch, and sends every change to a view model
 * shared with the host activity. onViewCreated builds the static parts and shows loading, then
 * onActivityCreated subscribes to the view model's data and signals and calls refresh, whose
 * result reaches bindData. Confirmations for single, all-on and all-off changes are left to the
 * view model's signals, and the all-off dialog's accept or cancel comes back through the
 * OnConfirmListener methods.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageData
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageMessageType
import com.galvedex.android.feature.econsent.databinding.FragmentLayoutEconsentScrollableBinding
import com.galvedex.android.feature.econsent.databinding.FragmentLayoutEconsentStartBinding
import com.galvedex.android.feature.econsent.econsent.EconsentFragment
import com.galvedex.android.feature.econsent.econsent.confirm.EconsentConfirmFragment
import com.galvedex.android.feature.econsent.econsent.confirm.OnConfirmListener
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.util.rotate
import com.galvedex.android.feature.econsent.util.scrollToBottom
import com.galvedex.android.feature.econsent.util.viewBinding
import com.galvedex.android.feature.econsent.util.withClickableSpan
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@StabilityInferred(parameters = 0)
class EconsentSettingsFragment : EconsentFragment(), OnConfirmListener {
    /**
     * Set by TangleGraph.inject in onAttach, so it must not be read before then.
     */
    lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId: Int
        get() = R.layout.fragment_layout_econsent_start

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * consent data.
     */
    private val viewModel: EconsentViewModel by tangleActivityViewModel()
    private val bindingStartLayout by viewBinding(FragmentLayoutEconsentStartBinding::bind)
    /**
     * Only used to scroll the page when the options list expands.
     */
    private val bindingScrollLayout by viewBinding(FragmentLayoutEconsentScrollableBinding::bind)

    /**
     * Held only in the fragment instance, not in the saved Bundle, so a new instance always starts
     * collapsed.
     */
    private var isExpanded: Boolean = false

    override fun onAttach(context: Context) {
        // Injection has to come first because the tracker call below reads the lateinit field.
        TangleGraph.inject(this)
        super.onAttach(context)
        analyticsTracker.trackEconsentPreferencesPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMoreInfo()
        setupAdvanced()
        showLoading()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {
            // Each fetch result goes to bindData; the remaining signals only navigate or show a
            // message.
            settingsLiveData.onData(::bindData)
            navigateToConfirmOneOnSignal.onEvent {
                navigator.navigateToConfirmOne(it)
            }
            navigateToConfirmAllOffSignal.onEvent {
                // The all-off confirmation is a child dialog of this fragment, while the single
                // and all-on confirmations go through the navigator.
                EconsentConfirmFragment.show(childFragmentManager)
            }
            navigateToConfirmAllOnSignal.onEvent {
                navigator.navigateToConfirmAll()
            }
            cannotChangeSettingErrorSignal.onEvent {
                val message = EconsentMessageData(EconsentMessageMessageType.CANNOT_CHANGE_SETTING_ERROR)
                showSnackbar(message)
            }
        }
        refresh()
    }

    override fun refresh() {
        // Loading stays visible until bindData switches to content or error.
        showLoading()
        viewModel.fetch()
    }

    private fun setupMoreInfo() {
        val moreInfoSpannedString = getString(R.string.econsent_for_more_info1)
        val moreInfoLinkSpannedString = getString(R.string.econsent_for_more_info2)
        // Builds the first string, a space, the second string as a tappable link, then a period.
        val moreInfoStr = SpannableStringBuilder()
            .append(moreInfoSpannedString)
            .append(" ")
            .withClickableSpan(moreInfoLinkSpannedString) {
                navigator.navigateToDisclosure()
            }
            .append(".")
        bindingStartLayout.econsentMoreInfo.apply {
            // Without this movement method the clickable span would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = moreInfoStr
        }
    }

    private fun setupAdvanced() {
        bindingStartLayout.econsentAdvancedGroup.onClick {
            isExpanded = !isExpanded
            toggle()
        }
        // Reapplies an expanded state when the view is rebuilt for a fragment instance that was
        // already expanded.
        if (isExpanded) toggle()
    }

    private fun toggle() {
        bindingStartLayout.econsentOptionsList.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (isExpanded) {
            // Scrolls so the newly shown list is in view; the arrow turns 0 to 180 degrees on
            // expand and back on collapse.
            bindingScrollLayout.econsentFragmentScroll.scrollToBottom()
            bindingStartLayout.econsentAdvancedArrow.rotate(from = 0f, to = 180f)
        } else bindingStartLayout.econsentAdvancedArrow.rotate(from = 180f, to = 0f)
    }

    internal fun bindData(result: EconsentResult<EConsentData>) {
        if (result.isSuccess) {
            showContent()
            renderSettings()
        } else {
            showError()
        }
    }

    private fun renderSettings() {
        // If either value is null, nothing is rebound and the previous list stays.
        viewModel.consents()?.consentSettings?.let {
            bindingStartLayout.econsentOptionsList.adapter = EconsentSettingsAdapter(
                items = it,
                listener = ::onToggleChanged)

            toggleWithoutNotification(it)
        }
    }

    private fun toggleWithoutNotification(options: List<EConsentSetting>) {
        // This is done in order to don't run the listener logic while we are checking/unchecking
        bindingStartLayout.econsentOptionAll.onCheckedChange { _, _ -> }

        var isAllToggled = false
        // True if at least one setting is consented: [false, true] checks the master switch, while
        // an empty list leaves it unchecked.
        options.forEach { isAllToggled = isAllToggled or it.hasConsented }

        bindingStartLayout.econsentOptionAll.setChecked(isAllToggled)

        // The real listener is attached only after setChecked, so setting the state from data
        // never calls onToggleAllChanged.
        setupToggleAll()
    }

    private fun setupToggleAll() {
        bindingStartLayout.econsentOptionAll.onCheckedChange { _, isChecked ->
            viewModel.onToggleAllChanged(isChecked)
        }
    }

    internal fun onToggleChanged(productId: String, isChecked: Boolean) {
        viewModel.onToggleOneChanged(productId, isChecked)
    }

    override fun onAcceptedToDisableAll() {
        showLoading()
        viewModel.disableAll()
    }

    override fun onCancelToDisableAll() {
        // Rebuilding from the view model's current data resets the master switch to match the
        // settings, since all-off was not confirmed.
        renderSettings()
    }

    companion object
}

/*
 * Collects a typed first and last name as an electronic signature and submits consent for the
 * current document. Agreeing checks both fields, then submits one product when a non-blank product
 * id was passed as an argument, or all products otherwise. The document state comes from an
 * activity-scoped view model, while the submission goes through a fragment-scoped view model. Both
 * submission results share one handler, which either writes the new settings back to the shared
 * document state and leaves the screen, or shows an error snackbar.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import android.content.Context
import com.galvedex.android.anvil.AppScope
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageData
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageMessageType
import com.galvedex.android.feature.econsent.databinding.FragmentLayoutEconsentEsignatureBinding
import com.galvedex.android.feature.econsent.econsent.EconsentFragment
import com.galvedex.android.feature.econsent.repo.EconsentViewModel
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView
import com.galvedex.android.feature.econsent.util.hideKeyboard
import com.galvedex.android.feature.econsent.util.isBlank
import com.galvedex.android.feature.econsent.util.onClick
import com.galvedex.android.feature.econsent.util.removeErrorIfNotEmpty
import com.galvedex.android.feature.econsent.util.string
import com.galvedex.android.feature.econsent.util.viewBinding
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class EconsentSignatureFragment : EconsentFragment() {
    @Inject lateinit var analyticsTracker: EconsentAnalyticsTracker

    override val layoutResId: Int = R.layout.fragment_layout_econsent_esignature

    /**
     * Activity-scoped, so it holds the same consent document and settings that other fragments in
     * the activity see and update.
     */
    private val viewModelDocument: EconsentViewModel by tangleActivityViewModel()
    private val viewModelConsent: EconsentSignatureViewModel by tangleViewModel()
    private val binding: FragmentLayoutEconsentEsignatureBinding by viewBinding(FragmentLayoutEconsentEsignatureBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before anything else because the page-view call below reads the lateinit
        // tracker, which would throw if it were not yet set.
        TangleGraph.inject(this)
        super.onAttach(context)
        analyticsTracker.trackEconsentEsignaturePageView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.econsentViewAll.onClick {
            navigator.navigateToDisclosure()
        }
        binding.econsentAgree.onClick {
            // A failed check leaves the user on the screen with the field errors shown, and
            // nothing is submitted.
            if (!validate()) return@onClick
            view.hideKeyboard()
            // A missing argument or a blank id, such as newInstance(""), both lead to consentAll.
            val productId = arguments?.getString(ARG_PRODUCT_ID)
            if (productId.isNullOrBlank()) {
                consentAll()
            } else {
                consentOne(productId)
            }
        }
        binding.econsentUserFirstNameInput.removeErrorIfNotEmpty(binding.econsentUserFirstName)
        binding.econsentUserLastNameInput.removeErrorIfNotEmpty(binding.econsentUserLastName)
        binding.econsentUserFirstName.requestFocus()
        // If no consents are loaded, the disclosure text is left as it is.
        viewModelDocument.consents()?.currentDocument?.text?.apply {
            applyMarkupOnTextView(this, binding.econsentDisclosureText, requireContext())
        }
    }

    private fun consentAll() {
        // When consents() is null, no loading state is shown and nothing is submitted.
        viewModelDocument.consents()?.let { consents ->
            showLoading()
            // The signature joins the trimmed names with one space, so " Ann " and "Lee " become
            // "Ann Lee".
            viewModelConsent.consentAll(
                consents.currentDocument.documentVersion,
                "${binding.econsentUserFirstName.string().trim()} ${binding.econsentUserLastName.string().trim()}",
            )
        }
    }

    private fun consentOne(productId: String) {
        viewModelDocument.consents()?.let { consents ->
            showLoading()
            viewModelConsent.consentOne(
                consents.currentDocument.documentVersion,
                productId,
                "${binding.econsentUserFirstName.string().trim()} ${binding.econsentUserLastName.string().trim()}",
            )
        }
    }

    /**
     * Both fields are checked so that both errors can show at once. The first name is checked
     * last, so when both are blank it ends up with the focus.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (binding.econsentUserLastName.isBlank()) {
            binding.econsentUserLastNameInput.error = string(R.string.econsent_error_please_enter_last_name)
            binding.econsentUserLastName.requestFocus()
            isValid = false
        }
        if (binding.econsentUserFirstName.isBlank()) {
            binding.econsentUserFirstNameInput.error = string(R.string.econsent_error_please_enter_first_name)
            binding.econsentUserFirstName.requestFocus()
            isValid = false
        }
        return isValid
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The all-products and single-product results go to the same handler, so either submission
        // path ends the same way.
        viewModelConsent.resultAll.onData { result ->
            handleResult(result)
        }
        viewModelConsent.resultOne.onData { result ->
            handleResult(result)
        }
    }

    private fun handleResult(result: EconsentResult<EConsentDataSettings>) {
        // Runs before the branch so the loading state from the submit is cleared on both success
        // and failure.
        showContent()
        if (result.isSuccess) {
            // data() is read only on success, and its consent settings replace the shared state
            // before the screen pops.
            viewModelDocument.update(result.data().consentSettings)
            navigator.popBackStack()
        } else {
            showSnackbar(EconsentMessageData(EconsentMessageMessageType.CANNOT_CHANGE_SETTING_ERROR))
        }
    }

    companion object {
        private const val ARG_PRODUCT_ID = "PRODUCT_ID"

        /**
         * Stores the product id under ARG_PRODUCT_ID, which onViewCreated reads to choose between
         * consentOne and consentAll.
         */
        fun newInstance(productId: String): EconsentSignatureFragment {
            val fragment = EconsentSignatureFragment()
            fragment.arguments = bundleOf(ARG_PRODUCT_ID to productId)
            return fragment
        }
    }
}

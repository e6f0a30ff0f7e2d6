/*
 * Shows the abad document text under a heading with a bold phrase, plus an okay button that sends
 * the user's acknowledgement to the view model. newInstance packs the document, product id,
 * optional zuid and analytics metadata into the arguments. onCreate unpacks them and hands the
 * metadata to the injected tracker. onViewCreated binds and fills the views. onActivityCreated
 * listens for the view model's close signal, which finishes the host activity with RESULT_OK.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.analytics.EconsentAnalyticsTracker
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.base.EconsentAbadFragment
import com.galvedex.android.feature.econsent.util.applyMarkupOnTextView
import com.galvedex.android.util.extensions.getParcelableHelper
import com.galvedex.android.util.extensions.getSerializableHelper

import javax.inject.Inject

import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@StabilityInferred(parameters = 0)
class AbadViewerFragment : EconsentAbadFragment() {

    override val layoutResId = R.layout.fragment_layout_abad_viewer

    @Inject
    lateinit var analyticsTracker: EconsentAnalyticsTracker

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * close signal.
     */
    private val viewModel by tangleActivityViewModel<AbadViewerViewModel>()

    private lateinit var abadData: AbadDocumentAndSeenData
    private lateinit var abadProductId: AbadProductId
    /**
     * Stays null when newInstance got no zuid, and is passed to the view model unchanged.
     */
    private var zuid: String? = null

    private lateinit var abadHeadingTextView: TextView
    private lateinit var okayButton: Button
    private lateinit var abadDocumentTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both !! calls require these arguments, so a fragment built without newInstance, or with
        // null values, throws here.
        requireArguments().also { args ->
            abadData = args.getParcelableHelper<AbadDocumentAndSeenData>(
                BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY,
                AbadDocumentAndSeenData::class.java,
            )!!
            abadProductId = args.getSerializableHelper<AbadProductId>(
                BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY,
                AbadProductId::class.java,
            )!!
            zuid = args.getString(BUNDLE_EXTRA_ZUID_KEY)
            val analyticsMetaData = with(Econsent) { args.getAbadAnalyticsMetadata() }
            // Works only because onAttach, which runs before onCreate, has already injected the
            // lateinit tracker.
            analyticsTracker.setSessionData(analyticsMetaData)
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach and before onCreate reads analyticsTracker, or
        // that lateinit access throws.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.closeAbadViewerSignal.onEvent {
            // setResult comes before finish so that RESULT_OK is the result delivered when the
            // activity closes.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        // showContent here pairs with the showLoading call in the okay button's handler.
        showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupAbadHeadingTextView()
        setupAbadDocumentTextView()
        setupOkayButton()
    }

    private fun bindViews(rootView: View) {
        // Each lookup ends with !!, so a layout without one of these ids fails at once rather than
        // later.
        abadHeadingTextView = rootView.findViewById<TextView>(R.id.abad_viewer_heading)!!
        okayButton = rootView.findViewById<Button>(R.id.abad_viewer_okay_button)!!
        abadDocumentTextView = rootView.findViewById<TextView>(R.id.abad_text)!!
    }

    private fun setupAbadHeadingTextView() {
        val headerText = requireContext().getString(R.string.econsent_abad_viewer_header)
        val headerTextTarget = requireContext().getString(R.string.econsent_abad_viewer_header_target)
        val spanBuilder = SpannableString(headerText)
        // The header must contain the target: for example, a target at index 4 with length 6 makes
        // characters 4 to 9 bold, while a missing target gives -1 and setSpan throws.
        val idx = headerText.indexOf(headerTextTarget)
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), idx, idx + headerTextTarget.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        abadHeadingTextView.text = spanBuilder
    }

    private fun setupAbadDocumentTextView() {
        val text = abadData.text
        // The raw document text is handed to applyMarkupOnTextView together with the context
        // instead of being set on the view directly.
        applyMarkupOnTextView(text, abadDocumentTextView, requireContext())
    }

    private fun setupOkayButton() {
        okayButton.setOnClickListener {
            // The loading state is shown first; the activity closes only when the view model's
            // close signal fires.
            showLoading()
            viewModel.handleUserAcknowledgement(zuid, abadProductId, abadData)
        }
    }

    companion object {
        fun newInstance(
            abadData: AbadDocumentAndSeenData,
            abadProductId: AbadProductId,
            zuid: String?,
            analyticsMetadata: AbadAnalyticsMetadata?,
        ): AbadViewerFragment {
            val fragment = AbadViewerFragment()
            val args = Bundle()
            // The keys match the ones onCreate reads, and the metadata goes through the Econsent
            // extension so that getAbadAnalyticsMetadata can read it back.
            args.putParcelable(BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY, abadData)
            args.putSerializable(BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY, abadProductId)
            args.putString(BUNDLE_EXTRA_ZUID_KEY, zuid)
            with(Econsent) { args.putAbadAnalyticsMetadata(analyticsMetadata) }
            fragment.arguments = args
            return fragment
        }

        /**
         * These strings are the same as the viewer activity's intent keys.
         */
        private const val BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY =
            "BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY"
        private const val BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY = "BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY"
        private const val BUNDLE_EXTRA_ZUID_KEY = "BUNDLE_EXTRA_ZUID_KEY"
    }
}

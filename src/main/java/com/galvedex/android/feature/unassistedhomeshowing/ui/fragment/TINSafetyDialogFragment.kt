/*
 * Presents a bottom sheet of safety information whose buttons forward taps to a TINSafetyViewModel
 * and whose UI reacts to the events it emits. Close and done both dismiss the sheet, and a
 * web-view event opens the given URL in WebViewActivity. The view model is built by an inline
 * factory that supplies the application's analytics and web service client, and it is scoped to
 * this fragment. A caller-set callback runs when the sheet is dismissed through dismiss() or
 * cancelled, and a layout listener keeps the sheet fully expanded.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinSafetyFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TINSafetyViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.ZillowWebServiceClient

class TINSafetyDialogFragment : BottomSheetDialogFragment() {

    /**
     * Held only in memory, so it must be set again on any new instance of the fragment.
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TinSafetyFragmentBinding.inflate(inflater, container, false)

        // The factory ignores modelClass and always builds TINSafetyViewModel, which matches the
        // only class requested here.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TINSafetyViewModel(
                ZillowBaseApplication.getInstance().analytics,
                ZillowWebServiceClient.getInstance()
            ) as T
        }).get(TINSafetyViewModel::class.java)

        binding.tinSafetyCloseIcon.setOnClickListener {
            viewModel.onCloseClick()
        }

        binding.tinSafetyOkButton.setOnClickListener {
            viewModel.onOkClick()
        }

        binding.tinSafetyReviewSafetyRecommendations.text = UIUtil.formatInlineHyperlink(R.string.tin_tap_here_to_review, R.string.tin_tap_here, context)
        binding.tinSafetyReviewSafetyRecommendations.setOnClickListener {
            viewModel.onReviewSafetyRecommendationsClick()
        }

        // Observers are tied to this fragment's lifecycle, so events are delivered only while it
        // is active.
        viewModel.eventClose.observe(this) {
            dismiss()
        }

        viewModel.eventDone.observe(this) {
            dismiss()
        }

        viewModel.eventWebviewShow.observe(this) { url ->
            WebViewActivity.launch(activity, url)
        }

        return binding.root
    }

    /**
     * Set this before the sheet can close; passing null clears it.
     */
    fun setOnDismissCallback(onDismissCallback: (() -> Unit)?) {
        this.onDismissCallback = onDismissCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every layout pass, so expansion is applied again after each layout.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            dialog?.let {
                val bottomSheet = it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { layout ->
                    // Keeps the bottom sheet fully expanded
                    val behavior = BottomSheetBehavior.from(layout)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Peek height 0 means a collapsed state shows nothing of the sheet.
                    behavior.peekHeight = 0
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()

        // Runs after super.dismiss(), and only for dismissals that go through this override, such
        // as the close and done events.
        onDismissCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Back presses and outside taps cancel without calling dismiss(), so the callback is
        // invoked here as well.
        onDismissCallback?.invoke()
    }
}

/*
 * Shows the claimed home's address and photo along with two link buttons, all driven by the view
 * model's viewState. onCreateView inflates the binding, routes toolbar up-navigation to
 * coordinator.performBack, and wires the buttons. onActivityCreated then observes the state, asks
 * the view model to load and logs display analytics. Loading shows the loading layout and hides
 * the CTA, Ineligible redirects to the web landing, and Eligible fills the address with a tappable
 * edit link plus the image. Every link opens in WebViewActivity and is skipped when the URL or
 * activity is null.
 */
package com.galvedex.android.feature.claimhome.zonativelanding

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.galvedex.android.feature.claimhome.ClaimedHome
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.ZoNativeLandingPageFactsFragmentBinding
import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator
import com.galvedex.android.ui.base.extensions.clearTitle
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.loadImage
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.LinkedTextUtil
import javax.inject.Inject

class ZoNativeLandingPageFactsFragment : Hilt_ZoNativeLandingPageFactsFragment() {

    /**
     * The binding is nullable, so the helpers and listeners reach views through safe calls and do
     * nothing while it is null.
     */
    private var binding: ZoNativeLandingPageFactsFragmentBinding? = null
    @Inject lateinit var coordinator: ZoNativeLandingPageCoordinator
    @Inject lateinit var viewModel: ZoNativeLandingPageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZoNativeLandingPageFactsFragmentBinding.inflate(inflater)
        this.binding = binding
        binding.zoLandingPageToolbar.enableActionBar(
            fragment = this,
            onUpNavigateListener = { coordinator.performBack() }
        )

        // This must follow the assignment on the line above, because setClickListeners reads
        // this.binding and would attach no listeners while it is still null.
        setClickListeners()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to viewLifecycleOwner and is attached before loadViewState is
        // called.
        observeClaimedHomeLiveData()
        viewModel.loadViewState()
        viewModel.trackDisplayAnalytics()
    }

    override fun onResume() {
        super.onResume()
        binding?.zoLandingPageToolbar?.clearTitle()
    }

    private fun setClickListeners() {
        // Each button logs its analytics first. If its URL is null, openWebUrl opens nothing, so
        // only the analytics event is recorded.
        binding?.learnMoreZillowOffersButton?.setOnClickListener {
            viewModel.trackLearnMoreClickAnalytics()
            openWebUrl(viewModel.learnMoreUrl)
        }

        binding?.zoLandingCtaButton?.setOnClickListener {
            viewModel.trackGetStartedClickAnalytics()
            openWebUrl(viewModel.getStartedUrl)
        }
    }

    private fun observeClaimedHomeLiveData() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ZoNativeLandingPageViewModel.ViewState.Loading -> {
                    binding?.updateLoadingState(true)
                }
                is ZoNativeLandingPageViewModel.ViewState.Ineligible -> {
                    // This branch does not touch the loading layout; it only hands control to the
                    // coordinator.
                    coordinator.redirectToWebLanding()
                }
                is ZoNativeLandingPageViewModel.ViewState.Eligible -> {
                    binding?.updateLoadingState(false)
                    binding?.setZoEligibleHomeAddressText(it.claimedHome, it.editUrl)
                    binding?.setZoEligibleHomeImage(it.claimedHome.imageUrl)
                }
            }
        })
    }

    /**
     * The loading layout and the CTA button are shown in opposite states: true shows the loading
     * layout and hides the CTA, and false does the reverse.
     */
    private fun ZoNativeLandingPageFactsFragmentBinding?.updateLoadingState(isLoading: Boolean) {
        this?.zoLandingLoadingStateLayout?.isVisible = isLoading
        this?.zoLandingCtaButton?.isVisible = !isLoading
    }

    private fun ZoNativeLandingPageFactsFragmentBinding?.setZoEligibleHomeAddressText(
        claimedHome: ClaimedHome,
        editUrl: String?
    ) {
        // The address is formatted from four fields and then combined with the localized edit word
        // into fullText. The edit word must appear inside fullText for the link below to attach.
        val address = getString(
            R.string.homeformat_address_fmt,
            claimedHome.streetAddress,
            claimedHome.city,
            claimedHome.state,
            claimedHome.zipCode
        )
        val editText = getString(R.string.master_edit)
        val fullText = getString(R.string.zo_native_landing_address_edit, address, editText)

        // The edit word within fullText becomes a link in LinkMode.LAST. Tapping it logs edit
        // analytics and opens editUrl, and the draw listener renders it bold with no underline.
        this?.zoEligibleHomeAddress?.let { addressView ->
            LinkedTextUtil.setLinkedText(
                addressView,
                fullText,
                editText,
                LinkedTextUtil.LinkMode.LAST,
                View.OnClickListener {
                    viewModel.trackEditClickAnalytics()
                    openWebUrl(editUrl)
                },
                object : LinkedTextUtil.DrawStateListener {
                    override fun onUpdateDrawState(textPaint: TextPaint) {
                        textPaint.isUnderlineText = false
                        textPaint.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            )
        }
    }

    private fun ZoNativeLandingPageFactsFragmentBinding?.setZoEligibleHomeImage(imageUrl: String) {
        // An empty URL returns before loadImage, so the view keeps its current content and the
        // placeholder is not applied.
        if (imageUrl.isEmpty()) return

        this?.zoEligibleHomeImage?.loadImage(
            imageUrl,
            R.drawable.homeinfocard_no_photo
        )
    }

    /**
     * Nothing opens when the URL is null or the fragment has no activity.
     */
    private fun openWebUrl(url: String?) {
        url?.let {
            activity?.let {
                WebViewActivity.launch(it, url)
            }
        }
    }
}

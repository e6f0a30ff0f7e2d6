/*
 * Shows a single-choice onboarding step where the user picks one of five listing-type toggle
 * buttons. In onViewCreated the buttons are labelled and restored from the view model, the view
 * model's listing LiveData is observed, and only then are the change listeners attached. Checking
 * a button unchecks the other four, stores the choice in the view model and, for four of the five
 * buttons, sends a clickstream event. The header greets the user by stored first name when one
 * exists.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.ListingTypeOnboardingLayoutBinding
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.viewmodel.ListingTypeOnboardingFragmentViewModel
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.StringUtil
import javax.inject.Inject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

class ListingTypeOnboardingFragment : OnboardingFragment() {

    /**
     * Field-injected in onAttach, so it is set before any checked-change listener can send an
     * event.
     */
    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    private lateinit var binding: ListingTypeOnboardingLayoutBinding

    private val listingTypeViewModel: ListingTypeOnboardingFragmentViewModel by tangleViewModel()

    override fun onAttach(context: Context) {
        TangleGraph.inject(this) // injected before super.onAttach() is called
        super.onAttach(context)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListingTypeOnboardingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are attached last, so the isChecked values restored by setButtons do not store the
     * choice again or send analytics events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtons()
        observeLiveData()
        setOnCheckedChangeListeners()
        setNameInHeaderText()
    }

    /**
     * Each button gets separate but identical on and off labels, so its text stays the same when
     * it is toggled. Its checked state comes from the view model's isXSelected queries.
     */
    private fun setButtons() {
        binding.buyingBtn.textOn = createListingTypeText(getString(R.string.buying_btn_text))
        binding.buyingBtn.textOff = createListingTypeText(getString(R.string.buying_btn_text))
        binding.buyingBtn.isChecked = listingTypeViewModel.isBuySelected()

        binding.sellingBtn.textOn = createListingTypeText(getString(R.string.selling_btn_text))
        binding.sellingBtn.textOff = createListingTypeText(getString(R.string.selling_btn_text))
        binding.sellingBtn.isChecked = listingTypeViewModel.isSellSelected()

        binding.rentingBtn.textOn = createListingTypeText(getString(R.string.renting_btn_text))
        binding.rentingBtn.textOff = createListingTypeText(getString(R.string.renting_btn_text))
        binding.rentingBtn.isChecked = listingTypeViewModel.isRentSelected()

        binding.trackZestimateBtn.textOn = createListingTypeText(getString(R.string.track_zestimate_btn_text))
        binding.trackZestimateBtn.textOff = createListingTypeText(getString(R.string.track_zestimate_btn_text))
        binding.trackZestimateBtn.isChecked = listingTypeViewModel.isTrackZestimateSelected()
        // When the onboarding flag is off, this button is GONE, so only four choices are visible
        // and selectable.
        binding.trackZestimateBtn.visibility =
                if (FeatureUtil.isHarrietOnboardingEnabled) View.VISIBLE else View.GONE

        binding.justLookingBtn.textOn = createListingTypeText(getString(R.string.whatever_btn_text))
        binding.justLookingBtn.textOff = createListingTypeText(getString(R.string.whatever_btn_text))
        binding.justLookingBtn.isChecked = listingTypeViewModel.isJustLookingSelected()
    }

    /**
     * Mirrors the view model's selection onto all five buttons, so at most one stays checked. A
     * selection matching no button leaves all five unchecked.
     */
    private fun observeLiveData() {
        listingTypeViewModel.listing.observe(viewLifecycleOwner) { selection ->
            binding.buyingBtn.isChecked = selection == OnboardingListingType.Buying
            binding.sellingBtn.isChecked = selection == OnboardingListingType.Selling
            binding.rentingBtn.isChecked = selection == OnboardingListingType.Renting
            binding.trackZestimateBtn.isChecked = selection == OnboardingListingType.TrackZestimate
            binding.justLookingBtn.isChecked = selection == OnboardingListingType.JustLooking
        }
    }

    private fun setOnCheckedChangeListeners() {
        // Each listener acts only on a transition to checked. Unchecking a button, whether by the
        // user or by resetUnwantedButtons, does nothing here.
        binding.buyingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Buying)
                listingTypeViewModel.updateListingType(OnboardingListingType.Buying)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonBuy())
            }
        }

        binding.sellingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Selling)
                listingTypeViewModel.updateListingType(OnboardingListingType.Selling)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonSell())
            }
        }

        binding.rentingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Renting)
                listingTypeViewModel.updateListingType(OnboardingListingType.Renting)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonRent())
            }
        }

        // Unlike the other four listeners, this one stores the choice but sends no analytics
        // event.
        binding.trackZestimateBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.TrackZestimate)
                listingTypeViewModel.updateListingType(OnboardingListingType.TrackZestimate)
            }
        }

        binding.justLookingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.JustLooking)
                listingTypeViewModel.updateListingType(OnboardingListingType.JustLooking)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonJustLooking())
            }
        }
    }

    /**
     * Unchecks every button except the one matching listingType. For example, with Selling, it
     * clears buying, renting, the flagged button and just-looking. The listeners of those buttons
     * then see isChecked false and return without acting.
     */
    private fun resetUnwantedButtons(listingType: OnboardingListingType) {
        if (listingType != OnboardingListingType.Buying) binding.buyingBtn.isChecked = false
        if (listingType != OnboardingListingType.Selling) binding.sellingBtn.isChecked = false
        if (listingType != OnboardingListingType.Renting) binding.rentingBtn.isChecked = false
        if (listingType != OnboardingListingType.TrackZestimate) binding.trackZestimateBtn.isChecked = false
        if (listingType != OnboardingListingType.JustLooking) binding.justLookingBtn.isChecked = false
    }

    /**
     * Spans the whole label with the typeface resolved from the medium, size-15 white style.
     * SPAN_INCLUSIVE_INCLUSIVE makes the span also cover text inserted at either end.
     */
    private fun createListingTypeText(text: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(text)
        // A null typeface makes the let block yield null, which is then passed to setSpan as the
        // span object.
        var typeFont = fontManager.getTypeface(com.galvedex.android.ui.controls.R.style.MediumFont_TextSize15_White)
        ssb.setSpan(typeFont?.let { CustomTypefaceSpan(it) }, 0, text.length, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE)
        return  ssb
    }

    /**
     * Uses view?.findViewById, so if the view is gone the lookup yields null and neither branch
     * changes any text.
     */
    private fun setNameInHeaderText() {
        val headerText: TextView? = view?.findViewById(R.id.listingtype_onboarding_hdr_text)
        // When the fragment has no context, firstName is null and the generic header is shown.
        val firstName: String? = if (context != null) LocalNameStorageUtil.getNameFromLocalStorage()?.firstName else null

        // A null or empty stored first name falls back to the plain header. Otherwise the name is
        // formatted into the listingtype_onboarding_hdr_with_name string.
        if (firstName == null || StringUtil.isEmpty(firstName)) {
            headerText?.setText(R.string.listingtype_onboarding_hdr)
        }else {
            headerText?.text = getString(R.string.listingtype_onboarding_hdr_with_name, firstName)
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(): ListingTypeOnboardingFragment {
            val fragment = ListingTypeOnboardingFragment()
            val bundle = Bundle()
            bundle.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.ListingType)
            fragment.arguments = bundle
            return fragment
        }
    }
}

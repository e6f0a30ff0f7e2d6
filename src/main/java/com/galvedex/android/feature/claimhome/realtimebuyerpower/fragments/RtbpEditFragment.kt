/*
 * Lets the user pick one of their claimed homes and edit three dollar figures (market value,
 * selling costs, remaining mortgage), and shows the home equity the view model computes from them.
 * The view model holds the data: onViewCreated subscribes to its LiveData and then asks it to load
 * homes, optionally for an id read once from the activity's intent. The observers fill in the
 * address, image, range text, the three input fields and the animated equity text. Edits flow back
 * to the view model when the keyboard's done action fires or focus moves between the fields, and
 * Submit stores the home and navigates back through the coordinator.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.constellation.lib.setAsRequired
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.RealTimeBuyerPowerEditFragmentBinding
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.EquityEstimation
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.ZestimateRange
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.loadImage
import com.galvedex.android.ui.formatters.DollarNumericEditTextFormatter
import com.galvedex.android.ui.inputfilter.MaxDollarNumericInputFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpEditFragment : Hilt_RtbpEditFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed; every use is a null-safe call, so a callback that fires without a view does
     * nothing.
     */
    private var binding: RealTimeBuyerPowerEditFragmentBinding? = null

    @set:JvmName("setCoordinator\$android_feature_claim_home_release")
    internal var coordinator: RtbpCoordinator? = null

    @Inject
    internal lateinit var viewModel: RtbpEditViewModel

    /**
     * A single instance is shared by the input fields, the input filter, getDollarValue's parsing
     * and every formatted display, so parsing reads back what formatting wrote.
     */
    private val dollarNumericEditTextFormatter: DollarNumericEditTextFormatter by lazy {
        DollarNumericEditTextFormatter()
    }

    /**
     * Built lazily from the context on first use; if the context is null at that moment, the
     * cached value stays null and the address button does nothing.
     */
    private val claimedHomesSelectionDialogBuilder by lazy {
        context?.let {
            MaterialAlertDialogBuilder(it).setTitle(R.string.rtbp_claim_home_edit_address_title)
        }
    }
    private val onClaimedHomeItemClickListener by lazy {
        // which is the tapped item's index, and it matches the list index because the items are
        // mapped from the list in the same order.
        DialogInterface.OnClickListener { _, which ->
            if (viewModel.isClaimedHomeItemSelected(which)) {
                return@OnClickListener
            }
            viewModel.selectClaimedHomeItem(which)
        }
    }

    /**
     * An explanatory dialog whose only button is OK with no handler, so OK just closes it; the
     * same builder is reused on each tap.
     */
    private val zestimateRangeDialogBuilder by lazy {
        context?.let {
            MaterialAlertDialogBuilder(it).setIcon(R.drawable.ic_cn_ask_question_outline)
                .setTitle(R.string.rtbp_zestimate_range_title)
                .setMessage(R.string.rtbp_zestimate_range_description)
                .setPositiveButton(R.string.master_ok_all_caps, null)
        }
    }

    /**
     * Replaces the builder's items each time the list emits; for example, a list of three homes
     * becomes items 0 to 2, which onClaimedHomeItemClickListener passes back as which.
     */
    private fun bindClaimedHomesSelectionDialog(claimedHomesList: List<RtbpClaimedHome>) {
        val addressList = claimedHomesList.map {
            it.streetAddress
        }.toTypedArray()
        this.claimedHomesSelectionDialogBuilder?.setItems(addressList, onClaimedHomeItemClickListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before the setup calls below, because each of them reaches the
        // views only through it.
        binding = RealTimeBuyerPowerEditFragmentBinding.inflate(inflater)
        // Runs on every view creation, so the event is tracked again whenever the view is
        // recreated.
        viewModel.trackEditShownAnalytics()
        setupToolbar()
        setupEstimatedValueInputFields()
        setButtonClickListeners()
        setEstimatedValueFieldActionListeners()
        setEstimatedValueFieldFocusChangeListeners()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        observeClaimedHomesLiveData()
        observeEstimatedHomeEquityLiveData()
        val loadZpid = activity?.intent?.getStringExtra("extra-claimed-zpid")
        // The extra is removed after reading, so a later view recreation loads with null instead
        // of the same id; a missing extra also gives null.
        activity?.intent?.removeExtra("extra-claimed-zpid")
        viewModel.loadClaimedHomesData(loadZpid)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setButtonClickListeners() {
        binding?.claimedHomeEditAddressButton?.setOnClickListener {
            claimedHomesSelectionDialogBuilder?.show()
        }
        binding?.zestimateRangeButton?.setOnClickListener {
            zestimateRangeDialogBuilder?.show()
        }
        binding?.editLearnMoreButton?.setOnClickListener {
            viewModel.trackLearnMoreClickedAnalytics()
            coordinator?.navigator?.openLearnMorePage()
        }
        binding?.rtbpEditSubmitButton?.setOnClickListener {
            // Field values reach the view model only through the done-action and focus-change
            // updates, so this stores the view model's state as of the last such update.
            viewModel.storeRtbpHome()
            coordinator?.performBack()
        }
    }

    private fun setupEstimatedValueInputFields() {
        // Only the market value field is marked required.
        binding?.marketValueTextInputLayout?.setAsRequired()
        binding?.marketValueEditText?.setFormatter(dollarNumericEditTextFormatter, false)
        binding?.sellingCostsEditText?.setFormatter(dollarNumericEditTextFormatter, false)
        binding?.remainingMortgageEditText?.setFormatter(dollarNumericEditTextFormatter, false)
        val maxDollarNumericInputFilter = MaxDollarNumericInputFilter(dollarNumericEditTextFormatter)
        // setFilters replaces any filters from the layout; each field gets its own array, but all
        // three arrays hold the same filter instance.
        binding?.marketValueEditText?.setFilters(arrayOf(maxDollarNumericInputFilter))
        binding?.sellingCostsEditText?.setFilters(arrayOf(maxDollarNumericInputFilter))
        binding?.remainingMortgageEditText?.setFilters(arrayOf(maxDollarNumericInputFilter))
    }

    private fun setEstimatedValueFieldActionListeners() {
        val editorActionListener = OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateZillowOffersHomeEquity()
            }
            // Returning false for every action lets the default editor-action handling still run
            // after the update.
            false
        }
        binding?.marketValueEditText?.setOnEditorActionListener(editorActionListener)
        binding?.sellingCostsEditText?.setOnEditorActionListener(editorActionListener)
        binding?.remainingMortgageEditText?.setOnEditorActionListener(editorActionListener)
    }

    private fun setEstimatedValueFieldFocusChangeListeners() {
        val focusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && isAtLeastOneEstimatedValueFieldFocused()) {
                updateZillowOffersHomeEquity()
            }
        }
        binding?.marketValueEditText?.onFocusChangeListener = focusChangeListener
        binding?.sellingCostsEditText?.onFocusChangeListener = focusChangeListener
        binding?.remainingMortgageEditText?.onFocusChangeListener = focusChangeListener
    }

    private fun isAtLeastOneEstimatedValueFieldFocused(): Boolean {
        return binding?.marketValueEditText?.isFocused == true ||
            binding?.sellingCostsEditText?.isFocused == true ||
            binding?.remainingMortgageEditText?.isFocused == true
    }

    private fun updateZillowOffersHomeEquity() {
        // Blank or unparsable fields count as 0; for example, 300,000, blank and 120,000 pass
        // (300000, 0, 120000).
        val marketValue = binding?.marketValueEditText?.getDollarValue() ?: 0
        val sellingCosts = binding?.sellingCostsEditText?.getDollarValue() ?: 0
        val remainingMortgage = binding?.remainingMortgageEditText?.getDollarValue() ?: 0
        viewModel.updateEquityEstimationFromInput(marketValue, sellingCosts, remainingMortgage)
    }

    private fun TextView.getDollarValue(): Int {
        // Converts the shown text back through the formatter's getInputText and parses the result;
        // empty text, non-numeric results or values outside the Int range all give 0.
        return this.text?.toString()?.takeIf { it.isNotEmpty() }?.let { dollarNumericEditTextFormatter.getInputText(it) }?.toIntOrNull() ?: 0
    }

    private fun observeClaimedHomesLiveData() {
        viewModel.selectedClaimedHomeLiveData.observe(viewLifecycleOwner, this::bindSelectedClaimedHomeViews)
        viewModel.claimedHomesListLiveData.observe(viewLifecycleOwner, this::bindClaimedHomesSelectionDialog)
    }

    private fun observeEstimatedHomeEquityLiveData() {
        viewModel.equityEstimationLiveData.observe(viewLifecycleOwner, this::bindEstimatedHomeEquityViews)
    }

    /**
     * A null home changes nothing: the image, address and range text keep their previous content.
     */
    private fun bindSelectedClaimedHomeViews(claimedHome: RtbpClaimedHome?) {
        bindClaimedHomeImage(claimedHome?.imageUrl)
        bindClaimedHomeAddressText(claimedHome)
        bindZestimateRangeValuesText(claimedHome?.zestimateRange)
    }

    private fun bindClaimedHomeImage(imageUrl: String?) {
        // With a null or empty URL (a home without photos) the previous image is left as it is.
        imageUrl?.takeIf { it.isNotEmpty() }?.let {
            binding?.claimedHomeImage?.loadImage(it, R.drawable.homeinfocard_no_photo)
        }
    }

    private fun bindClaimedHomeAddressText(claimedHome: RtbpClaimedHome?) {
        claimedHome?.let {
            // Formats the street address, city, state and zip code in this order into one string.
            binding?.claimedHomeAddressText?.text = getString(
                R.string.homeformat_address_fmt,
                claimedHome.streetAddress,
                claimedHome.city,
                claimedHome.state,
                claimedHome.zipCode
            )
        }
    }

    private fun bindZestimateRangeValuesText(zestimateRange: ZestimateRange?) {
        zestimateRange?.let {
            // Both bounds pass through the same formatter as the input fields, so they display in
            // the same dollar style.
            binding?.zestimateRangeText?.text = getString(
                R.string.rtbp_zestimate_range_values,
                dollarNumericEditTextFormatter.formattedTextForInput(zestimateRange.lowZestimate.toString()),
                dollarNumericEditTextFormatter.formattedTextForInput(zestimateRange.highZestimate.toString())
            )
        }
    }

    /**
     * Writing the fields here also reformats text the user typed whenever the view model emits
     * after an update.
     */
    private fun bindEstimatedHomeEquityViews(equityEstimation: EquityEstimation) {
        bindEditTextFieldDollarAmount(binding?.marketValueEditText, equityEstimation.marketValue)
        bindEditTextFieldDollarAmount(binding?.sellingCostsEditText, equityEstimation.sellingCosts)
        bindEditTextFieldDollarAmount(binding?.remainingMortgageEditText, equityEstimation.remainingMortgage)
        animateBindHomeEquityDollarAmountText(equityEstimation.homeEquity)
    }

    private fun bindEditTextFieldDollarAmount(editText: EditText?, dollarAmount: Int) {
        editText?.let {
            it.setText(dollarNumericEditTextFormatter.formattedTextForInput(dollarAmount.toString()))
            // Puts the cursor after the reformatted value, so further typing continues at the end.
            it.setSelection(it.text?.length ?: 0)
        }
    }

    private fun animateBindHomeEquityDollarAmountText(newEquity: Int) {
        binding?.homeEquityText?.let { homeEquityTextView ->
            val startingHomeEquity = homeEquityTextView.getDollarValue()
            val homeEquityAnimator = ValueAnimator.ofInt(startingHomeEquity, newEquity)
            homeEquityAnimator.duration = 750
            homeEquityAnimator.addUpdateListener {
                // Each frame formats the current integer, so the text keeps the same dollar style
                // while it counts.
                homeEquityTextView.text = dollarNumericEditTextFormatter.formattedTextForInput(it.animatedValue.toString())
            }
            homeEquityAnimator.start()
        }
    }

    private fun setupToolbar() {
        // The toolbar icon tracks a cancel and navigates back without calling storeRtbpHome.
        binding?.toolbarAsActionbar?.enableActionBar(this, onIconClicked = {
            viewModel.trackCancelClickedAnalytics()
            coordinator?.performBack()
        })
    }
}

/*
 * Shows the rental-amenities onboarding page and keeps its six amenity checkboxes and its location
 * label in step with a view model. When the user checks or unchecks a box, the new state goes to
 * the matching toggle method on the view model. The view model's LiveData values are then written
 * back into the boxes and used to rebuild the label. The binding must be set in inflateView before
 * onActivityCreated wires up observers and listeners, because both read it.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.databinding.OnboardingRentalAmenitiesLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.RentalAmenitiesOnboardingFragmentViewModel
import com.galvedex.android.ui.base.R as BaseR
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.LabeledCheckbox
import com.galvedex.android.ui.controls.R
import com.galvedex.android.util.AndroidCompatibility

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

/**
 * Requests member injection in the app scope, which onCreate carries out through TangleGraph.
 */
@MemberInject(AppScope::class)
class RentalAmenitiesOnboardingFragment : OnboardingFragment() {

    /**
     * Set in inflateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardingRentalAmenitiesLayoutBinding

    private val rentalAmenitiesViewModel: RentalAmenitiesOnboardingFragmentViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so members are filled in before the base class's
        // creation logic runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment system adds the returned root to
        // the container itself.
        binding = OnboardingRentalAmenitiesLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        // Observers are registered before the change listeners are attached.
        observeLiveData()
        setOnCheckedChangeListeners()
        setMoreInfoForIncomeRestricted()
    }

    private fun setMoreInfoForIncomeRestricted() {

        // The icon comes from the controls resources, while the dialog strings come from the BaseR
        // resources.
        val icon = AndroidCompatibility.getDrawable(
                activity,
                R.drawable.tint_setter_outline_info_black_18
        )

        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setMoreInfoIcon(icon)
        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setMoreInfoIconListener {
            // The title is resolved to text here, but the body is passed as a resource id.
            DialogUtil.displayInfoDialog(
                activity,
                getString(BaseR.string.home_filter_rental_amenities_income_restricted),
                BaseR.string.home_filter_more_info_income_restricted
            )
        }
    }

    private fun observeLiveData() {
        rentalAmenitiesViewModel.apply {

            // The !! throws if any of these LiveData values emits null.
            allowsLargeDogs.observe(viewLifecycleOwner) { isDogLargeChecked ->
                setChecked(binding.onboardingRentalAmenitiesLargeDogsCheckbox, isDogLargeChecked!!)
            }
            allowsSmallDogs.observe(viewLifecycleOwner) { isSmallDogChecked ->
                setChecked(binding.onboardingRentalAmenitiesSmallDogsCheckbox, isSmallDogChecked!!)
            }
            allowsCats.observe(viewLifecycleOwner) { isCatsChecked ->
                setChecked(binding.onboardingRentalAmenitiesCatsCheckbox, isCatsChecked!!)
            }
            hasOnSiteParking.observe(viewLifecycleOwner) { isParkingChecked ->
                setChecked(binding.onboardingRentalAmenitiesOnSiteParkingCheckbox, isParkingChecked!!)
            }
            hasInUnitLaundry.observe(viewLifecycleOwner) { isInUnitLaundryChecked ->
                setChecked(
                    binding.onboardingRentalAmenitiesInUnitLaundryCheckbox,
                    isInUnitLaundryChecked!!
                )
            }
            isIncomeRestricted.observe(viewLifecycleOwner) { isIncomeRestrictedChecked ->
                setChecked(
                    binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox,
                    isIncomeRestrictedChecked!!
                )
            }
            // The label combines location and result count, so each observer reads the other
            // LiveData's current value.
            resultCount.observe(viewLifecycleOwner) { resultCount ->
                binding.onboardingRentalAmenitiesLocationView.text =
                        createLocationString(rentalAmenitiesViewModel.location.value, resultCount!!)
            }
            // Fails with NullPointerException if location emits before resultCount holds a value.
            location.observe(viewLifecycleOwner) { location ->
                binding.onboardingRentalAmenitiesLocationView.text =
                        createLocationString(location, rentalAmenitiesViewModel.resultCount.value!!)
            }
        }
    }

    /**
     * Skips the update when the box already shows the value. A state that came from the user's own
     * tap therefore comes back from the view model without being set again.
     */
    private fun setChecked(labeledCheckbox: LabeledCheckbox, isChecked: Boolean) {
        if (labeledCheckbox.isChecked != isChecked) {
            labeledCheckbox.setCheckedWithoutCallingListener(isChecked)
        }
    }

    /**
     * Each box sends its new state to its own toggle method. setChecked later reflects the view
     * model's result back into the box.
     */
    private fun setOnCheckedChangeListeners() {

        binding.onboardingRentalAmenitiesLargeDogsCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleAllowsLargeDogs(isChecked) }
        binding.onboardingRentalAmenitiesSmallDogsCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleAllowsSmallDogs(isChecked) }
        binding.onboardingRentalAmenitiesCatsCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleAllowsCats(isChecked) }
        binding.onboardingRentalAmenitiesOnSiteParkingCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleHasOnSiteParking(isChecked) }
        binding.onboardingRentalAmenitiesInUnitLaundryCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleHasInUnitLaundry(isChecked) }
        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setOnCheckedChangeListener { _, isChecked -> rentalAmenitiesViewModel.toggleIsIncomeRestricted(isChecked) }
    }

    companion object {
        @JvmStatic
        fun createInstance(): RentalAmenitiesOnboardingFragment {
            val fragment = RentalAmenitiesOnboardingFragment()
            val bundle = Bundle()
            // Marks the fragment as the RentalAmenities page under the "onboarding_page_type"
            // argument key.
            bundle.putSerializable("onboarding_page_type", OnboardingPage.RentalAmenities)
            fragment.arguments = bundle;
            return fragment;
        }
    }
}

/*
 * Collects the home address for the third identity-verification step and submits the whole
 * verification request. Text watchers copy each edit into the activity-shared view model's
 * LiveData. Each field's observer recomputes the finish button's enabled state from all five
 * current values. Tapping finish reads the name and phone stored by earlier steps plus this
 * screen's fields, checks that the required ones are non-empty, then calls the network delegate,
 * whose callback drives the progress bar and either shows a snackbar or passes the status to the
 * view model. On API 26 and up, an autofill callback is registered in onCreateView and
 * unregistered in onDestroyView or after its first event, to log whether address autofill
 * appeared.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.IdentityVerificationAddressInputFragmentBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.IdentityVerificationActivity
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.IdentityVerificationViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.controls.DialogUtil

class IdentityVerificationAddressInputScreenFragment : Fragment() {

    private lateinit var binding: IdentityVerificationAddressInputFragmentBinding
    /**
     * Null when the fragment has no activity at view creation; every use goes through safe calls,
     * so a null view model leaves the inputs unbound instead of throwing.
     */
    private var viewModel: IdentityVerificationViewModel? = null
    /**
     * Read once, when the fragment is constructed, from the application singleton.
     */
    private val analyticsInterface: ZillowAnalyticsInterface = ZillowBaseApplication.getInstance().analytics

    /**
     * Kept so the same instance can be handed to unregisterCallback later; null whenever no
     * callback is registered.
     */
    private var autofillListener: AutofillManager.AutofillCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.identity_verification_address_input_fragment,
            container,
            false
        )

        // Taken from the hosting activity, so the name and phone entered on earlier screens live
        // on this same instance and are read back at submit time.
        viewModel = getViewModel()

        binding.buttonWithProgressBar.setOnClickListener {
            finishButtonClicked()
        }

        binding.addressExplanationLink.setOnClickListener {
            addressExplanationButtonClicked()
        }

        binding.termsAndConditionsLabel.text = UIUtil.formatInlineHyperlink(
            R.string.by_clicking_this_box_i_agree,
            R.string.self_tour_terms_and_conditions,
            context
        )
        binding.termsAndConditionsLabel.setOnClickListener {
            viewModel?.onTermsAndConditionsClick()
        }
        // Only updates the view model; the termsAndConditionsChecked observer below then
        // re-evaluates the button.
        binding.termsAndConditionsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.onTermsAndConditionsToggle(isChecked)
        }

        viewModel?.addTextWatcherForUpdatingLiveDataOfString(
            viewModel?.addressLine1,
            binding.addressLine1EditText
        )
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(
            viewModel?.addressLine2,
            binding.addressLine2EditText
        )
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(viewModel?.city, binding.cityEditText)
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(viewModel?.state, binding.stateEditText)
        viewModel?.addTextWatcherForUpdatingLiveDataOfString(viewModel?.zip, binding.zipEditText)

        // Each of the five observers passes its own new value plus the current values of the other
        // four, so the button reflects the latest state of every field no matter which one
        // changed.
        viewModel?.addressLine1?.observe(
            viewLifecycleOwner
        ) {
            setFinishButtonStatus(
                it,
                viewModel?.city?.value,
                viewModel?.state?.value,
                viewModel?.zip?.value,
                viewModel?.termsAndConditionsChecked?.value
            )
        }

        viewModel?.city?.observe(
            viewLifecycleOwner
        ) {
            setFinishButtonStatus(
                viewModel?.addressLine1?.value,
                it,
                viewModel?.state?.value,
                viewModel?.zip?.value,
                viewModel?.termsAndConditionsChecked?.value
            )
        }

        viewModel?.state?.observe(
            viewLifecycleOwner
        ) {
            setFinishButtonStatus(
                viewModel?.addressLine1?.value,
                viewModel?.city?.value,
                it,
                viewModel?.zip?.value,
                viewModel?.termsAndConditionsChecked?.value
            )
        }

        viewModel?.zip?.observe(
            viewLifecycleOwner
        ) {
            setFinishButtonStatus(
                viewModel?.addressLine1?.value,
                viewModel?.city?.value,
                viewModel?.state?.value,
                it,
                viewModel?.termsAndConditionsChecked?.value
            )
        }

        viewModel?.termsAndConditionsChecked?.observe(
            viewLifecycleOwner
        ) {
            setFinishButtonStatus(
                viewModel?.addressLine1?.value,
                viewModel?.city?.value,
                viewModel?.state?.value,
                viewModel?.zip?.value,
                it
            )
        }
        // Applied once up front because a LiveData that has never been given a value delivers
        // nothing to its observers, which would leave the button in its layout default.
        setFinishButtonStatus(
            viewModel?.addressLine1?.value,
            viewModel?.city?.value,
            viewModel?.state?.value,
            viewModel?.zip?.value,
            viewModel?.termsAndConditionsChecked?.value
        )

        viewModel?.setActionBarTitle(resources.getString(R.string.get_verified_three_of_three))

        // AutofillManager exists only from API 26; older devices just log that autofill is
        // unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerAutofillListener()
        } else {
            analyticsInterface.trackEvent("Tour It Now", "addressAutofillFailed", "autofillNotSupported")
        }

        analyticsInterface.trackPageView("/TourItNow/viewedVerificationScreen3")

        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters here so the callback, which reads binding, is not left registered after the
        // view is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            releaseAutofillListener()
        }
        super.onDestroyView()
    }

    private fun setFinishButtonStatus(
        line1: String?,
        city: String?,
        state: String?,
        zip: String?,
        tcChecked: Boolean?
    ) {
        // The enabling rule lives in the view model's static check; this method only applies its
        // result.
        binding.buttonWithProgressBar.isEnabled =
            IdentityVerificationViewModel.isAddressInputScreenContinueButtonEnabled(
                line1, city, state, zip, tcChecked
            )
    }

    private fun finishButtonClicked() {
        // Captured before validation so both the early-error path and the network result report
        // time measured from the tap.
        val startTime = System.currentTimeMillis()

        val callback =
            object : IdentityVerificationNetworkDelegate.VerifyIdentityListener {
                override fun onNetworkCallStart() {
                    binding.buttonWithProgressBar.setProgressBarVisibility(true)
                }

                override fun onNetworkCallEnd(
                    status: IdentityVerificationStatus,
                    error: IdentityVerificationNetworkDelegate.VerifyIdentityError?
                ) {
                    viewModel?.trackVerificationResult(status, error, startTime)
                    // PHONE_VERIFICATION_REQUIRED takes the success branch: the progress bar is
                    // hidden and the status goes to the view model instead of showing the
                    // snackbar.
                    if (error != null && error != IdentityVerificationNetworkDelegate.VerifyIdentityError.PHONE_VERIFICATION_REQUIRED) {
                        binding.buttonWithProgressBar.setProgressBarVisibility(false)
                        showGenericSnackBarError()
                    } else {
                        binding.buttonWithProgressBar.setProgressBarVisibility(false)
                        viewModel?.setVerificationResult(status)
                    }
                }
            }

        val firstName = viewModel?.firstName?.value
        val lastName = viewModel?.lastName?.value
        val cellPhoneNumber = viewModel?.cellPhoneNumber?.value
        val addressLine1 = viewModel?.addressLine1?.value
        val addressLine2 = viewModel?.addressLine2?.value ?: ""
        val city = viewModel?.city?.value
        val state = viewModel?.state?.value
        val zip = viewModel?.zip?.value
        val countryCode = viewModel?.addressCountryCode
        val accountEmail = viewModel?.getUserEmailAddress()

        // Any missing value, for example an account with no email, stops the request before it is
        // sent; only an error is tracked and the snackbar shown. Past this check Kotlin
        // smart-casts each value to a non-null String for the call.
        if (firstName.isNullOrEmpty() ||
            lastName.isNullOrEmpty() ||
            cellPhoneNumber.isNullOrEmpty() ||
            addressLine1.isNullOrEmpty() ||
            city.isNullOrEmpty() ||
            state.isNullOrEmpty() ||
            zip.isNullOrEmpty() ||
            countryCode.isNullOrEmpty() ||
            accountEmail.isNullOrEmpty()
        ) {
            viewModel?.trackVerificationResultError(startTime)
            showGenericSnackBarError()
        } else {
            // Obtained with the application instance as its argument.
            val identityVerificationNetworkDelegate =
                IdentityVerificationNetworkDelegate.getInstance(ZillowBaseApplication.getInstance())
            identityVerificationNetworkDelegate.verifyIdentity(
                firstName,
                lastName,
                cellPhoneNumber,
                addressLine1,
                addressLine2,
                city,
                state,
                zip,
                countryCode,
                accountEmail,
                callback
            )
        }
    }

    /**
     * Logs the tap, then shows an informational dialog with the home address title and message.
     */
    private fun addressExplanationButtonClicked() {
        analyticsInterface.trackEvent("Tour It Now", "tappedExplainAddressButton", "")
        DialogUtil.displayInfoDialog(
            activity,
            R.string.home_address_title_case,
            R.string.for_the_safety_of_all_zillow_home_visitors_a_valid_home_address
        )
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    private fun getViewModel(): IdentityVerificationViewModel? {
        return activity?.let {
            IdentityVerificationActivity.getViewModel(it)
        }
    }

    private fun showGenericSnackBarError() {
        // The button supplies both the context for the message and the view the snackbar is
        // anchored to.
        UIUtil.showSnackBar(
            binding.buttonWithProgressBar.context.getString(R.string.uh_oh_ellipsis_something_went_wrong_please_try_again_later),
            binding.buttonWithProgressBar,
            context
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun registerAutofillListener() {
        context?.let {
            val autofillManager = ContextCompat.getSystemService(
                it,
                AutofillManager::class.java
            )
            // The callback receives events for every autofillable view; only addressLine1EditText
            // is logged, EVENT_INPUT_SHOWN as shown and EVENT_INPUT_UNAVAILABLE as failed, and
            // other event kinds are ignored.
            autofillListener = object: AutofillManager.AutofillCallback() {
                override fun onAutofillEvent(view: View, event: Int) {
                    if (view == binding.addressLine1EditText) {
                        when (event) {
                            AutofillManager.AutofillCallback.EVENT_INPUT_SHOWN -> {
                                analyticsInterface.trackEvent("Tour It Now", "addressAutofillShown", "")
                            }
                            AutofillManager.AutofillCallback.EVENT_INPUT_UNAVAILABLE -> {
                                analyticsInterface.trackEvent("Tour It Now", "addressAutofillFailed", "autofillNotAvailable")
                            }
                        }
                    }
                    // Runs after any event, even one for a different view, so each registration
                    // logs at most one event.
                    releaseAutofillListener()
                }
            }
            // If the system service is unavailable the callback is never registered, but the field
            // still holds it until release.
            autofillManager?.registerCallback(autofillListener)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun releaseAutofillListener() {
        context?.let {
            val autofillManager = ContextCompat.getSystemService(
                it,
                AutofillManager::class.java
            )
            // Uses the stored reference, so it must run before the field is cleared below.
            autofillManager?.unregisterCallback(autofillListener)
        }
        // Cleared even when context is null and no unregister call could be made.
        autofillListener = null
    }
}

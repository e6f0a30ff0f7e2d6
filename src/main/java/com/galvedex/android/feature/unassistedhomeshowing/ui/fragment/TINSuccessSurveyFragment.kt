/*
 * Shows a post-tour screen whose buttons call into TINSuccessSurveyViewModel, which answers
 * through LiveData events that this fragment turns into a dialer launch, a web view, a toast or
 * closing the activity. Arguments arrive as one Serializable Args value built by newInstance, and
 * missing values are reported but not fatal. The view stays gone after onCreateView and is shown
 * in onResume only once the activity-scoped TourItNowViewModel has a notification choice stored
 * for the zpid. If no choice is stored, the fragment asks for one with a dialog, at most once per
 * instance.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.FragmentTinSuccessSurveyBinding
import com.galvedex.android.feature.unassistedhomeshowing.network.CSATNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.activity.TourItNowUnlockActivity
import com.galvedex.android.feature.unassistedhomeshowing.util.showSelfTourDialog
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TINSuccessSurveyViewModel
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.webservices.ZillowWebServiceClient
import java.io.Serializable

class TINSuccessSurveyFragment : Fragment() {

    private var _binding: FragmentTinSuccessSurveyBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    /**
     * onResume runs again whenever the screen is uncovered, so this flag keeps the notification
     * dialog from being requested more than once by this fragment instance.
     */
    private var isNotificationDialogShown = false
    private lateinit var args: Args
    private lateinit var tinViewModel: TourItNowViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tin_success_survey, container, false)
        // Absent or wrongly typed arguments fall back to an all-null Args, so later code sees
        // nulls instead of crashing here; verifyArguments then reports each missing value.
        args = arguments?.getSerializable(KEY_ARGS) as? Args ?: Args(null, null, null)
        args.verifyArguments()
        // Scoped to the activity, so this instance is shared with the activity's other fragments
        // and outlives this fragment.
        tinViewModel = ViewModelProvider(activity as FragmentActivity).get(TourItNowViewModel::class.java)
        // This is the same activity-scoped instance as tinViewModel; its customDimensions become
        // the survey model's default tracking properties.
        val defaultProperties = ViewModelProvider(activity as FragmentActivity).get(TourItNowViewModel::class.java).customDimensions
        // A custom factory is needed because the view model takes values from args and app
        // singletons. Because it is scoped to this fragment, the factory runs only when this
        // fragment has no instance yet.
        val viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TINSuccessSurveyViewModel(
                        zpid = args.zpid,
                        baseWebUrl = ZillowWebServiceClient.getWebHostDomain(),
                        contactAgentUrl = args.contactAgentUrl,
                        appPackageName = ZillowBaseApplication.getInstance().packageName,
                        supportPhone = args.supportPhone,
                        zoScreenViewAnalyticsEvent = ZillowBaseApplication.getInstance().analytics,
                        csatNetworkDetails = CSATNetworkDelegate.getInstance(
                            ZillowWebServiceClient.getInstance()
                        ),
                        defaultTrackingProperties = defaultProperties
                    ) as T
                }
            }
        ).get(TINSuccessSurveyViewModel::class.java)

        with(viewModel) {
            // Observing with viewLifecycleOwner detaches these observers when the view is
            // destroyed, so a later onCreateView does not stack duplicates.
            eventCallSupportPhone.observe(viewLifecycleOwner) {
                // When the fragment is detached, activity is null and the dialer launch is
                // skipped.
                activity?.let { activity -> ContactUtil.launchDialerActivity(activity, it) }
            }

            eventClose.observe(viewLifecycleOwner) { activity?.finish() }

            eventContactAgentUrl.observe(viewLifecycleOwner) {
                WebViewActivity.launch(activity, it.toString())
            }

            eventToastStringRes.observe(viewLifecycleOwner) { stringRes ->
                context?.let { Toast.makeText(it, stringRes, Toast.LENGTH_LONG).show() }
            }

            eventSurveyUrl.observe(viewLifecycleOwner) {
                WebViewActivity.launch(activity, it.toString(), "", null)
            }
        }

        (activity as? TourItNowUnlockActivity)?.let {
            it.hideActionBar(false)
            // Sends back presses in the host activity to viewModel.onClose; onDestroyView clears
            // this listener so the activity does not keep calling into a destroyed view.
            it.setFragmentOnBackPressedListener { viewModel.onClose() }
        }

        with(binding) {
            btPhone.setOnClickListener { viewModel.onCallSupport() }
            tinPostTourContactAgentButton.setOnClickListener { viewModel.onContactAgent() }
            tinPostTourRateThisHome.setOnClickListener { viewModel.onGiveFeedback() }
            // Hidden until the notification preference has been settled in onResume
            root.isGone = true
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The stored preference is checked on every resume, so once a choice exists for this zpid
        // the screen shows directly without a dialog.
        if (tinViewModel.isNotificationPreferenceDone(requireContext(), args.zpid)) {
            binding.root.isVisible = true
        } else {
            if (!isNotificationDialogShown) {
                isNotificationDialogShown = true
                // Both buttons pass the choice on (true for turn on, false for no thanks), mark
                // the preference done for this zpid, reveal the screen and dismiss. Storing the
                // preference is what sends later resumes down the visible branch.
                showSelfTourDialog(
                    requireActivity(),
                    titleRes = R.string.self_tour_get_visitor_notifications,
                    messageRes = R.string.self_tour_get_visitor_notifications_message,
                    positiveButtonRes = R.string.self_tour_turn_on,
                    positiveButtonListener = {
                        tinViewModel.onNotificationToggle(true)
                        tinViewModel.setNotificationPreferenceDone(requireContext(), args.zpid)
                        binding.root.isVisible = true
                        it.dismiss()
                    },
                    negativeButtonRes = R.string.self_tour_no_thanks,
                    negativeButtonListener = {
                        tinViewModel.onNotificationToggle(false)
                        tinViewModel.setNotificationPreferenceDone(requireContext(), args.zpid)
                        binding.root.isVisible = true
                        it.dismiss()
                    },
                    drawableInt = R.drawable.ic_cn_bell_outline
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? TourItNowUnlockActivity)?.setFragmentOnBackPressedListener(null)
        _binding = null
    }

    /**
     * All fields are nullable so that the fallback instance in onCreateView can be built when
     * arguments are missing.
     */
    private data class Args(
        val contactAgentUrl: String?,
        val supportPhone: String?,
        val zpid: Int?
    ) : Serializable {

        /**
         * Collects the key name of each null field in declaration order. For example, a null
         * supportPhone and a null zpid give "Missing required argument(s): support_phone, zpid".
         * The message is logged as an exception instead of thrown, so the screen still opens.
         */
        fun verifyArguments() {
            val missingArgs = mutableSetOf<String>()
            if (contactAgentUrl == null) missingArgs += KEY_CONTACT_AGENT_URL
            if (supportPhone == null) missingArgs += KEY_SUPPORT_PHONE
            if (zpid == null) missingArgs += KEY_ZPID
            if (missingArgs.isNotEmpty()) {
                CrashlyticsManager.getInstance().logException(
                    IllegalArgumentException("Missing required argument(s): " + missingArgs.joinToString())
                )
            }
        }

        companion object
    }

    companion object {
        private const val KEY_ARGS = "args_tin_success_survey_fragment"

        /**
         * The bundle holds only KEY_ARGS; these three names serve only as labels in the
         * missing-argument report.
         */
        private const val KEY_ZPID = "zpid"
        private const val KEY_CONTACT_AGENT_URL = "contact_agent_url"
        private const val KEY_SUPPORT_PHONE = "support_phone"

        /**
         * zpid is non-null here, so when the fragment is built through this method only the URL
         * and the phone can be missing.
         */
        fun newInstance(
            zpid: Int,
            contactAgentUrl: String?,
            supportPhone: String?
        ): TINSuccessSurveyFragment = TINSuccessSurveyFragment().apply {
            arguments = bundleOf(
                KEY_ARGS to Args(
                    contactAgentUrl = contactAgentUrl,
                    supportPhone = supportPhone,
                    zpid = zpid
                )
            )
        }
    }
}

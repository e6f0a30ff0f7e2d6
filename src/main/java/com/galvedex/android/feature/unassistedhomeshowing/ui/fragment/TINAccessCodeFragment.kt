/*
 * Displays an access code as a button glyph followed by up to six single-character digit views,
 * plus a support phone number that opens the dialer when tapped. newInstance packs the button,
 * code and phone into the arguments bundle. onAttach fetches the activity-scoped
 * TourItNowViewModel and records a page view, onCreateView caches the bound views, and
 * onViewCreated reads the arguments back and fills those views. Because the view model comes from
 * the activity's ViewModelProvider, analytics and dialer calls go through the same instance any
 * other caller of that provider receives.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinAccessCodeBinding
import com.galvedex.android.feature.unassistedhomeshowing.model.AccessCode
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIUtil
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TourItNowViewModel
import com.galvedex.android.util.ZLog

class TINAccessCodeFragment : Fragment() {
    companion object {
        /**
         * These bundle keys must match the ones read in onViewCreated and checked in
         * verifyArguments.
         */
        fun newInstance(accessCode: AccessCode, phoneNumber: String) = TINAccessCodeFragment().also {
            it.arguments = Bundle().apply {
                putString("accessCodeButton", accessCode.button)
                putString("accessCodeCode", accessCode.code)
                putString("phoneNumber", phoneNumber)
            }
        }
    }

    /**
     * Null until onAttach runs; every use goes through a safe call.
     */
    private var viewModel: TourItNowViewModel? = null

    private var tinAccessCodeButton: TextView? = null
    private var tinAccessCodeCloseButton: View? = null
    /**
     * Order matters: the view at index i shows character i of the code.
     */
    private var tinAccessCodeDigits: List<TextView>? = null
    private var tinAccessCodePhoneNumber: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TinAccessCodeBinding.inflate(inflater, container, false)

        tinAccessCodeButton = binding.tinAccessCodeButton
        tinAccessCodeCloseButton = binding.tinAccessCodeCloseButton
        tinAccessCodePhoneNumber = binding.tinAccessCodePhone

        tinAccessCodeDigits = listOf(
            binding.tinAccessCodeDigit1,
            binding.tinAccessCodeDigit2,
            binding.tinAccessCodeDigit3,
            binding.tinAccessCodeDigit4,
            binding.tinAccessCodeDigit5,
            binding.tinAccessCodeDigit6,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments are only logged; the screen still renders with whatever values are
        // present.
        verifyArguments(arguments)

        val accessCodeButton = arguments?.getString("accessCodeButton")
        val accessCodeCode = arguments?.getString("accessCodeCode")
        val phoneNumber = arguments?.getString("phoneNumber")

        tinAccessCodeButton?.let {
            it.text = getButtonUnicode(accessCodeButton)
        }

        tinAccessCodeDigits?.forEachIndexed { index, digit ->
            val value = accessCodeCode?.getOrNull(index)
            digit.text = value?.toString()
            // GONE rather than INVISIBLE, so hidden digits take no space and the shown ones close
            // up.
            digit.visibility = if (value == null) View.GONE else View.VISIBLE
        }

        tinAccessCodeCloseButton?.setOnClickListener {
            // Navigation back happens before the close event is tracked.
            activity?.onBackPressed()
            viewModel?.trackEvent("Tour It Now", "tappedClose", "accessCodeScreen")
        }

        tinAccessCodePhoneNumber?.let {
            it.text = UIUtil.formatUSPhoneNumber(phoneNumber)

            it.setOnClickListener {
                viewModel?.launchDialer(activity)
                viewModel?.trackEvent("Tour It Now", "tappedCallSupportFromAccessCodeScreen", null)
            }
        }
    }

    /**
     * Maps the heavy check mark character to a string resource; any other value, including null,
     * is returned unchanged.
     */
    private fun getButtonUnicode(button: String?): String? = when (button) {
        "\u2714" -> getString(R.string.tin_access_code_check_mark)
        else -> button
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the activity, so the view model outlives this fragment and is shared with the
        // activity.
        viewModel = ViewModelProvider(activity as FragmentActivity).get(TourItNowViewModel::class.java)

        // Runs on every attach, so each attach records one page view.
        viewModel?.trackPage("/TourItNow/viewedAccessCodeScreen")
    }

    /**
     * Collects every missing key first so one log line lists them all, e.g.
     * "accessCodeCode,phoneNumber".
     */
    private fun verifyArguments(args: Bundle?) {
        val missingArguments = mutableListOf<String>()

        if (args?.getString("accessCodeButton") == null) {
            missingArguments.add("accessCodeButton")
        }
        if (args?.getString("accessCodeCode") == null) {
            missingArguments.add("accessCodeCode")
        }
        if (args?.getString("phoneNumber") == null) {
            missingArguments.add("phoneNumber")
        }

        if (missingArguments.isNotEmpty()) {
            ZLog.error("Missing TINAccessCodeFragment arguments: ${missingArguments.joinToString(",")}")
        }
    }
}

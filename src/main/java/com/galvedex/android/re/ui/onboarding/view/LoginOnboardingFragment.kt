/*
 * Adapts the shared LoginFragment sign-in flow for onboarding. A feature setting chooses which
 * skip button is visible. Both skip buttons report a skip to the host and to the analytics
 * adapter. Onboarding-specific analytics and telemetry events replace the defaults. The host must
 * call setLoginListener, because skip clicks go only to that listener and are dropped while it is
 * null. createInstance builds the fragment with login parameters whose registration reason is
 * onboarding.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.re.ui.onboarding.view.analytics.OnboardingLoginAnalytics
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.signin.LoginFragment
import com.galvedex.android.signin.LoginParams
import com.galvedex.android.signin.SmartLockPasswordManager
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.App
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.webservices.auth.RegistrationReason

class LoginOnboardingFragment : LoginFragment() {

    interface SkipListener {
        fun skip()
    }
    private var listener: SkipListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.findViewById<View>(R.id.space)?.visibility = View.VISIBLE
        // Each placement sets both buttons. Note that enterEmail later makes the bottom button
        // visible again, so this choice lasts only until the email step starts.
        when (FeatureUtil.onboardingSkipPlacement) {
            FeatureUtil.OnboardingSkipPlacement.BOTTOM_MIDDLE -> {
                mBottomLeftButton?.visibility = View.VISIBLE
                mTopRightSkipButton?.visibility = View.GONE
            }
            FeatureUtil.OnboardingSkipPlacement.TOP_RIGHT -> {
                mBottomLeftButton?.visibility = View.GONE
                mTopRightSkipButton?.visibility = View.VISIBLE
            }
            FeatureUtil.OnboardingSkipPlacement.GONE -> {
                mBottomLeftButton?.visibility = View.GONE
                mTopRightSkipButton?.visibility = View.GONE
            }
        }
        return view
    }

    override fun onAttachForSmartlock() {
        // A new Smart Lock manager is created on each attach. With Smart Lock enabled it tries a
        // saved-credential sign-in; otherwise it shows the hint picker. Neither step runs when
        // there is no activity.
        mSmartLockManager = SmartLockPasswordManager.createNewInstance(this)

        activity?.let { activity ->
            if (SmartLockPasswordManager.isSmartLockEnabled()) {
                mSmartLockManager?.loginWithSmartlock(activity)
            } else {
                mSmartLockManager?.showHintPicker(activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ZGTelemetry.logEvent("OnboardingSignInStarted")
    }

    override fun getAnalyticsAdapter(reason: IRegistrationReason): LoginAnalyticsAdapter {
        // The onboarding adapter pairs the registration reason with the analytics interface taken
        // from the application-level injector.
        return OnboardingLoginAnalytics(reason, UIZillowInjectors.get(App.getApplication()).zillowAnalyticsInterface)
    }

    //
    // Setup the email view
    //
    override fun enterEmail() {
        super.enterEmail()
        mBottomLeftButton?.visibility = View.VISIBLE
        // Both buttons behave the same way. They notify the host first, which launches
        // OnboardingActivity and finishes, and then record the email skip.
        mBottomLeftButton?.setOnClickListener {
            listener?.skip()
            mAdapter?.emailSkip()
        }
        mTopRightSkipButton?.setOnClickListener {
            listener?.skip()
            mAdapter?.emailSkip()
        }
    }

    //
    // Relabel the skip button for a new account
    //
    override fun newAccount(email: String?, isCanadian: Boolean) {
        super.newAccount(email, isCanadian)
        // Only the bottom button is relabelled; the top-right skip button keeps its text.
        mBottomLeftButton?.setText(R.string.reg_pswd_skip_menu_item)
    }

    /**
     * Not saved with the fragment, so the host must set it again after every re-creation.
     */
    fun setLoginListener(listener: SkipListener) {
        this.listener = listener
    }

    override fun exit() {
        // super is not called, so leaving the flow here only logs the completion event.
        ZGTelemetry.logEvent("OnboardingSignInCompleted")
    }

    override fun forgetPassword() {
        super.forgetPassword()
        ZGTelemetry.logEvent("OnboardingPasswordReset")
    }

    companion object {
        fun createInstance(): LoginOnboardingFragment {
            return LoginOnboardingFragment().also {
                it.arguments = Bundle().apply {
                    // Login parameters travel in the arguments bundle, which the framework keeps
                    // across fragment re-creation.
                    putSerializable(
                        "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS",
                        LoginParams.Companion.Builder()
                            .registrationReason(RegistrationReason.ONBOARDING)
                            .actionbarTitle(com.galvedex.android.re.ui.R.string.onboarding_login_title)
                            .signInDescription(com.galvedex.android.re.ui.R.string.onboarding_login_description)
                            .build()
                    )
                }
            }
        }
    }
}

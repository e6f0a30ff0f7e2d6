/*
 * Adapts the shared login fragment for onboarding. It reveals a spacer, starts smart-lock login or
 * a username hint picker on attach, reports through onboarding analytics, and turns the email
 * step's bottom-left button into a skip action. The host activity receives skips through
 * SkipListener. createInstance packs LoginParams into the fragment's arguments.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.onboarding.view.analytics.OnboardingLoginAnalytics
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.signin.LoginFragmentV3
import com.galvedex.android.signin.LoginParams
import com.galvedex.android.signin.SmartLockPasswordManager
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.auth.RegistrationReason

class LoginOnboardingFragmentV3 : LoginFragmentV3() {

    /**
     * Null until setLoginListener is called. While null, a skip click still reports emailSkip but
     * notifies nobody.
     */
    var listener : SkipListener ?= null
        private set

    private var baseApp: REUILibraryApplication = REUILibraryApplication.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // If the view or its space child is missing, nothing changes.
        v?.findViewById<View>(R.id.space)?.visibility = View.VISIBLE
        return v
    }

    override fun onAttachForSmartlock() {
        // A fresh manager is made on every attach. Without an activity the method stops after
        // that, starting neither login nor the hint picker.
        mSmartLockManager = SmartLockPasswordManager.createNewInstance(this)
        val activity = activity ?: return
        if (SmartLockPasswordManager.isSmartLockEnabled()) {
            // When using Smartlock, log in through Smartlock.
            mSmartLockManager?.loginWithSmartlock(activity)
        } else {
            // When not using Smartlock, show the email/usernames on the device and allow the user to choose the username they want
            mSmartLockManager?.showHintPicker(activity)
        }
    }

    override fun getAnalyticsAdapter(type: RegistrationReason?): LoginAnalyticsAdapter {
        // A null reason falls back to ONBOARDING, so getAnalyticsAdapter(null) builds
        // OnboardingLoginAnalytics(ONBOARDING, ...).
        var currType = if (type == null) RegistrationReason.ONBOARDING else type
        return OnboardingLoginAnalytics(currType, mBaseApp.analytics)
    }

    override fun exit() {
        // on onboarding activity, we want to do nothing
    }

    override fun enterEmail() {
        super.enterEmail()
        // Runs after the base setup of the email step, so these settings override it. The label
        // depends on the copy-changes flag.
        mBottomLeftButton.visibility = View.VISIBLE
        if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
            mBottomLeftButton.setText(R.string.reg_pswd_welcome_skip_menu_item)
        } else {
            mBottomLeftButton.setText(R.string.reg_pswd_skip_menu_item)
        }
        mBottomLeftButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The host is told first, then the skip is recorded on mAdapter.
                listener?.skip()
                mAdapter.emailSkip()
            }
        })
    }

    override fun newAccount(emailAddress: String?, authTokenSuccess: Boolean) {
        // After the base class builds the new-account step, only the label is reset here, to the
        // plain skip text regardless of the flag.
        super.newAccount(emailAddress, authTokenSuccess)
        // we're on a new account page. Bottom left skip menu item should be the same
        mBottomLeftButton.setText(R.string.reg_pswd_skip_menu_item)
    }

    /**
     * The only way to set listener, because its setter is private.
     */
    fun setLoginListener(listener: SkipListener) {
        this.listener = listener
    }

    interface SkipListener {
        /**
         * User is choosing to skip over onboarding
         */
        fun skip()
    }

    companion object {

        fun createInstance(): LoginOnboardingFragmentV3 {

            val fragment = LoginOnboardingFragmentV3()
            // Title and registration reason are fixed; only the description follows the
            // copy-changes flag.
            val description = if (FeatureUtil.isOnboardingV3CopyChangesEnabled()) {
                R.string.onboarding_login_description_v3_v2
            } else {
                R.string.onboarding_login_description
            }
            val intent = Bundle()
            intent.putSerializable(
                    "com.galvedex.android.zillowmap.INTENT_EXTRA_LOGIN_PARAMS",
                    LoginParams.Companion.Builder()
                            .registrationReason(RegistrationReason.ONBOARDING)
                            .actionbarTitle(R.string.onboarding_login_title_v3)
                            .signInDescription(description)
                            .build()
            )

            // Stored as arguments, the LoginParams come back with the fragment when the system
            // re-creates it.
            fragment.arguments = intent

            return fragment
        }
    }
}

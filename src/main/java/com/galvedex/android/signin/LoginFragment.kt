package com.galvedex.android.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvedex.android.ui.R
import com.galvedex.android.webservices.auth.IRegistrationReason
import com.galvedex.android.webservices.auth.RegistrationReason

/**
 * The sign-in fragment that screens extend for their own sign-in step (onboarding's): the
 * [LoginFragmentV3] steps, plus a skip button at the top right that a screen may show, and
 * analytics chosen by the [IRegistrationReason] the screen was opened for.
 */
open class LoginFragment : LoginFragmentV3() {

    protected var mTopRightSkipButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mTopRightSkipButton = view?.findViewById(R.id.top_right_skip_button)
        return view
    }

    override fun getAnalyticsAdapter(registrationReason: RegistrationReason?): LoginAnalyticsAdapter {
        val reason: IRegistrationReason = registrationReason ?: RegistrationReason.UNKNOWN
        return getAnalyticsAdapter(reason)
    }

    protected open fun getAnalyticsAdapter(reason: IRegistrationReason): LoginAnalyticsAdapter =
        LoginAnalytics(reason, mBaseApp.analytics)
}

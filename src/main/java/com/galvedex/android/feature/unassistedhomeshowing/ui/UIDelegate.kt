package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.webservices.auth.RegistrationReason

/**
 * The self-tour's way into the app's screens.
 */
class UIDelegate private constructor(private val context: Context) {

    /** Opens sign-in for the self-tour; [onSignedIn] runs once the person has signed in. */
    fun launchSignInForTourItNow(activity: FragmentActivity, homeInfo: HomeInfo?, onSignedIn: () -> Unit) {
        ZillowBaseApplication.getInstance().loginManager.launchLoginForAction(
            activity, -1, RegistrationReason.TOUR_IT_NOW, -1, -1, Runnable { onSignedIn() }
        )
    }

    companion object : SingletonHolder<UIDelegate, Context>({ UIDelegate(it.applicationContext) })
}

package com.galvedex.android.feature.app.settings.fragments.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.R

/**
 * The profile More menu shown inside [MoreMenuHostFragment]: a profile header with the signed-in
 * account and the menu entries. Entries that leave the tab are posted to the shared
 * [CommunicatorViewModel], whose observer in the tab controller opens them.
 */
class MoreMenuFragment : Fragment() {

    private lateinit var communicatorViewModel: CommunicatorViewModel
    private var profileView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        communicatorViewModel = ViewModelProvider(requireActivity()).get(CommunicatorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.more_menu_fragment, container, false)
        profileView = view.findViewById(R.id.more_menu_profile)
        // Signed out, the account row opens the login screen (as the navigation drawer's did).
        profileView?.setOnClickListener {
            if (!LoginManager.getInstance().isUserLoggedIn()) {
                LoginManager.getInstance().launchLogin(requireActivity(), RegistrationReason.TOP_NAV)
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.more_menu_settings).setOnClickListener {
            communicatorViewModel.openSettings()
        }
        ViewCompat.requireViewById<View>(view, R.id.more_menu_notifications).setOnClickListener {
            communicatorViewModel.openNotificationSettings()
        }
        ViewCompat.requireViewById<View>(view, R.id.more_menu_calculators).setOnClickListener {
            (parentFragment as? MoreMenuHostFragment)?.showCalculatorMenu()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val loginManager = LoginManager.getInstance()
        profileView?.text = if (loginManager.isUserLoggedIn()) {
            loginManager.getUserEmail()
        } else {
            getString(R.string.more_menu_profile_signed_out)
        }
    }

    override fun onDestroyView() {
        profileView = null
        super.onDestroyView()
    }
}

/*
 * Builds the More tab's menu and the child screen it can open. The settings and notification rows
 * hand their clicks to an activity-scoped CommunicatorViewModel. The account row starts login only
 * when signed out, and the calculators row pushes a CalculatorMenuFragment onto this fragment's
 * child back stack. A back-stack listener and a back-press callback keep the menu and the child in
 * step: while a child is stacked, the menu is hidden and back pops the child. onResume refreshes
 * the account text and tracks the view, and onDestroyView drops the view references and the
 * listener.
 */
package com.galvedex.android.re.ui.morescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.fragments.calculators.CalculatorMenuFragment
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.navigation.moremenu.openCalculatorMenuItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.ui.base.CommunicatorViewModel

/**
 * The More tab: the signed-in account and the entries that lead out of the tabs. Each entry is
 * posted to the shared [CommunicatorViewModel]; the tab controller opens the screen and tracks
 * the click.
 */
class MoreScreenFragment : Fragment(), MoreMenuCoordinator {

    private lateinit var communicatorViewModel: CommunicatorViewModel
    private var accountView: TextView? = null
    private var childStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance.
        communicatorViewModel = ViewModelProvider(requireActivity()).get(CommunicatorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.more_screen_fragment, container, false)
        // Kept nullable so onDestroyView can release it; onResume fills in its text.
        accountView = view.findViewById(R.id.more_screen_account)
        // Signed out, the account row opens the login screen (as the navigation drawer's did).
        accountView?.setOnClickListener {
            // When the user is signed in, the click does nothing.
            if (!LoginManager.getInstance().isUserLoggedIn()) {
                LoginManager.getInstance().launchLogin(requireActivity(), RegistrationReason.TOP_NAV)
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.more_screen_settings).setOnClickListener {
            communicatorViewModel.openSettings()
        }
        ViewCompat.requireViewById<View>(view, R.id.more_screen_notifications).setOnClickListener {
            communicatorViewModel.openNotificationSettings()
        }
        // The calculator menu opens above the menu, in this fragment's own stack; back closes it.
        ViewCompat.requireViewById<View>(view, R.id.more_screen_calculators).setOnClickListener {
            // The child is added, not replaced, so the menu view stays underneath; that is why the
            // listener below hides the menu. Passing this makes the fragment the coordinator that
            // receives calculatorMenuItemSelected.
            childFragmentManager.beginTransaction()
                .add(R.id.more_screen_child_container, CalculatorMenuFragment.newInstance(this))
                .addToBackStack(null)
                .commit()
        }
        // Starts disabled, so back gets the default handling until a child is on the stack.
        val closeChild = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                childFragmentManager.popBackStack()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not added twice across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeChild)
        val menu = ViewCompat.requireViewById<View>(view, R.id.more_screen_menu)
        childStackListener = FragmentManager.OnBackStackChangedListener {
            val childShown = childFragmentManager.backStackEntryCount > 0
            closeChild.isEnabled = childShown
            // Hiding the menu stops it from showing through the child added above it.
            menu.visibility = if (childShown) View.INVISIBLE else View.VISIBLE
        }.also {
            childFragmentManager.addOnBackStackChangedListener(it)
            // Runs once straight away to match a child stack that was restored after recreation,
            // e.g. a stack of 1 enables the back callback and hides the menu at once.
            it.onBackStackChanged()
        }
        return view
    }

    override fun calculatorMenuItemSelected(item: ZListItem) {
        // When the fragment has no activity, the selection is ignored.
        activity?.let { openCalculatorMenuItem(it, item) }
    }

    override fun onResume() {
        super.onResume()
        // The sign-in state may change while another screen is on top, so it is read on every resume.
        val email = LoginManager.getInstance().getUserEmail()
        // An empty email counts as signed out and shows the signed-out text instead.
        accountView?.text = if (email.isEmpty()) getString(R.string.more_screen_signed_out) else email
        REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedMoreMenu()
    }

    override fun onDestroyView() {
        accountView = null
        // The child fragment manager is not tied to the view, so the listener is removed here;
        // otherwise it would keep the old menu view and callback.
        childStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        childStackListener = null
        super.onDestroyView()
    }
}

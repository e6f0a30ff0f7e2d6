/*
 * Shows a Compose dialog that asks the user to allow push notifications and reports every way it
 * closes to a dismiss listener supplied by the host activity. createInstance writes the
 * saved-search flag and the focussed tab into the arguments, and onAttach reads them back and logs
 * that the prompt was shown. onCreateView turns off a flag on the activity-scoped communicator and
 * builds the screen. Button taps, back, cancel and the permission result each call dismissDialog
 * with the focussed tab; back and cancel pass true, and the other paths pass false.
 */
package com.galvedex.android.re.ui.onboarding.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.onboarding.PushNotificationPermissionScreen
import com.galvedex.android.re.ui.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.util.extensions.BundleUtils
import kotlinx.coroutines.launch
import tangle.viewmodel.fragment.tangleViewModel

class PushNotificationPermissionFragment : DialogFragment() {

    /**
     * Scoped to the activity, so the flag set in onCreateView is visible to other fragments of the
     * same activity.
     */
    private val communicatorViewModel: CommunicatorViewModel by activityViewModels()
    /**
     * Null until onAttach reads the arguments, and passed unchanged to the screen and to every
     * tracking call.
     */
    private var isSavedSearch: Boolean? = null
    private var focussedTab: MainTabItem.Type? = null
    /**
     * The host activity, cast in onAttach; each exit path of the dialog goes through it.
     */
    private var dismissListener: PushNotificationPermissionLauncher.DismissListener? = null

    private val viewModel: PushNotificationPermissionViewModel
            by tangleViewModel()

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is created. The lint check is suppressed since the launcher is only
     * launched behind the API 33 check below.
     */
    @SuppressLint("NewApi")
    val requestNotificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.trackOnboardingPermissionGranted(isSavedSearch, isGranted)

        // The dialog stays open while the system prompt is showing and closes only here, once the
        // user grants or denies.
        dismissListener?.dismissDialog(this, focussedTab!!, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            communicatorViewModel.setShouldShowNotificationsBottomSheet(false)
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    PushNotificationPermissionScreen(
                        isSavedSearch = isSavedSearch,
                        onNotifyMeClick = {
                            viewModel.trackNotifyMeClick(isSavedSearch)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // From API 33 notifications need a runtime permission, so the
                                // request result callback handles dismissal.
                                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                viewModel.trackNotifyMeClickLatestAndroid(isSavedSearch)
                            } else {
                                // Below API 33 there is no runtime permission to ask for, so the
                                // dialog closes right away.
                                dismissListener?.dismissDialog(this@PushNotificationPermissionFragment, focussedTab!!, false)
                            }
                        },
                        onMaybeClick = {
                            viewModel.trackMaybeClick(isSavedSearch)
                            dismissListener?.dismissDialog(this@PushNotificationPermissionFragment, focussedTab!!, false)
                        },
                        onBackClick = {
                            dismissListener?.dismissDialog(this@PushNotificationPermissionFragment, focussedTab!!, true)
                        }
                    )
                }
            }
        }
    }

    /**
     * A system cancel, such as back or a tap outside the dialog, is reported like the back button,
     * with true.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.dismissDialog(this, focussedTab!!, true)
    }

    override fun getTheme(): Int {
        return R.style.ZillowDialogThemeSelector
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement DismissListener, or this cast throws.
        dismissListener = context as PushNotificationPermissionLauncher.DismissListener
        isSavedSearch = arguments?.getBoolean("com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_IS_SAVED_SEARCH")
        focussedTab = arguments?.let {
            BundleUtils.getSerializableHelper(
                it,
                "com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_FOCUSSED_TAB",
                MainTabItem.Type::class.java
            )
        }

        // Runs on every attach, so a recreated fragment logs the prompt again.
        viewModel.trackOnboardingNotificationPermission(isSavedSearch)
    }

    companion object {
        /**
         * Writes both values under the same keys that onAttach reads.
         */
        fun createInstance(isSavedSearch: Boolean, focussedTab: MainTabItem.Type): PushNotificationPermissionFragment {

            return PushNotificationPermissionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_IS_SAVED_SEARCH", isSavedSearch)
                    putSerializable("com.galvedex.android.re.ui.onboarding.INTENT_PUSH_NOTIFICATION_ONBOARDING_FOCUSSED_TAB", focussedTab)
                }
            }
        }
    }
}

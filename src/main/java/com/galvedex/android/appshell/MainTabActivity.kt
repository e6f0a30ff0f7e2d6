package com.galvedex.android.appshell

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galvedex.android.external.links.UriAction
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModel
import com.galvedex.android.feature.claimhome.viewmodel.FindNearestHomeToClaimViewModel
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.onboarding.LoginOnboardingActivityLauncherImpl
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.galvedex.android.zillowmap.ui.di.ZillowMapActivityModule
import com.galvedex.android.zillowmap.ui.di.ZillowMapActivityModule_ProvidePhoneTabLayoutControllerFactory
import tangle.viewmodel.tangleViewModel

/**
 * The app's home: the bottom tab bar and the screen of the selected tab. The tab controller
 * swaps the tabs' fragments; this activity hands it the starting tab, back presses and the tab
 * asked for by a later launch.
 */
class MainTabActivity : ZillowBaseActivity() {

    private val findNearestHomeToClaimViewModel: FindNearestHomeToClaimViewModel by tangleViewModel()

    lateinit var tabLayoutController: TabLayoutController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_tab_activity)
        // Plaid Link's result is registered as the tabs are created (before they start), as its view
        // model asks; the home loans tab's guided flow launches Plaid Link through that same view model.
        ((application as? GeneratedComponentManager<*>)?.generatedComponent() as? ZillowAppComponent)?.let {
            ViewModelProvider(this, it.plaidLinkViewModelFactory)[PlaidLinkViewModel::class.java].onCreate(this)
        }
        tabLayoutController = ZillowMapActivityModule_ProvidePhoneTabLayoutControllerFactory.providePhoneTabLayoutController(
            ZillowMapActivityModule(),
            this,
            findNearestHomeToClaimViewModel
        )
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_REQUEST_NOTIFICATION_PERMISSION, false)) {
            requestNotificationPermission()
        }
        // As the main map screen did, the app's notification manager is set up here: it takes
        // Airship off and registers the device for push.
        ZillowBaseApplication.getInstance().notificationManager()
        if (savedInstanceState == null && PreferenceUtil.getBoolean(R.string.pref_key_first_run, true)) {
            // A first run opens onboarding's sign-in step over the tabs; that screen clears the
            // flag, goes on to the onboarding steps, and onboarding comes back to these tabs.
            LoginOnboardingActivityLauncherImpl().launch(this, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (intent.getSerializableExtra(EXTRA_STARTING_TAB) as? TabLayoutController.Tab)?.let {
            tabLayoutController.setCurrentTab(it)
        }
        if (intent.getBooleanExtra(EXTRA_REQUEST_NOTIFICATION_PERMISSION, false)) {
            requestNotificationPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // A link's action waits for the tabs to show, then is done on the current tab's screen.
        pendingUriAction?.let {
            pendingUriAction = null
            it.performAction(tabLayoutController.currentFragment)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!tabLayoutController.handleBackPress()) {
            super.onBackPressed()
            tabLayoutController.finishBackPress()
        }
    }

    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun isToolbarAsActionBar(): Boolean = false

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATION_PERMISSION)
        }
    }

    companion object {
        /** What a link asks of the screen the tabs show next (see TabNavBackstackBuilder). */
        @JvmStatic
        var pendingUriAction: UriAction? = null

        // ZillowMapActivityModule reads the starting tab under this key.
        private const val EXTRA_STARTING_TAB = "starting-tab-index"
        private const val EXTRA_REQUEST_NOTIFICATION_PERMISSION = "request-notification-permission"
        private const val REQUEST_CODE_NOTIFICATION_PERMISSION = 2002

        /** Opens the main tabs on [tab]. */
        @JvmStatic
        fun launch(context: Context, tab: TabLayoutController.Tab) {
            context.startActivity(createIntent(context).putExtra(EXTRA_STARTING_TAB, tab))
        }

        /** Opens the main tabs, and closes [context] when it is an activity and [finishCurrent] is set. */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, finishCurrent: Boolean = false) {
            start(context, createIntent(context), finishCurrent)
        }

        /** Opens the main tabs and asks for the permission to post notifications. */
        @JvmStatic
        fun launchWithNotificationPermission(context: Context, finishCurrent: Boolean) {
            start(context, createIntent(context).putExtra(EXTRA_REQUEST_NOTIFICATION_PERMISSION, true), finishCurrent)
        }

        private fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainTabActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        private fun start(context: Context, intent: Intent, finishCurrent: Boolean) {
            context.startActivity(intent)
            if (finishCurrent && context is Activity) {
                context.finish()
            }
        }
    }
}

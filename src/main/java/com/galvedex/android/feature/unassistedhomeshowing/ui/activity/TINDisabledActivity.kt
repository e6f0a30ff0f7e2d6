/*
 * Shows a screen for subscribing to notifications about a disabled tour; a view model holds the
 * screen state and raises one-shot events, which the activity turns into dialogs, toasts or
 * finishing. Callers start it through launch with a zpid and a phone number, and the screen
 * finishes at once if either is missing. After a successful or duplicate subscribe it opens the iv
 * confirmation flow for a result. If that flow reports the user as logged out, it starts email
 * sign-in, and a successful login reported to onLoginEnd reopens the flow. The login listener is
 * registered only from onResume until onPause.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.ActivityTourDisabledBinding
import com.galvedex.android.feature.unassistedhomeshowing.iv.initIvLib
import com.galvedex.android.feature.unassistedhomeshowing.model.TINDisabledState
import com.galvedex.android.feature.unassistedhomeshowing.network.UnlockDoorNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.util.showSelfTourDialog
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TINDisabledViewModel
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.controls.DialogFragmentUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.lib.ZgIv
import com.callano.android.lib.iv.core.ZgIvZoIvDisabledTourConfirmationData

class TINDisabledActivity : ZillowBaseActivity(),
    LoginManagerInterface.LoginListener {
    /**
     * Set only when the iv flow returned logged out and sign-in was started here. onLoginEnd reads
     * it so that only that login reopens the flow, and clears it after any result with
     * LOGIN_REQUEST_CODE.
     */
    private var isTinFlowCancelledDueToLogin = false
    private lateinit var viewModel: TINDisabledViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityTourDisabledBinding>(
            getLayoutInflater(),
            R.layout.activity_tour_disabled,
            null,
            false
        )
        setContentView(binding.root)

        val phoneNumber = intent.getStringExtra(PHONE_NUMBER_KEY)
        // -1 stands for an absent extra, so a zpid that really is -1 is also treated as missing.
        val zpid = intent.getIntExtra(ZPID_KEY, -1)

        if (zpid == -1 || phoneNumber == null) {
            // Names only the missing extras; when both are absent the message ends with
            // "zpid,phoneNumber".
            ZLog.error(
                "Missing ${TINDisabledActivity::class.java.simpleName} " +
                        "arguments: ${listOfNotNull(
                            zpid.takeIf { it == -1 }?.let { ZPID_KEY },
                            if (phoneNumber == null) "phoneNumber" else null)
                            .joinToString(",")}"
            )
            finish()
            return
        }

        // create runs only when the provider holds no view model for this activity, so after a
        // configuration change the kept instance keeps the zpid and phone number it was built
        // with.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val context = ZillowBaseApplication.getInstance()

                return TINDisabledViewModel(
                    zpid,
                    phoneNumber,
                    context.analytics,
                    context.notificationManager(),
                    UnlockDoorNetworkDelegate.getInstance(ZillowWebServiceClient.getInstance())
                ) as T
            }
        }

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(TINDisabledViewModel::class.java)

        viewModel.currentScreen.observe(this, androidx.lifecycle.Observer { currentScreen ->

            when (currentScreen) {
                // Both success states re-enable the button and open the iv flow, but neither
                // changes the subscribe section's visibility.
                TINDisabledState.SUBSCRIBE_SUCCESS, TINDisabledState.SUBSCRIBE_SUCCESS_DUPLICATE -> {
                    binding.tinDisabledSubscribe.tinDisabledSubscribeButton.isEnabled = true
                    showDisabledIvFlow()
                }
                // Disabling the button while the request runs stops repeated taps from sending
                // more subscribe requests.
                TINDisabledState.SUBSCRIBE_IN_PROGRESS ->
                    binding.tinDisabledSubscribe.tinDisabledSubscribeButton.isEnabled = false
                else -> {
                    // Any other state shows the subscribe section and makes the button tappable.
                    binding.tinDisabledSubscribe.root.visibility = View.VISIBLE
                    binding.tinDisabledSubscribe.tinDisabledSubscribeButton.isEnabled = true
                }
            }
        })

        // The activity never decides by itself when to close from here; the view model emits
        // eventClose.
        viewModel.eventClose.observe(this) { finish() }

        viewModel.eventNotificationPermissionDialog.observe(this) {
            val dialogOptions = DialogFragmentUtil.MessageDialogOptions()
            dialogOptions.setTitleId(R.string.tin_notifications_are_disabled)
            dialogOptions.setMessage(getString(R.string.tin_please_enable_notifications))

            dialogOptions.setNegativeButtonLabelId(-1)
            dialogOptions.setPositiveButtonLabelId(R.string.tin_open_settings)
            // A tap on the positive button hands this activity to the view model.
            dialogOptions.setPositiveListener(DialogUtil.DialogClickListener { _, _ ->
                viewModel.onNotificationPermissionDialogClick(this)
            })

            DialogFragmentUtil.createDialog(dialogOptions).show(supportFragmentManager, null)
        }

        viewModel.eventShowToast.observe(this) { stringId ->
            Toast.makeText(this, stringId, Toast.LENGTH_LONG).show()
        }

        binding.tinDisabledSubscribe.tinDisabledSubscribeButton.apply {
            setOnClickListener {
                // Tapping the button does not subscribe straight away. It first shows a
                // confirmation dialog, and only its allow action calls onSubscribeClick, while
                // don't allow just dismisses the dialog.
                showSelfTourDialog(
                    this@TINDisabledActivity,
                    R.string.self_tour_allow_push_notification_header,
                    null,
                    R.string.self_tour_allow_push_notification_message,
                    R.string.self_tour_allow, { dialog ->
                        viewModel.onSubscribeClick()

                        dialog.dismiss()
                    }, R.string.self_tour_dont_allow, { dialog ->
                        dialog.dismiss()
                    }, R.drawable.ic_cn_bell_outline
                )
            }
        }

        setupActionBar()
    }

    override fun onResume() {
        super.onResume()
        // Login results reach onLoginEnd only while this listener is registered.
        ZillowBaseApplication.getInstance().loginManager.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ZillowBaseApplication.getInstance().loginManager.removeListener(this)
    }

    private fun showDisabledIvFlow() {
        // initIvLib runs before the instance is fetched, on the first launch and on each relaunch
        // after login.
        initIvLib()

        // Reads the loginmemento cookie from the web service client's cookies; when it is absent,
        // an empty string is passed as loginMemento.
        val optionalHidCookie = CookieUtil.getCookieForCookieName(
            "loginmemento",
            ZillowWebServiceClient.getInstance().zmCookies
        )
        val hidCookieJwt = optionalHidCookie?.value ?: ""
        val disabledData = ZgIvZoIvDisabledTourConfirmationData(
            loginMemento = hidCookieJwt,
            email = ZillowBaseApplication.getInstance().lastSignInEmail,
            supportPhoneNumber = ""
        )

        val zgIv = ZgIv.getZgIvInstance()

        // The result comes back to onActivityResult under IV_REQUEST_CODE.
        startActivityForResult(
            zgIv!!.getZoSelfTourIvDisabledTourConfirmationLaunchIntent(this, disabledData),
            IV_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            IV_REQUEST_CODE -> {
                // A logged-out result starts sign-in, prefilled with the last sign-in email. Any
                // other result code finishes this screen, and other request codes are ignored.
                if (resultCode == ZgIv.RESULT_LOGGED_OUT) {
                    // In-app login request
                    isTinFlowCancelledDueToLogin = true
                    ZillowBaseApplication.getInstance().loginManager.launchSignInWithEmail(
                        this,
                        RegistrationReason.UNKNOWN,
                        ZillowBaseApplication.getInstance().lastSignInEmail,
                        true
                    )
                } else finish()
            }
        }
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        when (requestCode) {
            LOGIN_REQUEST_CODE -> {
                // The flow is reopened only when the login succeeded and was started by the
                // logged-out path. A cancelled login leaves this screen open with the flag
                // cleared.
                if (result == Activity.RESULT_OK && isTinFlowCancelledDueToLogin) {
                    showDisabledIvFlow()
                }
                isTinFlowCancelledDueToLogin = false
            }
        }
    }

    override fun onLogoutEnd() {}

    override fun onBackPressed() {
        // Back does not call super; the view model decides, and any close arrives through
        // eventClose.
        viewModel.onBack()
    }

    /**
     * Returns null and sets nothing up when the layout has no such toolbar.
     */
    private fun setupActionBar(): Toolbar? = findViewById<Toolbar>(R.id.self_tour_action_bar)?.apply {
        setSupportActionBar(this)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Up navigation finishes directly and skips viewModel.onBack, unlike the back button.
        this.setNavigationOnClickListener {
            finish()
        }
    }

    companion object {
        private const val ZPID_KEY = "zpid"
        private const val PHONE_NUMBER_KEY = "phone_number"
        private const val IV_REQUEST_CODE = 362
        /**
         * Compared against the request code reported to onLoginEnd.
         */
        private const val LOGIN_REQUEST_CODE = 2009

        /**
         * phoneNumber may be null here, but onCreate then logs the missing argument and finishes.
         */
        fun launch(activity: FragmentActivity, zpid: Int, phoneNumber: String?) {
            val intent = Intent(activity, TINDisabledActivity::class.java)
            intent.putExtra(ZPID_KEY, zpid)
            intent.putExtra(PHONE_NUMBER_KEY, phoneNumber)
            activity.startActivity(intent)
        }
    }
}

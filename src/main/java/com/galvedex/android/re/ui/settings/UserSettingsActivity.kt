package com.galvedex.android.re.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.galvedex.android.re.ui.R
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError

/**
 * The user's settings: the signed-in account with sign out, the alert sound, light and vibration
 * of notifications, and the dark theme. Each switch is kept in [PreferenceUtil] under the key the
 * notification and theme code read.
 *
 * The result is [Activity.RESULT_OK] once the user signed out here, so the caller can refresh
 * what depends on the account.
 */
class UserSettingsActivity : ZillowBaseActivity() {

    private lateinit var accountView: TextView
    private lateinit var signOutButton: Button

    private val signOutCallback = object : SignOutApi.ISignOutApiCallback {
        override fun onApiCallStart(input: Void?) {
            signOutButton.isEnabled = false
        }

        override fun onApiCallEnd(input: Void?, response: ApiResponse<Void?, SignOutApiError>) {
            setResult(Activity.RESULT_OK)
            updateAccount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_settings_activity)
        setTitle(R.string.user_settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        accountView = ActivityCompat.requireViewById(this, R.id.user_settings_account)
        signOutButton = ActivityCompat.requireViewById(this, R.id.user_settings_sign_out)
        signOutButton.setOnClickListener { LoginManager.getInstance().signOut() }

        bindSwitch(R.id.user_settings_sound, R.string.pref_key_saved_search_notification_sound)
        bindSwitch(R.id.user_settings_light, R.string.pref_key_saved_search_notification_light)
        bindSwitch(R.id.user_settings_vibrate, R.string.pref_key_saved_search_notification_vibrate)
        // The theme is applied at app start from this preference.
        bindSwitch(R.id.user_settings_dark_theme, R.string.pref_key_app_theme_setting)
    }

    override fun onStart() {
        super.onStart()
        LoginManager.getInstance().addSignoutListener(signOutCallback)
        updateAccount()
    }

    override fun onStop() {
        LoginManager.getInstance().removeSignoutListener(signOutCallback)
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindSwitch(switchId: Int, @StringRes prefKey: Int) {
        val switch = ActivityCompat.requireViewById<SwitchCompat>(this, switchId)
        switch.isChecked = PreferenceUtil.getBoolean(prefKey, false)
        switch.setOnCheckedChangeListener { _, isChecked -> PreferenceUtil.setBoolean(prefKey, isChecked) }
    }

    private fun updateAccount() {
        val loginManager = LoginManager.getInstance()
        if (loginManager.isUserLoggedIn()) {
            accountView.text = loginManager.getUserEmail()
            signOutButton.visibility = View.VISIBLE
            signOutButton.isEnabled = true
        } else {
            accountView.setText(R.string.user_settings_signed_out)
            signOutButton.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, UserSettingsActivity::class.java))
        }
    }
}

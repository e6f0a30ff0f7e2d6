/*
 * Backs an email-change screen. On creation it loads the user's current email into
 * currentEmailDisplay. Two TextWatchers copy the new and confirmation fields into LiveData and
 * clear any shown error as the user types. handleDone validates the entries and asks the profile
 * manager to save. On success it records analytics, publishes the new address and pops back; on
 * failure it fires the error-dialog event.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZMyProfileUpdateListener
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZEmail
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.webservices.profile.MyProfileApi
import java.lang.ref.WeakReference

class AppSettingsEmailEditViewModel internal constructor(
    private val navigationManager: NavigationManager,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    val analytics: ZillowAnalyticsInterface,
    private val profileManager: ZProfileManager
)  : ViewModel() {
    val errorSavingDialogShow = SingleLiveEvent<Unit>()

    enum class EmailError {
        INVALID_EMAIL,
        EMAILS_DONT_MATCH,
        CURRENT_EMAIL
    }

    val currentEmailDisplay: MutableLiveData<String> = MutableLiveData()
    val newEmail: MutableLiveData<String> = MutableLiveData()
    val confirmNewEmail: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as null, meaning no error; handleDone sets one and either watcher clears it on the
     * next keystroke.
     */
    val error: MutableLiveData<EmailError> = MutableLiveData<EmailError>(null)
    val newEmailIsSet: MutableLiveData<String> = MutableLiveData()
    /**
     * Each watcher holds this view model only through a WeakReference, so a text field still
     * attached to a watcher does not keep the view model reachable.
     */
    val newEmailWatcher = ProfileEmailTextWatcher(WeakReference(this), ProfileEmailTextWatcher.TextBox.NEW_EMAIL)
    val confirmEmailWatcher = ProfileEmailTextWatcher(WeakReference(this), ProfileEmailTextWatcher.TextBox.CONFIRM_EMAIL)

    init {
        profileManager.getUser(object : ZProfileListener {
            private val weakThis: WeakReference<ZProfileListener> = WeakReference(this)
            override fun profile(user: ZUser?) {
                weakThis.get()?.let {
                    // A null user posts null; postValue lets this listener run on any thread.
                    currentEmailDisplay.postValue(user?.email)
                }
            }
        }, false)
    }

    internal fun handleDone() {
        when {
            !emailsMatch() -> error.postValue(EmailError.EMAILS_DONT_MATCH)
            !emailIsValid() -> error.postValue(EmailError.INVALID_EMAIL)
            isCurrentEmail() -> error.postValue(EmailError.CURRENT_EMAIL)
            else -> profileManager.setEmail(ZEmail(newEmail.value),
                object : ZMyProfileUpdateListener {

                    private val weakThis = WeakReference(this@AppSettingsEmailEditViewModel)

                    override fun profileUpdated(error: MyProfileApi.MyProfileApiError?) {
                        if (error != null) {
                            analytics.trackEvent("Profile", "EmailError", "")
                            // Only stops here when the error dialog could be shown
                            weakThis.get()?.errorSavingDialogShow?.postValue(Unit)?.let { return }
                        }
                        // Success path: records the confirmation, publishes the sent address
                        // through newEmailIsSet, then pops back.
                        analytics.trackEvent("Profile", "EmailConfirmed", "")
                        newEmailIsSet.postValue(newEmail.value)
                        weakThis.get()?.navigateBackImmediately()
                    }
                })
        }
    }

    private fun emailsMatch(): Boolean {
        // Two untouched fields are both null and count as a match, which leaves the empty case to
        // the format check.
        return newEmail.value == confirmNewEmail.value
    }

    private fun emailIsValid(): Boolean {
        // A null entry is tested as an empty string, which the pattern rejects, so an empty field
        // reads as invalid.
        return Patterns.EMAIL_ADDRESS.matcher(newEmail.value ?: "").matches()
    }

    private fun isCurrentEmail(): Boolean {
        // Plain string equality, so an address that differs only in letter case counts as a new
        // email.
        return currentEmailDisplay.value == newEmail.value
    }

    /**
     * Pops the back stack through the navigation manager with no checks; it is called after a
     * successful save.
     */
    fun navigateBackImmediately() {
        navigationManager.navigate(
            appSettingsProfileNameScreenNavigation.getNavigationCommand(JetpackNavigationStyle.PopBackStack())
        )
    }

    class ProfileEmailTextWatcher(
        private val viewModel: WeakReference<AppSettingsEmailEditViewModel>,
        private val textBox: TextBox
    ) : TextWatcher {
        enum class TextBox {
            NEW_EMAIL, CONFIRM_EMAIL
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Edits that arrive after the view model is gone are ignored.
            val viewModelRef = viewModel.get() ?: return

            when (textBox) {
                TextBox.NEW_EMAIL -> {
                    // The error is cleared only when one is set, so typing does not post a
                    // redundant null on every keystroke.
                    if (viewModelRef.error.value != null) {
                        viewModelRef.error.postValue(null)
                    }

                    // postValue applies the text later on the main thread, so newEmail.value can
                    // briefly lag behind the field.
                    viewModelRef.newEmail.postValue(s?.toString())
                }
                TextBox.CONFIRM_EMAIL -> {
                    if (viewModelRef.error.value != null) {
                        viewModelRef.error.postValue(null)
                    }

                    viewModelRef.confirmNewEmail.postValue(s?.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}

/*
 * Runs a change-password screen. Three text watchers copy each box's text into LiveData and clear
 * the errors tied to that box; the new-password watcher also publishes a strength indicator.
 * handleDone checks the stored values in a fixed order and posts the first failing PasswordError;
 * if all checks pass, it sends a ZPassword to the profile manager. That manager's listener logs
 * analytics, then shows the error dialog or pops the screen. Watchers and listener reach the view
 * model only through weak references, so they do nothing once it has been collected.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager
import com.galvedex.android.feature.app.settings.manager.AppSettingsPasswordValidationManager.PasswordStrength
import com.galvedex.android.feature.app.settings.manager.ZMyProfileUpdateListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZPassword
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.webservices.profile.MyProfileApi
import java.lang.ref.WeakReference

class AppSettingsProfilePasswordViewModel(
    private val navigationManager: NavigationManager,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    val analytics: ZillowAnalyticsInterface,
    val passwordValidationManager: AppSettingsPasswordValidationManager,
    private val profileManager: ZProfileManager
) : ViewModel() {

    /**
     * Snapshot of the new password's checks for the strength UI: charLimit and mix come from the
     * same validation calls handleDone uses, so a box showing both true means that rule passes.
     */
    data class PasswordProgressIndicator(
        val charLimit: Boolean,
        val mix: Boolean,
        val passwordStrengthIndicator: PswdStrength
    )

    /**
     * Only one error is held at a time, in error; each watcher clears just the values that belong
     * to its own box.
     */
    enum class PasswordError {
        BLANK_CURRENT_PASSWORD,
        INCORRECT_CURRENT_PASSWORD,
        INVALID_PASSWORD,
        PASSWORDS_DONT_MATCH
    }

    /**
     * One-shot events, so a dialog is not shown again when an observer re-subscribes.
     */
    val saveChangesDialogShow = SingleLiveEvent<Unit>()
    val errorSavingDialogShow = SingleLiveEvent<Unit>()

    /**
     * Filled only by the watchers through postValue; handleDone reads whatever value has been
     * delivered so far.
     */
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()

    /**
     * Null means no error is shown.
     */
    val error = MutableLiveData<PasswordError?>(null)
    val passwordStrength = MutableLiveData<PasswordProgressIndicator?>(null)
    /**
     * Each watcher is tied to one box by its TextBox tag, which picks the branch taken in
     * onTextChanged.
     */
    val currentPasswordWatcher =
        ProfilePasswordTextWatcher(
            WeakReference(this),
            ProfilePasswordTextWatcher.TextBox.CURRENT_PASSWORD
        )
    val newPasswordWatcher =
        ProfilePasswordTextWatcher(
            WeakReference(this),
            ProfilePasswordTextWatcher.TextBox.NEW_PASSWORD
        )
    val confirmPasswordWatcher =
        ProfilePasswordTextWatcher(
            WeakReference(this),
            ProfilePasswordTextWatcher.TextBox.CONFIRM_PASSWORD
        )

    /**
     * Stops at the first failing check. For example, with current "abc", new "x" and confirm "y",
     * the mismatch is reported even though "x" may also fail the validity rules.
     */
    internal fun handleDone() {
        when {
            currentPasswordIsBlank() -> error.postValue(PasswordError.BLANK_CURRENT_PASSWORD)
            !passwordsMatch() -> error.postValue(PasswordError.PASSWORDS_DONT_MATCH)
            !validNewPassword() -> error.postValue(PasswordError.INVALID_PASSWORD)
            else -> {
                val tracker = analytics
                // The listener keeps only a weak reference to the view model, while analytics is
                // captured strongly, so events are still logged if the view model is gone.
                val weakViewModel = WeakReference(this)
                profileManager.setPassword(
                    ZPassword(newPassword.value, currentPassword.value),
                    object : ZMyProfileUpdateListener {
                        private val weakThis = weakViewModel

                        override fun profileUpdated(error: MyProfileApi.MyProfileApiError?) {
                            error?.let {
                                tracker.trackEvent(
                                    "Profile",
                                    "PasswordError",
                                    ""
                                )

                                // Only stops here when the dialog could be shown; otherwise falls through
                                weakThis.get()?.errorSavingDialogShow?.postValue(Unit)?.let { return@profileUpdated }
                            }
                            // Reached on success, and also on error when the view model is gone.
                            tracker.trackEvent("Profile", "PasswordConfirmed", "")

                            weakThis.get()?.navigateBackImmediately()
                        }
                    })
            }
        }
    }

    /**
     * Null counts as blank, so a box the user has never typed in fails here.
     */
    private fun currentPasswordIsBlank(): Boolean {
        return currentPassword.value.isNullOrEmpty()
    }

    /**
     * Uses Kotlin's null-tolerant String?.equals, so two null values match; a null against "" does
     * not.
     */
    private fun passwordsMatch(): Boolean {
        return newPassword.value.equals(confirmNewPassword.value)
    }

    /**
     * Null becomes "", so the validation manager never receives null.
     */
    private fun validNewPassword(): Boolean {
        val password = newPassword.value.orEmpty()
        return passwordValidationManager.hasMinChars(password) &&
            passwordValidationManager.hasMix(password)
    }

    /**
     * Leaves the screen by popping the back stack, whether or not anything was saved.
     */
    fun navigateBackImmediately() {
        val command: NavigationCommand<*> =
            appSettingsProfileNameScreenNavigation.getNavigationCommand(JetpackNavigationStyle.PopBackStack())
        navigationManager.navigate(command)
    }

    /**
     * UI form of the validation manager's strength, with a label and a drawable for each level.
     */
    public enum class PswdStrength(val description: String, val drawableResId: Int) {
        Weak("Weak", R.drawable.ic_password_strength_weak),
        Fair("Fair", R.drawable.ic_password_strength_fair),
        Good("Good", R.drawable.ic_password_strength_good),
        Excellent("Excellent", R.drawable.ic_password_strength_excellent);

        companion object {
            /**
             * An exhaustive when with no else, so a new PasswordStrength constant will not compile
             * until it is mapped here.
             */
            fun getPswdStrength(strength: PasswordStrength): PswdStrength {
                return when (strength) {
                    PasswordStrength.Fair -> Fair
                    PasswordStrength.Weak -> Weak
                    PasswordStrength.Good -> Good
                    PasswordStrength.Excellent -> Excellent
                }
            }
        }
    }

    /**
     * Only onTextChanged does work; the before and after callbacks are empty.
     */
    class ProfilePasswordTextWatcher(
        private val viewModel: WeakReference<AppSettingsProfilePasswordViewModel>,
        private val textBox: TextBox
    ) : TextWatcher {
        enum class TextBox {
            CURRENT_PASSWORD,
            NEW_PASSWORD,
            CONFIRM_PASSWORD
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

            // If the view model has been collected, get() is null and the change is ignored.
            viewModel.get()?.apply {
                when (textBox) {
                    TextBox.CURRENT_PASSWORD -> {
                        // Only current-password errors are cleared here, so a mismatch error stays
                        // until the new or confirm box is edited.
                        if (error.value == PasswordError.BLANK_CURRENT_PASSWORD
                            || error.value == PasswordError.INCORRECT_CURRENT_PASSWORD
                        ) {
                            error.postValue(null)
                        }
                        currentPassword.postValue(s?.toString())
                    }
                    TextBox.NEW_PASSWORD -> {
                        if (error.value == PasswordError.INVALID_PASSWORD
                            || error.value == PasswordError.PASSWORDS_DONT_MATCH
                        ) {
                            error.postValue(null)
                        }
                        // Null text becomes "", so the strength checks always receive a string.
                        val password = s?.toString().orEmpty()
                        newPassword.postValue(password)
                        // Recomputed on every keystroke from the raw text, not from newPassword,
                        // whose posted value may not have arrived yet.
                        passwordStrength.postValue(
                            PasswordProgressIndicator(
                                passwordValidationManager.hasMinChars(password),
                                passwordValidationManager.hasMix(password),
                                PswdStrength.getPswdStrength(
                                    passwordValidationManager.getPasswordStrength(
                                        password
                                    )
                                )
                            )
                        )
                    }
                    TextBox.CONFIRM_PASSWORD -> {
                        // Same clearing rule as the new-password box, since handleDone compares
                        // the two.
                        if (error.value == PasswordError.INVALID_PASSWORD
                            || error.value == PasswordError.PASSWORDS_DONT_MATCH
                        ) {
                            error.postValue(null)
                        }
                        confirmNewPassword.postValue(s?.toString())
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}

/*
 * Builds the password change screen on the shared profile edit frame. Three watchers send the
 * current, new and confirm fields to a view model that also receives the password validation
 * manager. The view model publishes a strength indicator, which drives the strength label and the
 * two rule rows, and one error, which the fragment places on the field it names. Save calls
 * handleDone, and a failed save shows the error dialog.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfilePasswordViewModel
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfilePasswordViewModel.PasswordError

/**
 * Changes the signed-in account's password: the current one, then the new one twice, with its
 * strength and the rules it meets shown as it is typed.
 */
class AppSettingsProfilePasswordFragment :
    ProfileEditFragment(R.layout.app_settings_profile_password_fragment, R.string.profile_edit_password_title) {

    private lateinit var viewModel: AppSettingsProfilePasswordViewModel

    override fun save() = viewModel.handleDone()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModel {
            // Unlike the name and email screens, this view model also takes the password
            // validation manager.
            AppSettingsProfilePasswordViewModel(
                injector.navigationManager(), injector.profilePasswordScreenNavigation(),
                injector.zillowAnalyticsInterface(), injector.passwordValidationManager(), injector.profileManager()
            )
        }
        // Each field reports every edit to its own watcher, so the view model sees all three
        // values as they change.
        view.requireViewById<EditText>(R.id.profile_current_password).addTextChangedListener(viewModel.currentPasswordWatcher)
        view.requireViewById<EditText>(R.id.profile_new_password).addTextChangedListener(viewModel.newPasswordWatcher)
        view.requireViewById<EditText>(R.id.profile_confirm_password).addTextChangedListener(viewModel.confirmPasswordWatcher)
        // A null indicator clears the strength text and passes 0 as the drawable, which removes
        // the icon.
        viewModel.passwordStrength.observe(viewLifecycleOwner) { indicator ->
            view.requireViewById<TextView>(R.id.profile_password_strength).run {
                text = indicator?.let { getString(R.string.profile_password_strength, it.passwordStrengthIndicator.description) }
                setCompoundDrawablesRelativeWithIntrinsicBounds(indicator?.passwordStrengthIndicator?.drawableResId ?: 0, 0, 0, 0)
            }
            // Each rule row is activated only when its flag is exactly true, so a null indicator
            // turns both rows off.
            view.requireViewById<View>(R.id.profile_password_min_chars).isActivated = indicator?.charLimit == true
            view.requireViewById<View>(R.id.profile_password_mix).isActivated = indicator?.mix == true
        }
        // Null errors never reach these lambdas, because showErrors skips them and clears every
        // field. The blank and incorrect current-password errors share the current field. For
        // example, INVALID_PASSWORD shows under the new-password field only.
        showErrors(
            viewModel.error,
            R.id.profile_current_password_layout to { error: PasswordError? ->
                when (error) {
                    PasswordError.BLANK_CURRENT_PASSWORD -> R.string.profile_blank_current_password_error
                    PasswordError.INCORRECT_CURRENT_PASSWORD -> R.string.profile_incorrect_current_password_error
                    else -> null
                }
            },
            R.id.profile_new_password_layout to { error: PasswordError? -> if (error == PasswordError.INVALID_PASSWORD) R.string.profile_invalid_password_error else null },
            R.id.profile_confirm_password_layout to { error: PasswordError? ->
                if (error == PasswordError.PASSWORDS_DONT_MATCH) R.string.profile_passwords_dont_match_error else null
            },
        )
        viewModel.errorSavingDialogShow.observe(viewLifecycleOwner) { showErrorSaving() }
    }
}

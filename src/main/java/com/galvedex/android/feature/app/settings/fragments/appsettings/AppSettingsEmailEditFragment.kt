/*
 * Builds the email change screen on the shared profile edit frame. Two text watchers send every
 * keystroke to the view model. The view model publishes the current email and a single validation
 * error, which the fragment places on the new-email or confirm-email field. Save calls handleDone,
 * and a failed save comes back as an error dialog.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsEmailEditViewModel
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsEmailEditViewModel.EmailError

/**
 * Changes the signed-in account's email: the new email typed twice.
 */
class AppSettingsEmailEditFragment : ProfileEditFragment(R.layout.app_settings_email_edit_fragment, R.string.profile_edit_email_title) {

    private lateinit var viewModel: AppSettingsEmailEditViewModel

    override fun save() = viewModel.handleDone()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs only when no view model is stored for this fragment yet, so after a
        // rotation the same instance is reused.
        viewModel = viewModel {
            AppSettingsEmailEditViewModel(
                injector.navigationManager(), injector.profileEmailScreenNavigation(),
                injector.zillowAnalyticsInterface(), injector.profileManager()
            )
        }
        view.requireViewById<EditText>(R.id.profile_new_email).addTextChangedListener(viewModel.newEmailWatcher)
        view.requireViewById<EditText>(R.id.profile_confirm_email).addTextChangedListener(viewModel.confirmEmailWatcher)
        // When the current email is null, the label still shows, with an empty string formatted
        // into it.
        viewModel.currentEmailDisplay.observe(viewLifecycleOwner) {
            view.requireViewById<TextView>(R.id.profile_current_email).text = getString(R.string.profile_current_email, it.orEmpty())
        }
        // One error value drives both fields. INVALID_EMAIL or CURRENT_EMAIL goes to the new-email
        // field and EMAILS_DONT_MATCH to the confirm field, while the field the error does not
        // name is cleared. For example, EMAILS_DONT_MATCH blanks the new-email error.
        showErrors(
            viewModel.error,
            R.id.profile_new_email_layout to { error: EmailError ->
                when (error) {
                    EmailError.INVALID_EMAIL -> R.string.profile_invalid_email_error
                    EmailError.CURRENT_EMAIL -> R.string.profile_current_email_error
                    else -> null
                }
            },
            R.id.profile_confirm_email_layout to { error: EmailError ->
                if (error == EmailError.EMAILS_DONT_MATCH) R.string.profile_emails_dont_match_error else null
            },
        )
        viewModel.errorSavingDialogShow.observe(viewLifecycleOwner) { showErrorSaving() }
    }
}

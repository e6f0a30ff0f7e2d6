/*
 * Builds the name edit screen on the shared profile edit frame. Watchers send both fields to the
 * view model, which seeds the fields once with the stored name and publishes one validation error.
 * The view model also decides when to ask about unsaved changes: back presses go to it first, and
 * its dialog either saves through handleDone or leaves without saving.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfileNameViewModel
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsProfileNameViewModel.NameError

/**
 * Edits the signed-in user's first and last name. Leaving with a changed name asks whether to
 * save it.
 */
class AppSettingsProfileNameFragment : ProfileEditFragment(R.layout.app_settings_profile_name_fragment, R.string.profile_edit_name_title) {

    private lateinit var viewModel: AppSettingsProfileNameViewModel

    override fun save() = viewModel.handleDone()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModel {
            AppSettingsProfileNameViewModel(
                injector.navigationManager(), injector.profileNameScreenNavigation(),
                injector.zillowAnalyticsInterface(), injector.profileManager()
            )
        }
        // apply returns the EditText itself, so both fields stay reachable from the initialName
        // observer below.
        val first = view.requireViewById<EditText>(R.id.profile_first_name).apply { addTextChangedListener(viewModel.firstNameWatcher) }
        val last = view.requireViewById<EditText>(R.id.profile_last_name).apply { addTextChangedListener(viewModel.lastNameWatcher) }
        // A field is filled only while it is empty, so typed or restored text survives a later
        // emission. The watchers are attached first, so filling a field also reports the name to
        // the view model. A null name leaves both fields empty.
        viewModel.initialName.observe(viewLifecycleOwner) { name ->
            if (first.text.isEmpty()) first.setText(name?.firstName)
            if (last.text.isEmpty()) last.setText(name?.lastName)
        }
        // BOTH_NAMES appears only under the first-name field, and LAST_NAME only under the
        // last-name field. For example, FIRST_NAME shows on the first field and clears the last
        // one.
        showErrors(
            viewModel.error,
            R.id.profile_first_name_layout to { error: NameError ->
                when (error) {
                    NameError.FIRST_NAME -> R.string.profile_first_name_error
                    NameError.BOTH_NAMES -> R.string.profile_both_names_error
                    else -> null
                }
            },
            R.id.profile_last_name_layout to { error: NameError -> if (error == NameError.LAST_NAME) R.string.profile_last_name_error else null },
        )
        viewModel.errorSavingDialogShow.observe(viewLifecycleOwner) { showErrorSaving() }
        // Save runs the same handleDone as the toolbar button, and Discard leaves without saving
        // through navigateBackImmediately.
        viewModel.saveChangesDialogShow.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext()).setTitle(R.string.profile_save_changes_title)
                .setPositiveButton(R.string.profile_save) { _, _ -> viewModel.handleDone() }
                .setNegativeButton(R.string.profile_discard) { _, _ -> viewModel.navigateBackImmediately() }
                .show()
        }
        // While the view exists, this callback takes every back press, including the toolbar's up
        // arrow, which the frame sends to the same dispatcher. Each press goes to
        // handleBackWithSaveChanges.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.handleBackWithSaveChanges() }
    }
}

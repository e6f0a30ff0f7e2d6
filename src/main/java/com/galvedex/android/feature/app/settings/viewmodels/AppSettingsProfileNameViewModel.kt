/*
 * Backs a name-editing screen. On creation it loads the user's name into initialName and seeds the
 * editable firstName and lastName. Two TextWatchers feed typed text back and narrow any shown
 * error. handleDone rejects empty fields, then saves through the profile manager and to local
 * storage. handleBackWithSaveChanges either leaves at once or raises a save-changes event. The
 * save listener either fires the error-dialog event or pops back.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.manager.ZProfileUpdateListener
import com.galvedex.android.feature.app.settings.model.ZName
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.webservices.profile.ZMAApi
import java.lang.ref.WeakReference

class AppSettingsProfileNameViewModel internal constructor(
    private val navigationManager: NavigationManager,
    private val appSettingsProfileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    private val analytics: ZillowAnalyticsInterface,
    private val profileManager: ZProfileManager
) : ViewModel() {
    /**
     * Set when back is pressed with a changed, complete name.
     */
    val saveChangesDialogShow = SingleLiveEvent<Unit>()
    val errorSavingDialogShow = SingleLiveEvent<Unit>()

    enum class NameError {
        FIRST_NAME,
        LAST_NAME,
        BOTH_NAMES
    }

    /**
     * The name as loaded at start; nameIsUnchanged compares the edited fields against it.
     */
    val initialName: MutableLiveData<ZName> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    val error: MutableLiveData<NameError> = MutableLiveData<NameError>(null)
    val firstNameWatcher = ProfileNameTextWatcher(WeakReference(this), ProfileNameTextWatcher.TextBox.FIRST)
    val lastNameWatcher = ProfileNameTextWatcher(WeakReference(this), ProfileNameTextWatcher.TextBox.LAST)

    init {
        profileManager.getUser(object : ZProfileListener {
            private val weakThis: WeakReference<AppSettingsProfileNameViewModel> =
                WeakReference(this@AppSettingsProfileNameViewModel)
            override fun profile(user: ZUser?) {
                weakThis.get()?.let {
                    // initialName takes the whole name, even null, but each field is posted only
                    // when its part is non-null, so a missing part leaves that field as it was.
                    initialName.postValue(user?.name)
                    user?.name?.firstName?.let {
                        firstName.postValue(it)
                    }
                    user?.name?.lastName?.let {
                        lastName.postValue(it)
                    }
                }
            }
        }, false)
    }

    /**
     * Both fields must equal the loaded parts; if no user was loaded, untouched null fields still
     * count as unchanged.
     */
    private fun nameIsUnchanged(): Boolean {
        return (firstName.value == initialName.value?.firstName &&
            lastName.value == initialName.value?.lastName)
    }

    /**
     * Leaves at once when nothing changed or a field is empty, so an incomplete edit is dropped
     * without a prompt; only a changed, complete name raises the save-changes event.
     */
    internal fun handleBackWithSaveChanges() {
        if (nameIsUnchanged() || !nameIsValid()) {
            navigateBackImmediately()
        } else {
            // This uses setValue rather than postValue, so the method must be called on the main
            // thread.
            saveChangesDialogShow.value = Unit
        }
    }

    internal fun handleDone() {
        when {
            // BOTH_NAMES is tested first; otherwise two empty fields would report only FIRST_NAME.
            firstNameBlank() and lastNameBlank() -> error.postValue(NameError.BOTH_NAMES)
            firstNameBlank() -> error.postValue(NameError.FIRST_NAME)
            lastNameBlank() -> error.postValue(NameError.LAST_NAME)
            else -> {
                // Tracked before the result is known, so failed saves are counted too.
                analytics.trackEvent("Profile", "Name", "Save")

                profileManager.setName(ZName(firstName.value, lastName.value),
                    object : ZProfileUpdateListener {

                        private val weakThis = WeakReference(this@AppSettingsProfileNameViewModel)

                        override fun profileUpdated(error: ZMAApi.ZMAApiError?) {
                            if (error != null) {
                                weakThis.get()?.errorSavingDialogShow?.postValue(Unit) ?: return
                            } else {
                                weakThis.get()?.navigateBackImmediately() ?: return
                            }
                        }
                    })

                // Runs as soon as setName is called, whether or not the remote save later
                // succeeds.
                LocalNameStorageUtil.saveNameToLocalStorage(AccountName(firstName.value, lastName.value))
            }
        }
    }

    fun navigateBackImmediately() {
        navigationManager.navigate(
            appSettingsProfileNameScreenNavigation.getNavigationCommand(JetpackNavigationStyle.PopBackStack())
        )
    }

    private fun nameIsValid(): Boolean {
        return !(firstNameBlank() || lastNameBlank())
    }

    private fun firstNameBlank(): Boolean {
        // Blank here means null or empty; a name of only spaces, such as " ", counts as filled.
        return firstName.value == null || firstName.value.isNullOrEmpty()
    }

    private fun lastNameBlank(): Boolean {
        return lastName.value == null || lastName.value.isNullOrEmpty()
    }

    class ProfileNameTextWatcher(
        private val viewModel: WeakReference<AppSettingsProfileNameViewModel>,
        private val textBox: TextBox
    ) : TextWatcher {
        enum class TextBox {
            FIRST, LAST
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Edits are ignored once the view model has been collected.
            val viewModelRef = viewModel.get() ?: return

            when (textBox) {
                TextBox.FIRST -> {
                    // Typing in one field narrows a shown error to the other field. With
                    // BOTH_NAMES showing, a keystroke in the first name leaves LAST_NAME.
                    // FIRST_NAME is cleared outright, even if the field has just been emptied.
                    when (viewModelRef.error.value) {
                        NameError.FIRST_NAME -> viewModelRef.error.postValue(null)
                        NameError.BOTH_NAMES -> viewModelRef.error.postValue(NameError.LAST_NAME)
                        else -> {}
                    }
                    // postValue applies the text later on the main thread, so firstName.value can
                    // briefly lag behind what is typed.
                    viewModelRef.firstName.postValue(s?.toString())
                }
                TextBox.LAST -> {
                    when (viewModelRef.error.value) {
                        NameError.LAST_NAME -> viewModelRef.error.postValue(null)
                        NameError.BOTH_NAMES -> viewModelRef.error.postValue(NameError.FIRST_NAME)
                        else -> {}
                    }
                    viewModelRef.lastName.postValue(s?.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}

/*
 * Keeps the onboarding account name in LiveData, filled only by manager change notifications, and
 * writes edits back by merging them with the last known name. The listener is added at
 * construction and removed in onCleared.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.ui.base.model.AccountName

@StabilityInferred(parameters = 0)
class NameOnboardingFragmentViewModel(
    private val onboardingManager: OnboardingManager
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    private val _name = MutableLiveData<AccountName>()
    val name: LiveData<AccountName>
        get() = _name

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        _name.postValue(onboardingData?.name)
    }

    init {
        onboardingManager.addOnboardingDataChangedListener(this)
    }

    /**
     * Update account name. Pass null field to keep existing value
     */
    fun updateName(firstName: String? = null, lastName: String? = null) {
        // Each null argument falls back to the matching part of name.value; for example, after a
        // notification with first name "A", updateName(lastName = "B") sends AccountName("A",
        // "B"). Before any notification both fallbacks are null.
        onboardingManager.setName(
            AccountName(
                firstName = firstName ?: name.value?.firstName,
                lastName = lastName ?: name.value?.lastName
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        onboardingManager.removeOnboardingChangedListener(this)
    }
}

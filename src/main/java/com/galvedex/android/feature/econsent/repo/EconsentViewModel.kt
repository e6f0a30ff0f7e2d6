/*
 * Holds the eConsent statuses of one zuid as an EconsentResult in settingsLiveData and changes
 * them in response to toggle events. fetch loads the data, and consents() reads it back only after
 * a successful result. Until then, update, disableAll and disableOne do nothing. The disable calls
 * send the change to the repo and merge the settings it returns through update. On failure they
 * re-post the earlier snapshot and fire cannotChangeSettingErrorSignal. Toggle handlers mostly
 * emit navigation signals for confirmation screens rather than calling the repo directly.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentResult
import com.galvedex.android.ui.base.util.LiveDataEvent
import com.galvedex.android.ui.base.util.LiveSignal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class EconsentViewModel(private val zuid: String): ViewModel() {
    /**
     * The repo is resolved on first use, and the !! throws NullPointerException there if Econsent
     * has no repo.
     */
    private val repo by lazy(LazyThreadSafetyMode.NONE) { Econsent.getEconsentRepo()!! }
    val settingsLiveData = MutableLiveData<EconsentResult<EConsentData>>()

    /**
     * Any exception from the repo becomes a failure result, after which consents() returns null
     * until a later fetch succeeds.
     */
    fun fetch() = viewModelScope.launch {
        try {
            val data = repo.getAllEconsentStatuses(zuid)

            settingsLiveData.value = EconsentResult.success(data)
        } catch (e: Exception) {
            settingsLiveData.value = EconsentResult.failure(e)
        }
    }

    fun consents(): EConsentData? {
        return settingsLiveData.value?.dataOrNull()
    }

    /**
     * Returns null and changes nothing when no successful data is held.
     */
    fun update(newSettings: List<EConsentSetting>) =
        consents()?.let { consents ->
            val settings = consents.consentSettings.map {
                // Matches by productId, taking the first match if newSettings repeats an id. Ids
                // absent from the current list are ignored. For example, current [A on, B on] with
                // newSettings [B off] gives [A on, B off].
                val changed = newSettings.find { elem -> elem.productId == it.productId }

                if (changed != null) {
                    it.copy(hasConsented = changed.hasConsented)
                } else {
                    it
                }
            }

            settingsLiveData.value = EconsentResult.success(consents.copy(consentSettings = settings))
        }

    fun disableAll() = viewModelScope.launch {
        // The snapshot is taken before the call so the catch block can re-emit it.
        val consents = consents() ?: return@launch
        try {
            val settings =
                repo.putDisableAllEconsentStatuses(zuid, consents.currentDocument.documentVersion).consentSettings
            update(settings)
        } catch (t: Exception) {
            // The unchanged data is posted again as success so observers redraw the old state.
            settingsLiveData.value = EconsentResult.success(consents)
            cannotChangeSettingErrorSignal.signal()
        }
    }

    private fun disableOne(productId: String) = viewModelScope.launch {
        val consents = consents() ?: return@launch
        try {
            val settings =
                repo.putDisableEconsentStatusToProduct(zuid, consents.currentDocument.documentVersion, productId).consentSettings
            update(settings)
        } catch (t: Exception) {
            settingsLiveData.value = EconsentResult.success(consents)
            cannotChangeSettingErrorSignal.signal()
        }
    }

    val navigateToConfirmAllOffSignal = LiveSignal()
    val navigateToConfirmAllOnSignal = LiveSignal()
    val navigateToConfirmOneOnSignal = LiveDataEvent<String>()
    val cannotChangeSettingErrorSignal = LiveSignal()

    /**
     * Neither branch touches the repo; the view answers these signals, for example by later
     * calling disableAll.
     */
    fun onToggleAllChanged(isChecked: Boolean) {
        if (isChecked) {
            navigateToConfirmAllOnSignal.signal()
        } else {
            navigateToConfirmAllOffSignal.signal()
        }
    }

    fun onToggleOneChanged(productId: String, isChecked: Boolean) {
        if (isChecked) {
            // Turning a product on only requests per-product confirmation, carrying its productId.
            navigateToConfirmOneOnSignal.setEvent(productId)
        } else {
            consents()?.let { e ->
                val enabledProducts = e.consentSettings.count { it.hasConsented }
                // Turning off the last enabled product goes through the "all off" confirmation
                if (enabledProducts > 1) {
                    disableOne(productId)
                } else {
                    navigateToConfirmAllOffSignal.signal()
                }
            }
        }
    }
}

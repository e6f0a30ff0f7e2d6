package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callano.android.touring.preferences.TouringDataStore
import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowQueryStep
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The submit flow's contact form: fills its fields with what the server gives, else with the
 * name, email and phone kept from the last form, and sends the form with the picked tour times as
 * the flow's SUBMIT_PLSF step (the flow's input is the screen's `inputData` argument); the fields
 * are kept for the next form.
 */
class ContactFormScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val submitFlowRepo: SubmitFlowRepo,
    private val dataStore: TouringDataStore,
    private val webViewProvider: TourWebViewIntentProvider,
    private val analyticsTracker: ContactFormAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val telemetry: ContactFormTelemetry,
) : ViewModel() {

    private object PageViewEvent : OneTimeEvent

    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending

    fun onPageView() {
        if (oneTimeEventTracker.shouldHandleEvent(PageViewEvent)) analyticsTracker.trackPageView()
    }

    /** Each field's first value: the server's, else the one kept from the last form. */
    fun initialValues(form: LeadSubmitFormData): Map<String, String> = form.inputFields.associate { field ->
        field.inputName to (field.value?.takeIf { it.isNotEmpty() } ?: when (field.inputFormat) {
            ZgTourInputFormat.NAME -> dataStore.cachedName
            ZgTourInputFormat.EMAIL -> dataStore.cachedEmail
            ZgTourInputFormat.PHONE -> dataStore.cachedPhone
            ZgTourInputFormat.MESSAGE -> null
        }.orEmpty())
    }

    /** The web page [url] (a link of the form) in the touring web view. */
    fun getLinkIntent(url: String): Intent = webViewProvider.getActivityIntent(TourWebViewData(url))

    /**
     * Sends the form's [values] (input name to value) with [selectedTimes] (`tourTime1`... as
     * yyyy-MM-ddTHH:mm); [onResult] gets the flow's next pages, or null when the form was not sent.
     */
    fun submit(
        form: LeadSubmitFormData,
        values: Map<String, String>,
        selectedTimes: List<SelectedTourTimeData>,
        onResult: (SubmitFlowNextModulesResult?) -> Unit,
    ) {
        val inputData = savedStateHandle.get<Any>(INPUT_DATA) as? SubmitFlowInputData ?: return onResult(null)
        form.inputFields.forEach { field ->
            val value = values[field.inputName]?.trim().orEmpty()
            if (value.isEmpty()) return@forEach
            when (field.inputFormat) {
                ZgTourInputFormat.NAME -> dataStore.cachedName = value
                ZgTourInputFormat.EMAIL -> dataStore.cachedEmail = value
                ZgTourInputFormat.PHONE -> dataStore.cachedPhone = value
                ZgTourInputFormat.MESSAGE -> Unit
            }
        }
        analyticsTracker.trackSubmit()
        _isSending.value = true
        viewModelScope.launch {
            val answers = values + selectedTimes.mapIndexed { i, selected -> "tourTime${i + 1}" to "${selected.time.date}T${selected.time.startTime}" }
            val result = runCatching { submitFlowRepo.getNextModules(inputData, SubmitFlowQueryStep.SUBMIT_PLSF, answers) }
                .onFailure { telemetry.logSubmitError(inputData.zpid, it) }
                .getOrNull()
            _isSending.value = false
            onResult(result)
        }
    }

    companion object {
        /** The argument the flow's input comes under (the submit flow screen's extra). */
        const val INPUT_DATA = "inputData"
    }
}

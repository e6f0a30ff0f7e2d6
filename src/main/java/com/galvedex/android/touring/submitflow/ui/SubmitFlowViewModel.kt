package com.galvedex.android.touring.submitflow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.repo.leadsubmit.SubmitFlowQueryStep
import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs the submit flow of [inputData]: loads its first pages, moves page by page, sends the
 * questionnaire's answers and shows the pages that follow them. A flow that can't be loaded (a
 * failed request, or no pages for the home) shows the error page.
 */
class SubmitFlowViewModel(
    private val inputData: SubmitFlowInputData,
    private val submitFlowRepo: SubmitFlowRepo,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data object Error : State
        data class Page(val module: SubmitFlowModuleData) : State
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    private val _selectedTimes = MutableStateFlow<List<SelectedTourTimeData>>(emptyList())

    /** The tour times picked on the request tour page, in their slots' order (up to [MAX_TOUR_TIMES]). */
    val selectedTimes: StateFlow<List<SelectedTourTimeData>> = _selectedTimes

    private var modules: List<SubmitFlowModuleData> = emptyList()
    private var index = 0
    private var lastRequest: Pair<SubmitFlowQueryStep, Map<String, String>> = SubmitFlowQueryStep.INITIAL to emptyMap()

    init {
        load(SubmitFlowQueryStep.INITIAL, emptyMap())
    }

    fun retry() = load(lastRequest.first, lastRequest.second)

    /** Sends the questionnaire's [answers] (input name to value) and shows the pages after it. */
    fun submitQuestionnaire(answers: Map<String, String>) = load(SubmitFlowQueryStep.SUBMIT_QUESTIONNAIRE, answers)

    /** Puts [time] in slot [index] (a new slot at the end). */
    fun selectTime(index: Int, time: SelectedTourTimeData) {
        _selectedTimes.value = _selectedTimes.value.toMutableList().apply { if (index < size) set(index, time) else add(time) }
    }

    /** Clears slot [index]; the later times close up. */
    fun clearTime(index: Int) {
        _selectedTimes.value = _selectedTimes.value.filterIndexed { i, _ -> i != index }
    }

    /** Shows the pages after the contact form ([result]), or the error page when it was not sent. */
    fun onContactFormSent(result: SubmitFlowNextModulesResult?) = show(result)

    /** Shows the next page; false when this page was the last. */
    fun next(): Boolean {
        if (index + 1 >= modules.size) return false
        index++
        showPage()
        return true
    }

    private fun load(step: SubmitFlowQueryStep, answers: Map<String, String>) {
        lastRequest = step to answers
        _state.value = State.Loading
        viewModelScope.launch {
            show(runCatching { submitFlowRepo.getNextModules(inputData, step, answers) }.getOrNull())
        }
    }

    private fun show(result: SubmitFlowNextModulesResult?) {
        if (result == null || result.modules.isEmpty()) {
            _state.value = State.Error
        } else {
            modules = result.modules
            index = 0
            showPage()
        }
    }

    private fun showPage() {
        val module = modules[index].let { if (it is ContactFormModuleData) it.copy(selectedTourTimes = _selectedTimes.value) else it }
        _state.value = State.Page(module)
    }

    companion object {
        const val MAX_TOUR_TIMES = 3
    }
}

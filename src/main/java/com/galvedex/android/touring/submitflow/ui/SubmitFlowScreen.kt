/*
 * Chooses what the submit flow shows from the view model's state: a spinner while loading, the
 * error screen with retry, or the current page by its module type. One closePage callback is
 * shared by the request tour and confirmation pages; it asks the view model for the next page and
 * calls onDone when there is none. The contact form and questionnaire pages report back to the
 * view model instead, which loads a new set of pages. Both confirmation variants share one layout,
 * fed with their own texts, label and link.
 */
package com.galvedex.android.touring.submitflow.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData

/**
 * The submit flow's current page: the request tour step (time management) and the contact form
 * (before the request is sent), the questionnaire (an answer picked for each question enables
 * its button, which sends them), or the confirmation page, with or without a confirmed tour
 * (its financing button opens its page; Close goes on, or ends the flow on the last page). Pages this
 * screen doesn't draw are passed over.
 */
@Composable
fun SubmitFlowScreen(
    viewModel: SubmitFlowViewModel,
    onOpenUrl: (url: String, title: String?) -> Unit,
    onDone: () -> Unit,
    onClose: (Int) -> Unit,
) {
    // Every change of the view model's state redraws this screen, whether it is loading, an error
    // or a new page.
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        SubmitFlowViewModel.State.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        // Try again reruns the last request the view model made; onClose is handed to the error
        // screen unchanged.
        SubmitFlowViewModel.State.Error -> ZgTourErrorScreen(onTryAgain = viewModel::retry, onClose = onClose)
        is SubmitFlowViewModel.State.Page -> {
            // next() returns false on the last page, e.g. with two pages, Close on the second one
            // ends the flow through onDone.
            val closePage = { if (!viewModel.next()) onDone() }
            // Modules this screen can't draw fall to the last branch, which skips each one through
            // a LaunchedEffect keyed on the state, so a run of them advances one by one until a
            // drawable page or the end of the flow. A confirmation page's button does nothing when
            // its ctaUrl is null.
            when (val module = current.module) {
                is RequestTourModuleData -> RequestTourPage(module, viewModel, onNext = closePage)
                is ContactFormModuleData -> ContactFormPage(module, viewModel::onContactFormSent)
                is QuestionnaireModuleData -> QuestionnairePage(module, viewModel::submitQuestionnaire)
                is FinanceUpsellModuleData -> ConfirmationPage(
                    title = module.title,
                    texts = listOfNotNull(module.confirmationMessage, module.financingTitle, module.financingMessage),
                    ctaLabel = module.ctaLabel,
                    onCta = { module.ctaUrl?.let { onOpenUrl(it, module.financingTitle) } },
                    onClose = closePage,
                )
                is NonConfirmationModuleData -> ConfirmationPage(
                    title = module.title,
                    texts = listOfNotNull(module.heading, module.subheading, module.pageTransitionText),
                    ctaLabel = module.ctaLabel,
                    onCta = { module.ctaUrl?.let { onOpenUrl(it, null) } },
                    onClose = closePage,
                )
                else -> LaunchedEffect(current) { closePage() }
            }
        }
    }
}

@Composable
private fun QuestionnairePage(module: QuestionnaireModuleData, onSubmit: (Map<String, String>) -> Unit) {
    // Maps each question's input name to the picked answer's submit value; keyed on the module, so
    // a new questionnaire starts with no answers.
    val answers = remember(module) { mutableStateMapOf<String, String>() }
    PageColumn {
        Text(module.header, style = Constellation.textStyle.headingSmall)
        module.subheader?.let { Text(it, style = Constellation.textStyle.body) }
        module.questions.forEach { question ->
            Text(question.text, style = Constellation.textStyle.bodyBold)
            question.answers.forEach { answer ->
                val picked = answers[question.inputName] == answer.submitValue
                // Picking another answer overwrites the entry, so each question keeps at most one
                // answer.
                val pick = { answers[question.inputName] = answer.submitValue }
                if (picked) {
                    Button(onClick = pick, modifier = Modifier.fillMaxWidth()) { Text(answer.label) }
                } else {
                    OutlinedButton(onClick = pick, modifier = Modifier.fillMaxWidth()) { Text(answer.label) }
                }
            }
        }
        // Enabled only when every question has an answer; with no questions at all, all() is true
        // and the button is enabled at once. toMap hands over a new map, so later taps don't
        // change what was submitted.
        Button(
            onClick = { onSubmit(answers.toMap()) },
            enabled = module.questions.all { it.inputName in answers },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(module.ctaLabel) }
    }
}

@Composable
private fun ConfirmationPage(title: String, texts: List<String>, ctaLabel: String?, onCta: () -> Unit, onClose: () -> Unit) {
    PageColumn {
        Text(title, style = Constellation.textStyle.headingSmall)
        texts.forEach { Text(it, style = Constellation.textStyle.body) }
        // The call-to-action button is drawn only when a label is given.
        ctaLabel?.let { Button(onClick = onCta, modifier = Modifier.fillMaxWidth()) { Text(it) } }
        OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.submit_flow_close))
        }
    }
}

@Composable
internal fun PageColumn(content: @Composable () -> Unit) {
    // Used by every page here and by the request tour page: it fills the screen, scrolls, and
    // spaces its children evenly.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(ConstellationTheme.dimen.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
    ) { content() }
}

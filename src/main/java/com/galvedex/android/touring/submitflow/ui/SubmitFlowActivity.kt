package com.galvedex.android.touring.submitflow.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.callano.android.touring.ZgTour
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.galvedex.android.dagger.Injector
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * The submit flow: the pages after a contact or tour request (the questionnaire, then the
 * confirmation with its financing offer), started with the [SubmitFlowInputData] under
 * [EXTRA_INPUT_DATA]. The tour questionnaire's intent (a [TourQuestionnaireInputData] under the same
 * name) opens it too, for the lead that was just sent. The last page's close ends the flow with RESULT_OK.
 */
class SubmitFlowActivity : ComponentActivity() {

    private val viewModel: SubmitFlowViewModel by viewModels {
        viewModelFactory {
            initializer {
                SubmitFlowViewModel(
                    inputData()!!,
                    Injector.injector(this@SubmitFlowActivity, SubmitFlowInjector::class.java).submitFlowRepo,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (inputData() == null) {
            finish()
            return
        }
        setContent {
            ZgTourComposeThemeSurface {
                SubmitFlowScreen(
                    viewModel = viewModel,
                    onOpenUrl = { url, title ->
                        startActivity(ZgTour.webViewIntentProvider.getActivityIntent(TourWebViewData(url, title)))
                    },
                    onDone = {
                        setResult(RESULT_OK)
                        finish()
                    },
                    onClose = { resultCode ->
                        setResult(resultCode)
                        finish()
                    },
                )
            }
        }
    }

    /** The flow's input, or the input of the tour questionnaire's intent (the lead just sent) as the flow's. */
    private fun inputData(): SubmitFlowInputData? =
        IntentCompat.getParcelableExtra(intent, EXTRA_INPUT_DATA, SubmitFlowInputData::class.java)
            ?: IntentCompat.getParcelableExtra(intent, EXTRA_INPUT_DATA, TourQuestionnaireInputData::class.java)?.let {
                SubmitFlowInputConverter().convert(it.leadSubmissionData, false, false)
            }

    companion object {
        const val EXTRA_INPUT_DATA = "inputData"
    }
}

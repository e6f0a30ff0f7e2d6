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
import com.galvedex.android.dagger.Injector
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.webview.TourWebViewData

/**
 * The submit flow: the pages after a contact or tour request (the questionnaire, then the
 * confirmation with its financing offer), started with the [SubmitFlowInputData] under
 * [EXTRA_INPUT_DATA]. The last page's close ends the flow with RESULT_OK.
 */
class SubmitFlowActivity : ComponentActivity() {

    private val viewModel: SubmitFlowViewModel by viewModels {
        viewModelFactory {
            initializer {
                SubmitFlowViewModel(
                    IntentCompat.getParcelableExtra(intent, EXTRA_INPUT_DATA, SubmitFlowInputData::class.java)!!,
                    Injector.injector(this@SubmitFlowActivity, SubmitFlowInjector::class.java).submitFlowRepo,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (IntentCompat.getParcelableExtra(intent, EXTRA_INPUT_DATA, SubmitFlowInputData::class.java) == null) {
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

    companion object {
        const val EXTRA_INPUT_DATA = "inputData"
    }
}

/*
 * Reads the form type, document id and appointment hash from the launching intent and rejects the
 * launch if either of the first two is empty. Otherwise it hosts a Compose navigation graph. The
 * entry view model is seeded with the deep-link data and passed to the graph, then asked once
 * whether the feature is enabled.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galvedex.android.touring.touragreement.impl.presentation.navigation.TourAgreementDeepLinkData
import com.galvedex.android.touring.touragreement.impl.presentation.navigation.TourAgreementNavGraph
import com.galvedex.android.touring.touragreement.impl.presentation.screens.entry.EntryViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * Activity for signing tour agreements from deep links.
 *
 * This activity hosts the TourAgreementNavGraph and is launched specifically for signing agreements
 * from external sources like URLs.
 */
class TourAgreementSignActivity : AppCompatActivity() {

    /**
     * These keys must match the literal extra names written by
     * TourAgreementSignActivityIntentProviderImpl.
     */
    companion object {
        private const val EXTRA_FORM_TYPE = "form_type"
        private const val EXTRA_DOCUMENT = "document"
        private const val EXTRA_APPOINTMENT = "appointment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract data
        val deepLinkData =
                TourAgreementDeepLinkData(
                        formType = intent.getStringExtra(EXTRA_FORM_TYPE) ?: "",
                        documentId = intent.getStringExtra(EXTRA_DOCUMENT) ?: "",
                        appointmentHash = intent.getStringExtra(EXTRA_APPOINTMENT) ?: ""
                )

        // Validate required fields
        if (deepLinkData.formType.isEmpty() || deepLinkData.documentId.isEmpty()) {
            // Returning right after finishing keeps any content from being set. An absent
            // appointment hash alone is allowed and stays empty.
            finishWithError()
            return
        }

        // Create ComposeView and pass EntryViewModel to TourAgreementNavGraph
        val composeView =
                ComposeView(this).apply {
                    // Ties disposal of the composition to the destruction of this activity's view
                    // tree lifecycle.
                    setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        val entryViewModel: EntryViewModel = tangleViewModel()
                        // This is called directly in composition, so it runs again whenever this
                        // content recomposes, unlike the LaunchedEffect below.
                        entryViewModel.setupInitialData(deepLinkData)

                        TourAgreementNavGraph(entryViewModel = entryViewModel)
                        // Keyed on Unit, so isFeatureEnabled runs once when the content enters
                        // composition.
                        LaunchedEffect(Unit) {
                            entryViewModel.isFeatureEnabled()
                        }
                    }
                }

        setContentView(composeView)
    }

    /**
     * Shows a short toast and closes the activity. It is reached only when the form type or
     * document id is empty.
     */
    private fun finishWithError() {
        Toast.makeText(this, "Invalid deep link parameters", Toast.LENGTH_SHORT).show()
        finish()
    }
}

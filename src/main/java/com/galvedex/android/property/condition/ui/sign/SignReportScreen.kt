/*
 * Runs the report-signing flow: it loads on entry, shows a spinner or a retryable error, and once
 * a sign token arrives it configures the document signer and launches the signer's activity. The
 * activity result becomes a SignReportResult for the caller. A completed signature is the
 * exception: it goes to the view model through markAsSigned first. The caller hears Success only
 * when markedAsSigned later turns true. The back arrow and a cancelled signing both report Exit.
 */
package com.galvedex.android.property.condition.ui.sign

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.ui.shared.PropertyConditionTopBar
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.DocumentSignerStatus

@Composable
internal fun SignReportScreen(
    viewModel: SignReportViewModel,
    onResult: (SignReportResult) -> Unit,
) {
    // Load on entry to the screen
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Collected so the effect below restarts whenever the flag changes. Because it only acts on
    // true, the initial false emits nothing.
    val markedAsSigned by viewModel.markedAsSigned.collectAsStateWithLifecycle()
    LaunchedEffect(markedAsSigned) {
        if (viewModel.markedAsSigned.value) {
            onResult(SignReportResult.Success)
        }
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(R.string.pcr_move_in_report),
                onNavigationIconClicked = { onResult(SignReportResult.Exit) },
            )
        },
        content = { paddingValues ->
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            when (val uiState = state) {
                SignReportState.Loading -> {
                    CenteredLoadingIndicator()
                }
                is SignReportState.Error -> {
                    // Retry calls load again, the same call made on entry.
                    PropertyConditionErrorScreen(
                        modifier = Modifier.padding(paddingValues),
                        onRefresh = { viewModel.load() },
                    )
                }
                is SignReportState.SignToken -> {
                    val context = LocalContext.current
                    // This may be null, and then the signer is never launched and this branch
                    // draws nothing.
                    val activity = context.getActivity()
                    val signLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == Activity.RESULT_CANCELED) {
                            // Signing cancelled
                            onResult(SignReportResult.Exit)
                        } else {
                            // Report signing result
                            val signResult = uiState.zDocsSigner.extractDocumentSignerResult(result.data)
                            // A null result or any status besides these two counts as Exit.
                            // COMPLETED reports nothing yet, since Success arrives through
                            // markedAsSigned.
                            when (signResult?.status) {
                                DocumentSignerStatus.COMPLETED -> viewModel.markAsSigned()
                                DocumentSignerStatus.ERROR -> onResult(SignReportResult.Error)
                                else -> onResult(SignReportResult.Exit)
                            }
                        }
                    }
                    // Keyed on Unit, so it runs once each time this branch enters composition, not
                    // on every recomposition.
                    LaunchedEffect(Unit) {
                        // The token provider lambda reads uiState.token only when the signer asks
                        // for it.
                        val signerConfiguration = DocumentSignerConfiguration(
                            DocumentAccessTokenProvider { uiState.token },
                            ConstellationR.style.ZillowTheme_DayNight,
                        )

                        // The signer is configured first, and then the launch intent is requested
                        // from that same signer instance.
                        uiState.zDocsSigner.withConfiguration(signerConfiguration)

                        if (activity != null) {
                            val intent = uiState.zDocsSigner.getActivityIntent(activity)
                            signLauncher.launch(intent)
                        }
                    }
                }
            }
        },
    )
}

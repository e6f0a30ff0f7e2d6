/*
 * Drives the report-signing screen from the reportId in saved state. load fetches the document
 * preview, takes the signing token from its URL and builds a signer, publishing Loading, SignToken
 * or Error through uiState. markAsSigned then reports the signature to the repository and sets
 * markedAsSigned on success. Both launch in viewModelScope, so clearing the ViewModel cancels
 * their work.
 */
package com.galvedex.android.property.condition.ui.sign

import android.app.Application
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.util.ZLog
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.signer.DocumentSignerConfiguration
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.callano.networking.models.RepoResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import tangle.viewmodel.VMInject

class SignReportViewModel @VMInject constructor(
    private val app: Application,
    private val signingRepository: SigningRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Required argument: checkNotNull throws IllegalStateException during construction when saved
     * state lacks reportId.
     */
    val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    /**
     * Starts as Loading, so the screen shows progress until load publishes a result.
     */
    private val _uiState = MutableStateFlow<SignReportState>(SignReportState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Separate from uiState; it becomes true only when markAsSigned succeeds and is never reset
     * here.
     */
    private val _markedAsSigned = MutableStateFlow<Boolean>(false)
    val markedAsSigned = _markedAsSigned.asStateFlow()

    /**
     * Each call starts a new request with no guard against overlap, so the last one to finish sets
     * uiState.
     */
    fun load() {
        viewModelScope.launch {
            when (val previewUrlResult = signingRepository.getPropertyConditionDocumentPreview(propertyConditionId = reportId)) {
                is RepoResult.Content -> {
                    val previewUrl = previewUrlResult.data.previewUrl
                    // Used only in the error log below.
                    val url = Uri.parse(previewUrl)
                    // The signing token is the part of the preview URL after "token="
                    val urlSplit = previewUrl.split("token=")
                    // Index 1 is the text after the first "token=", e.g. "…/doc?token=abc" gives
                    // "abc"; a URL without "token=" splits into one element, giving null.
                    val token = urlSplit.getOrNull(1)
                    if (token == null) {
                        _uiState.value = SignReportState.Error(R.string.pcr_something_went_wrong)
                        ZLog.error("Unable to get token query param from URL: $url")
                        return@launch
                    }
                    val documentSignerConfiguration =
                        DocumentSignerConfiguration(object : DocumentAccessTokenProvider {
                            override fun token(documentIds: Array<out String>): String {
                                return ""
                            }
                        }, ConstellationR.style.ZillowTheme_DayNight)
                    val zDocsSigner = ZDocsSigner.getInstance(
                        app,
                        documentSignerConfiguration,
                    )
                    _uiState.value = SignReportState.SignToken(token, zDocsSigner)
                }

                RepoResult.Error -> _uiState.value = SignReportState.Error(R.string.pcr_something_went_wrong)
                RepoResult.NetworkError -> _uiState.value = SignReportState.Error(R.string.pcr_network_error)
            }
        }
    }

    fun markAsSigned() {
        viewModelScope.launch {
            // Loading replaces any SignToken while the call runs; on success uiState stays Loading
            // and only markedAsSigned changes.
            _uiState.value = SignReportState.Loading
            when (signingRepository.markAsSigned(propertyConditionId = reportId)) {
                is RepoResult.Content -> _markedAsSigned.value = true
                RepoResult.Error -> _uiState.value = SignReportState.Error(R.string.pcr_something_went_wrong)
                RepoResult.NetworkError -> _uiState.value = SignReportState.Error(R.string.pcr_network_error)
            }
        }
    }
}

/*
 * Drives the report preview screen: load asks the signing repository for a preview of the report
 * named by the saved reportId and publishes the outcome through uiState, which starts as Loading
 * and becomes Content or Error. Backend action names are matched against the known action types
 * before they reach the screen. downloadReport does not depend on load. It builds a download
 * address from the web host and the same reportId, then hands it to the system download manager
 * with the current web cookies.
 */
package com.galvedex.android.property.condition.ui.preview

import com.galvedex.android.property.condition.data.response.DocumentPreviewActionType
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.data.repositories.pub.SigningRepository
import com.galvedex.android.webservices.di.host.WebHost
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class PreviewReportScreenViewModel @VMInject constructor(
    private val signingRepository: SigningRepository,
    private val webHost: WebHost,
    private val cookieManager: ZillowCookieManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Retrieves the reportId from the saved state
    private val reportId: Long = checkNotNull(savedStateHandle["reportId"])

    /**
     * Only this class writes the state, and observers get the read-only uiState view. It is never
     * reset to Loading, so a second load call keeps the old state until the new result arrives.
     */
    private val _uiState = MutableStateFlow<PreviewReportScreenState>(PreviewReportScreenState.Loading)
    val uiState = _uiState.asStateFlow()

    fun load() {
        // Request the Preview Uri from the backend
        viewModelScope.launch {
            // Each call launches a new request in viewModelScope, so the request is cancelled when
            // the ViewModel is cleared. A missing reportId would already have failed with
            // IllegalStateException when the ViewModel was built.
            when (val result = signingRepository.getPropertyConditionDocumentPreview(reportId)) {
                is RepoResult.Content -> {
                    // Create a list of document actions, skipping those without a type
                    val actions = result.data.documentActions.mapNotNull {
                        // An action is kept only if its name equals some type's backendName, and a
                        // missing primary flag counts as false. For example, three backend actions
                        // where one name matches no type and one has no flag give a list of two,
                        // the latter with isPrimaryAction false.
                        DocumentPreviewActionType.entries.find { type -> type.backendName == it.actionName }?.let { actionType ->
                            DocumentPreviewAction(
                                action = actionType,
                                isPrimaryAction = it.isPrimaryAction ?: false
                            )
                        }
                    }

                    // Actions keep the order the backend sent them, and the list is empty if no
                    // names matched.
                    _uiState.value = PreviewReportScreenState.Content(
                        uri = result.data.previewUrl,
                        actions = actions
                    )
                }

                // Generic failures and network failures map to different message resources, so the
                // screen can show which kind of problem happened.
                RepoResult.Error -> {
                    _uiState.value = PreviewReportScreenState.Error(R.string.pcr_something_went_wrong)
                }

                RepoResult.NetworkError -> {
                    _uiState.value = PreviewReportScreenState.Error(R.string.pcr_network_error)
                }
            }
        }
    }

    // Downloads the report to Android Downloads folder
    fun downloadReport(context: Context) {
        // Takes a Context per call rather than holding one, so the ViewModel keeps no reference to
        // it afterwards. For reportId 42 the address is the webHost uri followed by the fixed path
        // ending in propertyConditionId=42. The system service runs the download, shows a
        // notification during and after it, allows Wi-Fi or mobile data but not roaming, and saves
        // to the public Downloads folder under the pcr_filename string. Each web cookie becomes
        // its own Cookie header on the request.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Create url to the download endpoint w/ required params: propertyConditionId = reportId
        val downloadUrl = "${webHost.uri}/renter-hub-api/api/v1/users/" +
            "propertyCondition/downloadPropertyConditionDocument?propertyConditionId=$reportId"

        // Create a download request and set parameters
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle(context.getString(R.string.pcr_filename))
            .setDescription(context.getString(R.string.pcr_downloading))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                /* environmentDirectory = */ Environment.DIRECTORY_DOWNLOADS,
                /* subPath = */ context.getString(R.string.pcr_filename)
            )
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)

        // Add cookies as headers
        cookieManager.getWebCookies().forEach { cookie ->
            request.addRequestHeader("Cookie", "${cookie.name}=${cookie.value}")
        }

        // Start Download
        downloadManager.enqueue(request)
    }

    /**
     * Empty companion object, which lets code elsewhere declare companion extension functions on
     * this class.
     */
    companion object
}

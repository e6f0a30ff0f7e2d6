/*
 * Builds the telemetry payloads for the asset instant-verification step of the pre-approval flow:
 * error records, analytics events and named start/stop transaction markers. Each error and event
 * class turns its constructor arguments into a name and a customData map when it is constructed,
 * and each map carries the same feature tag. The transaction markers come in pairs of sealed
 * objects, one under InstantVerificationTransactionStartEvent and one under
 * InstantVerificationTransactionStopEvent, and both objects in a pair hold the same label string.
 */
package com.galvedex.android.finance.instant.verification.telemetry

import com.galvedex.android.finance.instant.verification.model.PageAction
import com.galvedex.android.finance.instant.verification.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLErrorType
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop

/**
 * The private constructor means this class is never instantiated; callers use only its nested
 * types.
 */
class InstantVerificationTelemetry private constructor() {

    class Error {

        /**
         * Takes its error name straight from the given type, so two errors of the same type differ
         * only in the file id stored in customData.
         */
        data class InstantVerificationError(
            override val type: ZHLErrorType,
            private val fileId: String,
        ) : ZHLError {
            override val name: String = type.name
            override val customData: Map<String, Any?> = hashMapOf(
                "fileID" to fileId,
                "feature" to "zhl-preapprovalquestionnaireflow-assets",
            )
        }

        data class InstantVerificationSubmitError(
            private val fileID: String,
            private val pageId: ZHLPreApprovalWizardAssetPageUiModel,
            private val action: PageAction,
            private val escapeButtonId: String? = null,
            private val selectedButtonId: String? = null,
            private val reason: String? = null,
        ) : ZHLError {
            /**
             * The type is built from the optional reason. It must be declared before name, because
             * properties initialize in declaration order and name reads type.
             */
            override val type: ZHLErrorType = InstantVerificationTelemetryError.SubmitInputFailed(reason = reason)
            override val name: String = type.name
            /**
             * The required keys are filled first. The apply block then adds each button id only
             * when it is non-null, so a missing id leaves its key out of the map instead of
             * storing a null value.
             */
            override val customData: Map<String, Any?> = hashMapOf<String, Any?>(
                "fileID" to fileID,
                "pageID" to pageId.name,
                "action" to action.name,
                "feature" to "zhl-preapprovalquestionnaireflow-assets",
            ).apply {
                escapeButtonId?.let { put("escapeHatchButtonID", it) }
                selectedButtonId?.let { put("selectedButtonID", it) }
            }
        }
    }

    class Event {

        /**
         * The event name is the value of the given event type, and the payload holds only the
         * feature tag.
         */
        data class InstantVerificationEvent(
            private val action: InstantVerificationTelemetryEventType,
        ) : ZHLEvent {
            override val name: String = action.value
            override val customData: Map<String, Any?> =
                hashMapOf("feature" to "zhl-preapprovalquestionnaireflow-assets")
        }

        data class InstantVerificationWebEvent(
            private val pageId: ZHLPreApprovalWizardAssetPageUiModel,
            private val action: PageAction,
            private val escapeButtonId: String?,
            private val selectedButtonId: String?,
        ) : ZHLEvent {
            /**
             * The name is always the send-to-web event, whatever page or action is passed; the
             * page and action go into customData instead.
             */
            override val name: String = InstantVerificationTelemetryEventType.ASSETS_FLOW_SEND_TO_WEB.value
            override val customData: Map<String, Any?> = hashMapOf<String, Any?>(
                "pageID" to pageId.name,
                "action" to action.name,
                "feature" to "zhl-preapprovalquestionnaireflow-assets",
            ).apply {
                // This follows the same rule as the submit error: a null id means the key is
                // absent from the map.
                escapeButtonId?.let {
                    put("escapeHatchButtonID", it)
                }
                selectedButtonId?.let {
                    put("selectedButtonID", it)
                }
            }
        }
    }

    /**
     * Each subclass is a singleton that wraps one start marker. Its label matches its counterpart
     * in InstantVerificationTransactionStopEvent; for example, SubmitInputDuration uses
     * "submitInputDuration" in both.
     */
    sealed class InstantVerificationTransactionStartEvent(
        val transaction: ZHLTransactionStart,
    ) {

        data object GetCurrentPageDuration : InstantVerificationTransactionStartEvent(
            transaction = ZHLTransactionStart("getCurrentPageDuration"),
        )

        data object SubmitInputDuration : InstantVerificationTransactionStartEvent(
            transaction = ZHLTransactionStart("submitInputDuration"),
        )

        data object AssetsFlowExitDuration : InstantVerificationTransactionStartEvent(
            transaction = ZHLTransactionStart("assetFlowExitDuration"),
        )

        data object CreatePlaidLinkDuration : InstantVerificationTransactionStartEvent(
            transaction = ZHLTransactionStart("createPlaidLinkDuration"),
        )
    }

    /**
     * Mirrors the start markers one to one, so change any label in both places together.
     */
    sealed class InstantVerificationTransactionStopEvent(
        val transaction: ZHLTransactionStop,
    ) {

        data object GetCurrentPageDuration : InstantVerificationTransactionStopEvent(
            transaction = ZHLTransactionStop("getCurrentPageDuration"),
        )

        data object SubmitInputDuration : InstantVerificationTransactionStopEvent(
            transaction = ZHLTransactionStop("submitInputDuration"),
        )

        data object AssetsFlowExitDuration : InstantVerificationTransactionStopEvent(
            transaction = ZHLTransactionStop("assetFlowExitDuration"),
        )

        data object CreatePlaidLinkDuration : InstantVerificationTransactionStopEvent(
            transaction = ZHLTransactionStop("createPlaidLinkDuration"),
        )
    }
}

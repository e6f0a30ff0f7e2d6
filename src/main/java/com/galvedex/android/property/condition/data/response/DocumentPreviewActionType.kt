/*
 * Pairs two document-preview actions with their spaced, human-readable backendName labels.
 */
package com.galvedex.android.property.condition.data.response

public enum class DocumentPreviewActionType(public val backendName: String) {
    GetReportHelp(backendName = "Get report help"),
    DownloadSignedPdf(backendName = "Download signed PDF"),
}

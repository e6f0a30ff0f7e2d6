/*
 * Models a JSON:API processingStatus resource whose status object reports PDF conversion progress.
 */
package com.galvedex.zdocs.upload.models.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "processingStatus")
class ZDocsUploadStatus : Resource() {
    var status: Status? = null

    enum class PdfConversationStatus {
        PENDING,
        SCHEDULED,
        STARTED,
        COMPLETED,
        FAILED,
    }

    /**
     * A missing PDF_CONVERSION key leaves the status at PENDING through the default value.
     */
    @JsonClass(generateAdapter = true)
    class Status(
        @Json(name = "PDF_CONVERSION") val pdfConversationStatus: PdfConversationStatus = PdfConversationStatus.PENDING,
    )
}

/*
 * Failure keys, one per remote operation, each holding the string value that identifies that
 * failure.
 */
package com.galvedex.satellite.data

internal enum class FailureEvent(val value: String) {
    GET_LATEST_FAIL("RachelSatellite.getLatestConversationsFailed"),
    GET_ALL_FAIL("RachelSatellite.getAllForConversationFailed"),
    ADD_MESSAGE_FAIL("RachelSatellite.addMessageFailed"),
    UPDATE_STATUS_FAIL("RachelSatellite.updateStatusFailed"),
    DELETE_ATTACHMENT_FAIL("RachelSatellite.deleteAttachmentsFailed"),
    GET_ATTACHMENT_METADATA_FAIL("RachelSatellite.getAttachmentsMetadataFailed"),
    GET_DOCUMENT_UPLOAD_TOKEN_FAIL("RachelSatellite.getDocumentUploadTokenFailed"),
    GET_ZDOC_ID_FAIL("RachelSatellite.getZdocIdsForMessageTokensFailed"),
}

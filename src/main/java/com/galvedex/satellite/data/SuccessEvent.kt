/*
 * Names for successful operations, sent to telemetry as their value strings; addMessage, for
 * example, logs ADD_MESSAGE_SUCCESS with its loadTime.
 */
package com.galvedex.satellite.data

enum class SuccessEvent(val value: String) {
    GET_LATEST_SUCCESS("RachelSatellite.getLatestConversationsSucceeded"),
    GET_ALL_SUCCESS("RachelSatellite.getAllForConversationSucceeded"),
    ADD_MESSAGE_SUCCESS("RachelSatellite.addMessageSucceeded"),
    UPDATE_STATUS_SUCCESS("RachelSatellite.updateStatusSucceeded"),
    DELETE_ATTACHMENT_SUCCESS("RachelSatellite.deleteAttachmentsSucceeded"),
    GET_ATTACHMENT_METADATA_SUCCESS("RachelSatellite.getAttachmentsMetadataSucceeded"),
    GET_DOCUMENT_UPLOAD_TOKEN_SUCCESS("RachelSatellite.getDocumentUploadTokenSucceeded"),
    GET_ZDOC_ID_SUCCESS("RachelSatellite.getZdocIdsForMessageTokensSucceeded"),
}

/*
 * Converts a parsed PropertyNoteList into an ApiResponse that carries either a note string or a
 * PropertyNoteApiError.
 */
package com.galvedex.android.webservices.hdp.propertynote

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.PropertyNoteApiError
import com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNoteList
import java.io.IOException

class PropertyNoteAdapter : IResponseAdapter<PropertyNoteList?, String?, PropertyNoteApiError?> {
    override fun adapt(response: PropertyNoteList?): ApiResponse<String?, PropertyNoteApiError?> {
        return try {
            // A null body yields a response with a null value rather than an error.
            if (response == null) {
                return ApiResponse(null)
            }
            if (response.responseCode == 0) {
                // Success means response code 0, and only the first note is read; an empty list or
                // a null note becomes the empty string.
                val note = if (response.propertyNoteCount > 0) response.getPropertyNote(0).note else ""
                return ApiResponse(note ?: "")
            }
            // Any nonzero code becomes an error carrying the mapped enum, 200 and the server's
            // message.
            ApiResponse(ApiResponse.Error(PropertyNoteApiError.getErrorByCode(response.responseCode), 200, response.responseMessage, null))
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyNote response: $e")
            ApiResponse(ApiResponse.Error(PropertyNoteApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}

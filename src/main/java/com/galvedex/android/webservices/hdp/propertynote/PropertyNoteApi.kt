/*
 * Defines the property note operations (add, delete and list), each taking a zpid-keyed input and
 * answering through a callback whose error type is PropertyNoteApiError. The enum holds server
 * codes 1902 to 1904 plus negative internal codes, and getErrorByCode maps raw codes back to it.
 */
package com.galvedex.android.webservices.hdp.propertynote

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface PropertyNoteApi {
    /** Adds a property note. */
    fun addNote(
        input: PropertyNoteAddApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteAddApiInput, String>
    )

    /** Deletes a property note. */
    fun deleteNote(
        input: PropertyNoteDeleteApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteDeleteApiInput, String>
    )

    /** Lists a property note. */
    fun listNote(
        input: PropertyNoteListApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteListApiInput, String>
    )

    enum class PropertyNoteApiError(override val errorCode: Int) : IGetError {
        INVALID_ACTION(1902),
        INVALID_LOGIN(1903),
        TOO_MANY_NOTES(1904),

        //internal errors
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        companion object {
            /**
             * Returns the first constant with a matching code, so 1903 gives INVALID_LOGIN; an
             * unknown code such as 0 is logged and mapped to SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): PropertyNoteApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Fixes the error type for all three operations and makes the result type nullable.
     */
    interface IPropertyNoteApiCallback<V, T> : IApiCallback<V, T?, PropertyNoteApiError?>

    data class PropertyNoteAddApiInput(val zpid: Int, val note: String)
    data class PropertyNoteDeleteApiInput(val zpid: Int)
    data class PropertyNoteListApiInput(val zpid: Int)
}

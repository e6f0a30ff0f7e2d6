/*
 * Decodes a protobuf note-list response from an edit-note call into a result holding the server's
 * code, message and the text of the first returned note.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.PropertyNoteListResults;

import java.io.IOException;
import java.io.InputStream;

/**
 * To parse EditNote request
 */
public class EditNoteParser {

    public EditNoteParser() {};

    /**
     * Parse the result of an edit note query
     *
     * @return ZillowError with string content of the result note on success
     * @throws com.galvedex.android.webservices.exception.ResponseParsingException
     */
    public static ZillowError parseEditNoteResults(InputStream responseStream) throws ResponseParsingException {
        PropertyNoteListResults.PropertyNoteList response = null;

        try {
            response = PropertyNoteListResults.PropertyNoteList.parseFrom(responseStream);
            // A nonzero server code is only logged; the result is still built and returned so the
            // caller can inspect the code itself.
            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing Edit Note response: " + response.getResponseMessage());
            }
            ZLog.info("EditNote() apiVer=" + response.getApiVersion());
            // Only the first note is kept; with zero notes the payload is an empty string rather
            // than null.
            String returnString = (response.getPropertyNoteCount() > 0) ? response.getPropertyNote(0).getNote() : "";
            return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, returnString);
        } catch (IOException e) {
            ZLog.error("Error parsing Edit Note response: " + e.toString());
            throw new ResponseParsingException("Error parsing Edit Note response: ",e);
        }
    }

}

/*
 * Sends a POST that writes selected RenterResume fields to the server. getParams serializes only
 * the listed fields into one JSON object under the renterProfileFields form key, using the base
 * helpers for each field. On success the request returns the RenterResume it was given, not data
 * from the response. An UPDATE_RENTER_RESUME_ERROR reply becomes an exception carrying per-field
 * errors, which deliverError passes to the listener.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.IResponseParser;
import com.galvedex.android.webservices.parser.renterresume.RenterResumeResponseParserFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to update renter profile. The new values should be saved in the RenterResume object. The updatedFields
 * list refers to the RenterResumeFields that have to be updated.
 *
 */
public class UpdateRenterResumeVolleyRequest extends RenterResumeVolleyRequest<RenterResume, Map<RenterResumeField, String>, ZillowError> {

    /**
     * Held by reference: getParams reads it when the body is built, and the same instance is the
     * success result.
     */
    private RenterResume mRenterResume;
    /**
     * Only these fields are sent; a field listed twice just writes the same JSON key again.
     */
    private List<RenterResumeField> mFieldsToBeUpdated;

    public UpdateRenterResumeVolleyRequest(
            List<RenterResumeField> updatedFields, RenterResume renterResume, UpdateRenterResumeRequestListener listener) {
        this(updatedFields, renterResume, listener,
                RenterResumeResponseParserFactory.getResponseParser(RenterResumeRequestType.UPDATE));
    }

    public UpdateRenterResumeVolleyRequest(
            List<RenterResumeField> updatedFields, RenterResume renterResume,
            UpdateRenterResumeRequestListener listener,
            IResponseParser<ZillowError> responseParser) {
        super(Request.Method.POST, createUrl(), RenterResumeRequestType.UPDATE, listener, responseParser);
        mRenterResume = renterResume;
        mFieldsToBeUpdated = updatedFields;
        mRequestName = "UpdateRenterProfile";
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Repeated fields go in as JSON arrays and others as strings, so [USER_NAME, REGIONS]
        // gives renterProfileFields={"USER_NAME":"<name>","REGIONS":["<id>"]}. A null string value
        // makes put drop that key. IllegalArgumentExceptions from the helpers propagate, and a
        // JSONException is rethrown as one.
        JSONObject jsonObject = new JSONObject();
        try {
            for(RenterResumeField field: mFieldsToBeUpdated) {
                if (field.isRepeated()) {
                    jsonObject.put(field.name(), getJsonArrayForField(field, mRenterResume));
                } else {
                    jsonObject.put(field.name(), getJsonStringForField(field, mRenterResume));
                }
            }
            Map<String, String> postParams = new HashMap<>();
            postParams.put("renterProfileFields", jsonObject.toString());
            return postParams;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String createUrl() {
        StringBuilder urlBuilder = new StringBuilder(ZillowWebServiceClient.getSecureApiHostDomain());
        // Same endpoint as the list request, selected by "action=upd" and with no version
        // parameter; the field values travel in the POST body.
        urlBuilder.append("/web-services/RenterProfile?").append(ZillowWebServiceClient.getGlobalParams())
                .append("&").append(String.format("action=%s", "upd"));
        return urlBuilder.toString();
    }

    @Override
    protected RenterResume processResponse(ZillowError parsedResponse) throws UpdateRenterResumeFailedException, RenterResumeApiCallException {
        RenterResumeError error = RenterResumeError.getErrorByErrorCode(parsedResponse.getErrorCode());
        // Success hands back the request's own RenterResume, i.e. the values that were sent. Any
        // code other than the update error throws with the server's error text as its message.
        if (error == RenterResumeError.NO_ERROR) {
            return mRenterResume;
        }
        switch (error) {
            case UPDATE_RENTER_RESUME_ERROR:
                throw new UpdateRenterResumeFailedException((Map<RenterResumeField, String>) parsedResponse.getData());
            default:
                throw new RenterResumeApiCallException(error, parsedResponse.getErrorText());
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // An update-field failure goes straight to the listener with its per-field map and skips
        // the base deliverError; other errors take the base path with null error data.
        try {
            // Handle this special error to pass along the per-field errors
            throw error;
        } catch (UpdateRenterResumeFailedException e) {
            mListener.onRequestFailure(mRequestType, e.getRenterResumeError(), e.getErrorPerField());
        } catch (VolleyError e) {
            super.deliverError(e);
        }
    }

    public interface UpdateRenterResumeRequestListener extends RenterResumeRequestListener<RenterResume, Map<RenterResumeField, String>> {

    }
}

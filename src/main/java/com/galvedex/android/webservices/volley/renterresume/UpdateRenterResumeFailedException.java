/*
 * Exception for the UPDATE_RENTER_RESUME_ERROR code that carries a map from each rejected field to
 * the server's message for it, so the update request can hand that map to its listener.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.data.renterresume.RenterResumeField;

import java.util.Map;

/**
 * Exception to hold field wise error details for failed renter resume update request.
 */
public class UpdateRenterResumeFailedException extends RenterResumeApiCallException {

    private Map<RenterResumeField, String> errorPerField;

    public UpdateRenterResumeFailedException(Map<RenterResumeField, String> errors) {
        super(RenterResumeError.UPDATE_RENTER_RESUME_ERROR, "Update renter resume failed ");
        errorPerField = errors;
    }

    public Map<RenterResumeField, String> getErrorPerField() {
        return errorPerField;
    }
}

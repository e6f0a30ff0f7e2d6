/*
 * Reply to a contact-lender request, carrying an error string and a message string.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$ContactLenderResponse {
    public String error;
    public String message;

    public ZMMWebServiceClient$ContactLenderResponse(String error, String message) {
        this.error = error;
        this.message = message;
    }
}

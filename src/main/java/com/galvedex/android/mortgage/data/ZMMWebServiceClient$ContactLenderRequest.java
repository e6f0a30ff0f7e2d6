/*
 * Message from a borrower to a lender about a quote, carrying contact details plus partner and
 * session ids, all as strings.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$ContactLenderRequest {
    public String partnerId;
    public String userSessionId;
    public String firstName;
    public String lastName;
    public String emailAddress;
    public String phoneNumber;
    public String message;
    public String quoteId;
    public String lenderId;

    /**
     * All nine parameters are Strings, so the compiler can't catch swapped arguments; callers must
     * keep the order of this signature, for example quoteId before lenderId.
     */
    public ZMMWebServiceClient$ContactLenderRequest(String partnerId, String userSessionId, String firstName,
                                String lastName, String emailAddress, String phoneNumber, String message, String quoteId, String lenderId) {

        this.partnerId = partnerId;
        this.userSessionId = userSessionId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.message = message;
        this.quoteId = quoteId;
        this.lenderId = lenderId;
    }
}

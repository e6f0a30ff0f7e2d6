/*
 * Enumerates the error kinds a web service call can report, each with a readable description and a
 * boolean flag read through isMaxError. The result wrappers hold one of these in their errorCode
 * field, where null means the call succeeded. Most constants pass true as the flag; only
 * NetworkError and UnexpectedError pass false. Descriptions are fixed at declaration, so changing
 * a message means editing the constant list itself.
 */
package com.galvedex.android.mortgage.data;

public enum ZMMWebServiceClient$ErrorCode {
    /**
     * Many Invalid descriptions name the request parameter by its dotted path, such as
     * preapproval.creditCheck.ssn, which ties each code to one input field.
     */
    IneligibleForLongForm("Not eligible for long form", true),
    InvalidAddress("The value of the preapproval.creditCheck.address parameter is invalid.", true),
    InvalidAnnualIncome("The specified annual income value is out of range.", true),
    InvalidCashOut("The specified cash out value is out of range.", true),
    InvalidCity("The value of the preapproval.creditCheck.city parameter is invalid.", true),
    InvalidCoborrowerAddress("The value of the preapproval.creditCheck.coborrower.address parameter is invalid.", true),
    InvalidCoborrowerCity("The value of the preapproval.creditCheck.coborrower.city parameter is invalid.", true),
    InvalidCoborrowerFirstName("The value of the preapproval.creditCheck.coborrower.firstName parameter is invalid.", true),
    InvalidCoborrowerLastName("The value of the preapproval.creditCheck.coborrower.lastName parameter is invalid.", true),
    InvalidCoborrowerMiddleName("The value of the preapproval.creditCheck.coborrower.middleName parameter is invalid.", true),
    InvalidCoborrowerPhoneNumber("The value of the preapproval.creditCheck.coborrower.phoneNumber parameter is invalid.", true),
    InvalidCoborrowerSSN("The value of the preapproval.creditCheck.coborrower.ssn parameter is invalid.", true),
    InvalidCoborrowerStateAbbreviation("The value of the preapproval.creditCheck.coborrower.stateAbbreviation parameter is invalid.", true),
    InvalidCoborrowerZIPCode("The value of the preapproval.creditCheck.coborrower.zipCode parameter is invalid. ", true),
    InvalidCurrentBalance("The specified current balance value is out of range.", true),
    InvalidDownPayment("The specified down payment value is out of range.", true),
    InvalidEmailAddress("The value of the emailAddress parameter is invalid.", true),
    InvalidFirstName("The value of the firstName parameter is invalid.", true),
    InvalidHomeEquityLoanAmount("The specified home equity loan amount is out of range.", true),
    /**
     * Generic invalid-input code whose description names no field, unlike the specific Invalid
     * constants around it.
     */
    InvalidInput("Some value is wrong", true),
    InvalidLastName("The value of the lastName parameter is invalid.", true),
    InvalidLenderId("The lenderId parameter does not specify a valid lender ID.", true),
    InvalidLocation( "The specified ZIP code does not exist.", true),
    InvalidMessage( "The value of the message parameter is invalid.", true),
    InvalidMiddleName( "The value of the middleName parameter is invalid.", true),
    InvalidMonthlyDebts("The specified monthly debts value is out of range.", true),
    InvalidPartnerId("The partnerId parameter does not specify a valid partner ID.", true),
    InvalidPhoneNumber("The value of the phoneNumber parameter is invalid.", true),
    InvalidPropertyValue("The specified property value is out of range.", true),
    InvalidQuoteId("The quoteId parameter does not specify a valid quote ID.", true),
    InvalidRequestId("The specified request ID is not valid.", true),
    InvalidSSN("The value of the preapproval.creditCheck.ssn parameter is invalid.", true),
    InvalidStateAbbreviation("The specified state abbreviation does not exist.", true),
    InvalidTotalAssets("The specified total assets value is out of range.", true),
    InvalidYearPurchased("The specified year purchased is out of range.", true),
    InvalidZIPCode("The value of the preapproval.creditCheck.zipCode parameter is invalid.", true),
    /**
     * MissingDetails and MissingTotalAssets report absent input rather than an out-of-range value;
     * the second applies when the borrower is self-employed, has a bankruptcy or has a
     * foreclosure.
     */
    MissingDetails("Required details were not specified.", true),
    MissingTotalAssets("Total assets mus be specified since at least the borrower is either self-employed, has a bankruptcy, or has a foreclosure.", true),
    /**
     * One of the two constants built with false as the flag, and the only one whose description
     * asks the user to check the connection.
     */
    NetworkError("Could not connect to Zillow. Check your network connection and try again.", false),
    /**
     * The TooMuch codes report a value too large relative to other inputs, for example a down
     * payment greater than the purchase price.
     */
    TooMuchCashOut("The specified cash out value is too high, relative to the property value and curent balance.", true),
    TooMuchCurrentBalance("The specified current balance value is too high, relative to the property value.", true),
    TooMuchDownPayment("The specified down payment value is greater than the purchase price.", true),
    TooMuchHomeEquityLoanAmount("The specified home equity loan amount is too high, relative to the property value and current balance.", true),
    UnauthorizedPartner("The partnerId parameter specifies an unauthorized partner.", true),
    /**
     * The other constant built with false, unlike UnknownError just below it, which passes true.
     */
    UnexpectedError("The error was unexpected", false),
    UnknownError("There was an unrecognized error returned from the server", true),
    UnknownLender("There is no lender with the specified lenderId.", true),
    UnknownQuote("There is no quote with the specified quoteId.", true),
    UnknownRequest("There is no loan request with the specified ID.", true),
    UnsupportedEmailAddress("The value of the emailAddress parameter is an email address that is not allowed to contact lenders.", true),
    UnsupportedLocation("Zillow does not support loan requests in the specified ZIP code", true);

    /**
     * Set once by the constructor; it is private and nothing here reassigns it, so each constant's
     * description stays fixed.
     */
    private String mDescription;
    /**
     * Holds the constructor's second argument and is read only through isMaxError.
     */
    private boolean mIsMaxError;

    /**
     * Enum constructors are implicitly private, so only the constant list above creates values;
     * each constant passes its description first, then the flag.
     */
    ZMMWebServiceClient$ErrorCode(String description, boolean isMaxError) {
        mDescription = description;
        mIsMaxError = isMaxError;
    }

    /**
     * Returns the declared message text, which differs from name(); for example InvalidSSN yields
     * its sentence about the ssn parameter.
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Returns the constructor flag: false for NetworkError and UnexpectedError, true for every
     * other constant, including UnknownError.
     */
    public boolean isMaxError() {
        return mIsMaxError;
    }
}

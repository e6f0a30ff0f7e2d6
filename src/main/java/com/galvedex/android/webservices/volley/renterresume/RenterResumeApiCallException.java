/*
 * Server exception that also keeps the RenterResumeError it was built from. Each constructor
 * passes that error's code to ServerException, together with a default message, a given message or
 * a cause. Subclasses add payloads for specific error codes.
 */
package com.galvedex.android.webservices.volley.renterresume;

import com.galvedex.android.data.renterresume.RenterResumeError;
import com.galvedex.android.network.exception.ServerException;

public class RenterResumeApiCallException extends ServerException {

    private RenterResumeError mRenterResumeError;

    public RenterResumeApiCallException(RenterResumeError error) {
        super(error.getErrorCode(), "Renter resume API call exception");
        mRenterResumeError = error;
    }

    public RenterResumeApiCallException(RenterResumeError error, String msg) {
        super(error.getErrorCode(), msg);
        mRenterResumeError = error;
    }

    public RenterResumeApiCallException(RenterResumeError error, Throwable e) {
        super(error.getErrorCode(), e);
        mRenterResumeError = error;
    }

    public RenterResumeError getRenterResumeError() {
        return mRenterResumeError;
    }
}

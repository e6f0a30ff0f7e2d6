package com.galvedex.android.webservices.exception;

/**
 * Thrown when a web-service response body can't be parsed into its result: a stream that is
 * missing or malformed, or a reply without a field the result needs. Parsers and adapters throw
 * it; the requests that run them report it as a response-parse failure (the Volley requests wrap
 * it in a ServerException, RetrofitApi turns it into its RESPONSE_PARSE error).
 */
public class ResponseParsingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ResponseParsingException(String message) {
        super(message);
    }

    public ResponseParsingException(Throwable cause) {
        super(cause);
    }

    public ResponseParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}

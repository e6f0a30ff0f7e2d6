package com.galvedex.android.mortgage.data;

import java.io.InputStream;

/**
 * A server's answer body (to be closed by the reader) and its HTTP status.
 */
public class ZMMWebServiceClient$ServerResponse {
    public InputStream stream;
    public int status;

    public ZMMWebServiceClient$ServerResponse(InputStream stream, int status) {
        this.stream = stream;
        this.status = status;
    }
}

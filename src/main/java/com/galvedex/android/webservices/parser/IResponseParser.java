package com.galvedex.android.webservices.parser;

import com.galvedex.android.webservices.exception.ResponseParsingException;

import java.io.InputStream;

/**
 * An interface for a ResponseParser class. Any class parsing the webservice responses should implement this interface
 *
 * @param <T>
 */
public interface IResponseParser<T> {

    /**
     * Provides the interface for a parseResponse method. Any class implementing this interface must have this method
     *
     * @return <T> T. T is the type of the deserialized response object what the api parser returns
     * @throws ResponseParsingException
     */
    public T parseResponse(InputStream responseStream) throws ResponseParsingException;
}

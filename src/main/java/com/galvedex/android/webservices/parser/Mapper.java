package com.galvedex.android.webservices.parser;

/**
 * Converts one server message into the app's own model.
 *
 * @param <A> the message read from the server
 * @param <B> the model built from it
 */
public interface Mapper<A, B> {
    B map(A origin);
}
